/*
 * Resolves data-binding classes for this module's layouts and turns binding-property ids into
 * names. getDataBinder converts an R.layout id into a dense internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string that layout must
 * carry, and only then constructs the matching binding. getLayoutId works the other way, from a
 * tag string back to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The three tables are static, filled once by static initializers and only read
 * afterwards, so the layout table, the switch and the tag table must all list the same 34 layouts.
 * collectDependencies names no further mappers.
 */
package com.kotlin.mNative.taxi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.databinding.AboutUsActivityBindingImpl;
import com.kotlin.mNative.taxi.databinding.AboutUsFragmentBindingImpl;
import com.kotlin.mNative.taxi.databinding.AddCardActivityBindingImpl;
import com.kotlin.mNative.taxi.databinding.AddCardBindingImpl;
import com.kotlin.mNative.taxi.databinding.AddressItemBindingImpl;
import com.kotlin.mNative.taxi.databinding.AddressSearchBindingImpl;
import com.kotlin.mNative.taxi.databinding.CancelRideBindingImpl;
import com.kotlin.mNative.taxi.databinding.CancelRideLaterBindingImpl;
import com.kotlin.mNative.taxi.databinding.CancelRideListImpl;
import com.kotlin.mNative.taxi.databinding.CarListImpl;
import com.kotlin.mNative.taxi.databinding.CarWithPriceBindingImpl;
import com.kotlin.mNative.taxi.databinding.CardListingActivityBindingImpl;
import com.kotlin.mNative.taxi.databinding.CommonPaymentBindingImpl;
import com.kotlin.mNative.taxi.databinding.CommonPaymentItemImpl;
import com.kotlin.mNative.taxi.databinding.CommonPaymentItemTtitleBindingImpl;
import com.kotlin.mNative.taxi.databinding.FeedbackBindingImpl;
import com.kotlin.mNative.taxi.databinding.HistoryItemBindingImpl;
import com.kotlin.mNative.taxi.databinding.InvoicePageNewImpl;
import com.kotlin.mNative.taxi.databinding.LatterHistoryItemImpl;
import com.kotlin.mNative.taxi.databinding.RemoveCardBindingImpl;
import com.kotlin.mNative.taxi.databinding.RideDetailBindingImpl;
import com.kotlin.mNative.taxi.databinding.RideHistoryBindingImpl;
import com.kotlin.mNative.taxi.databinding.RideInfoBindingImpl;
import com.kotlin.mNative.taxi.databinding.RideLatterActivityBindingImpl;
import com.kotlin.mNative.taxi.databinding.RideLatterDetailBindingImpl;
import com.kotlin.mNative.taxi.databinding.RideLatterListBindingImpl;
import com.kotlin.mNative.taxi.databinding.SendRequestImpl;
import com.kotlin.mNative.taxi.databinding.SettingPageBindingImpl;
import com.kotlin.mNative.taxi.databinding.TaxiActivityToolBarBindingImpl;
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBindingImpl;
import com.kotlin.mNative.taxi.databinding.TaxiLoadingBindingImpl;
import com.kotlin.mNative.taxi.databinding.TaxiSearchItemBindingImpl;
import com.kotlin.mNative.taxi.databinding.TaxiToolBarBindingImpl;
import com.kotlin.mNative.taxi.databinding.ViewInvoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so one instance or many behave the same; every answer comes from the
 * static tables and the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes run from 1 to 34 with no gaps, and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout it does not know. A new
   * layout needs an unused positive code here, a put in the static block, a case in the switch and
   * a tag in InnerLayoutIdLookup. Without the put or the case, getDataBinder returns null for it;
   * without the tag, getLayoutId returns 0.
   */
  private static final int LAYOUT_ADDCARD = 1;

  private static final int LAYOUT_ADDRESSITEM = 2;

  /**
   * This code is served by CommonPaymentItemTtitleBindingImpl. Binding class names here often
   * differ from layout names, so the switch, not the name, decides which class a layout gets.
   */
  private static final int LAYOUT_PAYMENTMETHODTITLE = 3;

  /**
   * taxi_about gets AboutUsActivityBindingImpl, while taxi_about_us_fragment under the next code
   * gets AboutUsFragmentBindingImpl; they are separate layouts with separate tags.
   */
  private static final int LAYOUT_TAXIABOUT = 4;

  private static final int LAYOUT_TAXIABOUTUSFRAGMENT = 5;

  private static final int LAYOUT_TAXIACTIVITYFEEDBACK = 6;

  /**
   * taxi_activity_main_search is bound by AddressSearchBindingImpl, not by a class named after the
   * layout.
   */
  private static final int LAYOUT_TAXIACTIVITYMAINSEARCH = 7;

  private static final int LAYOUT_TAXIACTIVITYRIDEHISTORYDETAIL = 8;

  private static final int LAYOUT_TAXIACTIVITYRIDEINFO = 9;

  private static final int LAYOUT_TAXIACTIVITYRIDELATER = 10;

  private static final int LAYOUT_TAXIACTIVITYRIDELATERDETAILS = 11;

  private static final int LAYOUT_TAXIACTIVITYRIDELATERLIST = 12;

  private static final int LAYOUT_TAXIACTIVITYTOOLBAR = 13;

  /**
   * taxi_add_card_activity gets AddCardActivityBindingImpl and is a separate layout from add_card
   * under code 1, which gets AddCardBindingImpl.
   */
  private static final int LAYOUT_TAXIADDCARDACTIVITY = 14;

  /**
   * taxi_cancel_item is bound by CancelRideListImpl, and taxi_cancel_ride under the next code by
   * CancelRideBindingImpl.
   */
  private static final int LAYOUT_TAXICANCELITEM = 15;

  private static final int LAYOUT_TAXICANCELRIDE = 16;

  private static final int LAYOUT_TAXICANCELRIDELATER = 17;

  /**
   * taxi_car_details is bound by CarWithPriceBindingImpl and taxi_cars_list, two codes later, by
   * CarListImpl. taxi_card_listing between them is a different layout, bound by
   * CardListingActivityBindingImpl.
   */
  private static final int LAYOUT_TAXICARDETAILS = 18;

  private static final int LAYOUT_TAXICARDLISTING = 19;

  private static final int LAYOUT_TAXICARSLIST = 20;

  private static final int LAYOUT_TAXICOMMONLOADINGERRORVIEW = 21;

  private static final int LAYOUT_TAXICOMMONPAYMENTOPTION = 22;

  private static final int LAYOUT_TAXICOMMONPAYMENTOPTIONROW = 23;

  private static final int LAYOUT_TAXIHISTORYITEM = 24;

  /**
   * Bound by LatterHistoryItemImpl, while the plain taxi_history_item above gets
   * HistoryItemBindingImpl.
   */
  private static final int LAYOUT_TAXIHISTORYITEMFORRIDELATER = 25;

  /**
   * taxi_histoty_layout is spelled the same way in the resource name, the tag literal and the
   * lookup key, and is bound by RideHistoryBindingImpl. Renaming only one of those three would
   * break the match between them.
   */
  private static final int LAYOUT_TAXIHISTOTYLAYOUT = 26;

  /**
   * taxi_invoice is bound by InvoicePageNewImpl, and taxi_view_invoice under code 34 by
   * ViewInvoiceBindingImpl.
   */
  private static final int LAYOUT_TAXIINVOICE = 27;

  private static final int LAYOUT_TAXILANDINGHOMEPAGE = 28;

  private static final int LAYOUT_TAXIREMOVECARD = 29;

  /**
   * taxi_search_item gets TaxiSearchItemBindingImpl, which is distinct from the
   * AddressSearchBindingImpl used for the main search layout.
   */
  private static final int LAYOUT_TAXISEARCHITEM = 30;

  private static final int LAYOUT_TAXISENDREQUEST = 31;

  private static final int LAYOUT_TAXISETTINGS = 32;

  /**
   * taxi_toolbar and taxi_activity_toolbar under code 13 are distinct layouts with distinct
   * bindings, TaxiToolBarBindingImpl and TaxiActivityToolBarBindingImpl.
   */
  private static final int LAYOUT_TAXITOOLBAR = 33;

  private static final int LAYOUT_TAXIVIEWINVOICE = 34;

  /**
   * Keys are R.layout ids and values are the internal codes above. The capacity of 34 equals the
   * number of puts below, so filling the table needs no growth. A repeated key would silently
   * replace the earlier code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class initializes, before any method can read the table. Example: the
    // entry for R.layout.taxi_settings stores 32, which getDataBinder later switches on to build
    // SettingPageBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_card, LAYOUT_ADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_title, LAYOUT_PAYMENTMETHODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_about, LAYOUT_TAXIABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_about_us_fragment, LAYOUT_TAXIABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_feedback, LAYOUT_TAXIACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_main_search, LAYOUT_TAXIACTIVITYMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_ride_history_detail, LAYOUT_TAXIACTIVITYRIDEHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_ride_info, LAYOUT_TAXIACTIVITYRIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_ride_later, LAYOUT_TAXIACTIVITYRIDELATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_ride_later_details, LAYOUT_TAXIACTIVITYRIDELATERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_ride_later_list, LAYOUT_TAXIACTIVITYRIDELATERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_activity_toolbar, LAYOUT_TAXIACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_add_card_activity, LAYOUT_TAXIADDCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_cancel_item, LAYOUT_TAXICANCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_cancel_ride, LAYOUT_TAXICANCELRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_cancel_ride_later, LAYOUT_TAXICANCELRIDELATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_car_details, LAYOUT_TAXICARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_card_listing, LAYOUT_TAXICARDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_cars_list, LAYOUT_TAXICARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_common_loading_error_view, LAYOUT_TAXICOMMONLOADINGERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_common_payment_option, LAYOUT_TAXICOMMONPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_common_payment_option_row, LAYOUT_TAXICOMMONPAYMENTOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_history_item, LAYOUT_TAXIHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_history_item_for_ride_later, LAYOUT_TAXIHISTORYITEMFORRIDELATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_histoty_layout, LAYOUT_TAXIHISTOTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_invoice, LAYOUT_TAXIINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_landing_home_page, LAYOUT_TAXILANDINGHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_remove_card, LAYOUT_TAXIREMOVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_search_item, LAYOUT_TAXISEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_send_request, LAYOUT_TAXISENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_settings, LAYOUT_TAXISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_toolbar, LAYOUT_TAXITOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxi_view_invoice, LAYOUT_TAXIVIEWINVOICE);
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not one of the
   * 34 listed layouts. For a listed layout it is always either a new binding or an exception,
   * never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.taxi_toolbar gives 33, and an id missing from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown layouts the method goes straight to returning null without reading the view, so
    // even a null view yields null on this path.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. For every listed layout, a missing tag is
      // an error rather than a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can hold, 1 to 34, has a case that either returns or throws, so no
      // case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDCARD: {
          // Calling equals on the literal accepts a tag of any type. A non-String tag, or one with
          // another suffix such as "layout/add_card_1", never matches and ends in the exception
          // below.
          if ("layout/add_card_0".equals(tag)) {
            return new AddCardBindingImpl(component, view);
          }
          // Throwing instead of returning null reports a view whose tag belongs to another layout,
          // for example a taxi_toolbar view passed with R.layout.add_card. The message carries the
          // tag that was received.
          throw new IllegalArgumentException("The tag for add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEM: {
          if ("layout/address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODTITLE: {
          if ("layout/payment_method_title_0".equals(tag)) {
            return new CommonPaymentItemTtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIABOUT: {
          if ("layout/taxi_about_0".equals(tag)) {
            return new AboutUsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_about is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIABOUTUSFRAGMENT: {
          if ("layout/taxi_about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYFEEDBACK: {
          if ("layout/taxi_activity_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYMAINSEARCH: {
          if ("layout/taxi_activity_main_search_0".equals(tag)) {
            return new AddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_main_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYRIDEHISTORYDETAIL: {
          if ("layout/taxi_activity_ride_history_detail_0".equals(tag)) {
            return new RideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_ride_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYRIDEINFO: {
          if ("layout/taxi_activity_ride_info_0".equals(tag)) {
            return new RideInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_ride_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYRIDELATER: {
          if ("layout/taxi_activity_ride_later_0".equals(tag)) {
            return new RideLatterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_ride_later is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYRIDELATERDETAILS: {
          if ("layout/taxi_activity_ride_later_details_0".equals(tag)) {
            return new RideLatterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_ride_later_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYRIDELATERLIST: {
          if ("layout/taxi_activity_ride_later_list_0".equals(tag)) {
            return new RideLatterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_ride_later_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIACTIVITYTOOLBAR: {
          if ("layout/taxi_activity_toolbar_0".equals(tag)) {
            return new TaxiActivityToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_activity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIADDCARDACTIVITY: {
          if ("layout/taxi_add_card_activity_0".equals(tag)) {
            return new AddCardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_add_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICANCELITEM: {
          if ("layout/taxi_cancel_item_0".equals(tag)) {
            return new CancelRideListImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_cancel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICANCELRIDE: {
          if ("layout/taxi_cancel_ride_0".equals(tag)) {
            return new CancelRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_cancel_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICANCELRIDELATER: {
          if ("layout/taxi_cancel_ride_later_0".equals(tag)) {
            return new CancelRideLaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_cancel_ride_later is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICARDETAILS: {
          if ("layout/taxi_car_details_0".equals(tag)) {
            return new CarWithPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICARDLISTING: {
          if ("layout/taxi_card_listing_0".equals(tag)) {
            return new CardListingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_card_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICARSLIST: {
          if ("layout/taxi_cars_list_0".equals(tag)) {
            return new CarListImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_cars_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICOMMONLOADINGERRORVIEW: {
          if ("layout/taxi_common_loading_error_view_0".equals(tag)) {
            return new TaxiLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_common_loading_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICOMMONPAYMENTOPTION: {
          if ("layout/taxi_common_payment_option_0".equals(tag)) {
            return new CommonPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_common_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXICOMMONPAYMENTOPTIONROW: {
          if ("layout/taxi_common_payment_option_row_0".equals(tag)) {
            return new CommonPaymentItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_common_payment_option_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIHISTORYITEM: {
          if ("layout/taxi_history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIHISTORYITEMFORRIDELATER: {
          if ("layout/taxi_history_item_for_ride_later_0".equals(tag)) {
            return new LatterHistoryItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_history_item_for_ride_later is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIHISTOTYLAYOUT: {
          if ("layout/taxi_histoty_layout_0".equals(tag)) {
            return new RideHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_histoty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIINVOICE: {
          if ("layout/taxi_invoice_0".equals(tag)) {
            return new InvoicePageNewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXILANDINGHOMEPAGE: {
          if ("layout/taxi_landing_home_page_0".equals(tag)) {
            return new TaxiLandingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_landing_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIREMOVECARD: {
          if ("layout/taxi_remove_card_0".equals(tag)) {
            return new RemoveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_remove_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXISEARCHITEM: {
          if ("layout/taxi_search_item_0".equals(tag)) {
            return new TaxiSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXISENDREQUEST: {
          if ("layout/taxi_send_request_0".equals(tag)) {
            return new SendRequestImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_send_request is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXISETTINGS: {
          if ("layout/taxi_settings_0".equals(tag)) {
            return new SettingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXITOOLBAR: {
          if ("layout/taxi_toolbar_0".equals(tag)) {
            return new TaxiToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXIVIEWINVOICE: {
          if ("layout/taxi_view_invoice_0".equals(tag)) {
            return new ViewInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taxi_view_invoice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive code either returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array.
   * For a listed layout it throws only when the first view has no tag, and in every other path it
   * returns null, since no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot go out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id, giving 0 for
   * a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag from reaching the map and gives callers the same 0 they get
    // for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/taxi_settings_0" gives R.layout.taxi_settings, while "layout/taxi_settings"
    // or "layout/taxi_settings_1" give null here, because only the _0 form is stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check matters because unboxing a null Integer into the int return type would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding-property id, or null when the id is absent, since
   * SparseArray.get yields null for a missing key. Example: 37 gives "title", 7143440 gives
   * "payment_method", and 67 gives null because the first run of ids stops at 66.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first reference here loads InnerBrLookup, so its table is built on the first call rather
    // than when this mapper class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a fresh, empty ArrayList sized 0 that lists no other mapper. A caller that
   * adds to it changes nothing stored in this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder class that Java initializes on first access to sKeys, which happens only in
   * convertBrIdToString. Its 130 name entries therefore cost nothing until a name is first needed.
   */
  private static class InnerBrLookup {
    /**
     * Ids come in two ascending runs, 0 to 66 and 7143424 to 7143486, 130 entries in all, and the
     * capacity of 131 leaves room for them. Each put uses a key above all earlier ones, so every
     * insert lands at the end of SparseArray's sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(131);

    static {
      // Id 0 maps to "_all", the lowest key in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "titleTextColor");
      sKeys.put(2, "restoreIcon");
      sKeys.put(3, "borderColor");
      sKeys.put(4, "planNameColor");
      sKeys.put(5, "menuBannerImageUrl");
      sKeys.put(6, "iconBGColor");
      sKeys.put(7, "isSettingIconAvailable");
      sKeys.put(8, "corePaymentStyle");
      sKeys.put(9, "planNameTextSize");
      sKeys.put(10, "walletPaymentModel");
      sKeys.put(11, "titleText");
      sKeys.put(12, "privacyPolicyText");
      sKeys.put(13, "planPriceTextSize");
      sKeys.put(14, "userProfileImageUrl");
      sKeys.put(15, "headerFont");
      sKeys.put(16, "iconName");
      sKeys.put(17, "userFullName");
      sKeys.put(18, "currencyTextColor");
      sKeys.put(19, "linkColor");
      sKeys.put(20, "textColor");
      sKeys.put(21, "amountValueString");
      sKeys.put(22, "contentFont");
      sKeys.put(23, "fontName");
      sKeys.put(24, "iconFactor");
      sKeys.put(25, "globalIAPNote");
      sKeys.put(26, "isActiveWallet");
      sKeys.put(27, "headerTitle");
      sKeys.put(28, "contentTextSize");
      sKeys.put(29, "menuStyle");
      sKeys.put(30, "icon");
      sKeys.put(31, "slideStyle");
      sKeys.put(32, "pageFont");
      sKeys.put(33, "titleSize");
      sKeys.put(34, "hideText");
      sKeys.put(35, "walletTitleText");
      sKeys.put(36, "layoutBgColor");
      sKeys.put(37, "title");
      sKeys.put(38, "planPriceText");
      sKeys.put(39, "termsAndConditionsText");
      sKeys.put(40, "contentSize");
      sKeys.put(41, "contentTextColor");
      sKeys.put(42, "isSearchBarVisible");
      sKeys.put(43, "userEmail");
      sKeys.put(44, "navIconColor");
      sKeys.put(45, "shouldHideText");
      sKeys.put(46, "paymentGatewayItem");
      sKeys.put(47, "planPriceBgColor");
      sKeys.put(48, "primaryButtonBgColor");
      sKeys.put(49, "planNameText");
      sKeys.put(50, "primaryButtonColor");
      sKeys.put(51, "backgroundColor");
      sKeys.put(52, "navigationSummary");
      sKeys.put(53, "isWalletButtonVisible");
      sKeys.put(54, "slideItem");
      sKeys.put(55, "walletBalanceText");
      sKeys.put(56, "contentColor");
      sKeys.put(57, "headerSize");
      sKeys.put(58, "planPriceTextColor");
      sKeys.put(59, "restoreText");
      sKeys.put(60, "shouldDisplayMenuIcons");
      sKeys.put(61, "appHeaderColor");
      sKeys.put(62, "iconColor");
      sKeys.put(63, "isWalletCheckVisible");
      sKeys.put(64, "headerIconColor");
      sKeys.put(65, "isWalletAvailable");
      sKeys.put(66, "font");
      // The second run starts here and continues without gaps for 63 ids, up to 7143486 for
      // "editTextBg".
      sKeys.put(7143424, "book_now");
      sKeys.put(7143425, "headerBarFont");
      sKeys.put(7143426, "screenTitle");
      sKeys.put(7143427, "cardNumberValue");
      // Names are case-sensitive and each id is its own key. So "MenuBgColor" here and
      // "menuBgColor" a few entries below are two distinct properties, and the same holds for
      // "MenuItemFontSize" and "menuItemFontSize".
      sKeys.put(7143428, "MenuBgColor");
      sKeys.put(7143429, "headerBackIcon");
      sKeys.put(7143430, "cardNumberText");
      sKeys.put(7143431, "headerBarIconColor");
      sKeys.put(7143432, "dropAddress");
      sKeys.put(7143433, "menuBgColor");
      sKeys.put(7143434, "pageBg");
      sKeys.put(7143435, "headerLayoutIcon");
      sKeys.put(7143436, "cardExpiryDateText");
      sKeys.put(7143437, "MenuItemTextColor");
      sKeys.put(7143438, "contentRatingBarSize");
      sKeys.put(7143439, "headerMenuIcon");
      sKeys.put(7143440, "payment_method");
      sKeys.put(7143441, "pButtonBGColor");
      sKeys.put(7143442, "fieldBgColor");
      sKeys.put(7143443, "drop_off");
      sKeys.put(7143444, "secondaryLocationName");
      sKeys.put(7143445, "pickup_location");
      sKeys.put(7143446, "contentTextFont");
      sKeys.put(7143447, "sButtonTextColor");
      sKeys.put(7143448, "closeIcon");
      sKeys.put(7143449, "no_driver_found");
      sKeys.put(7143450, "contentFontName");
      sKeys.put(7143451, "sButtonBGColor");
      sKeys.put(7143452, "activeMenuColor");
      sKeys.put(7143453, "activeColor");
      sKeys.put(7143454, "fieldTextColor");
      sKeys.put(7143455, "fieldTextColorHas");
      sKeys.put(7143456, "sButtonFontName");
      sKeys.put(7143457, "buttonBgColor");
      sKeys.put(7143458, "headerBarBackgroundColor");
      sKeys.put(7143459, "headerBarTextColor");
      sKeys.put(7143460, "headerBarIconSize");
      sKeys.put(7143461, "menuItemFontSize");
      sKeys.put(7143462, "pButtonTextSize");
      sKeys.put(7143463, "headerOkIcon");
      // "borderCorlor" has a different id from "borderColor" in the first run. Lookups go by
      // number only, so either name can be returned.
      sKeys.put(7143464, "borderCorlor");
      sKeys.put(7143465, "pButtonFontName");
      sKeys.put(7143466, "cardExpiryDate");
      sKeys.put(7143467, "remove");
      sKeys.put(7143468, "menuItemFontName");
      sKeys.put(7143469, "book_later");
      sKeys.put(7143470, "menuTextColor");
      sKeys.put(7143471, "transparentColor");
      sKeys.put(7143472, "headerBarTextSize");
      sKeys.put(7143473, "headerMenuIconFactor");
      sKeys.put(7143474, "requestData");
      sKeys.put(7143475, "fieldTextSize");
      sKeys.put(7143476, "cardTypeText");
      sKeys.put(7143477, "MenuItemFontSize");
      sKeys.put(7143478, "currentAddress");
      sKeys.put(7143479, "primaryLocationName");
      sKeys.put(7143480, "menuIconColor");
      sKeys.put(7143481, "arrowIcon");
      sKeys.put(7143482, "sButtonTextSize");
      sKeys.put(7143483, "pButtonTextColor");
      sKeys.put(7143484, "width");
      sKeys.put(7143485, "headerCartIcon");
      sKeys.put(7143486, "editTextBg");
    }
  }

  /**
   * Holds the tag strings that getDataBinder tests, keyed to their R.layout ids. It is loaded on
   * first access, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 34 slots rounds up to a table of 64, with a resize threshold of 48 at
     * the default 0.75 load factor, so the 34 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is exactly the literal that the matching switch case compares against, and the
      // fully qualified R here is the same class as the unqualified R above. So the round trip
      // holds: "layout/add_card_0" gives R.layout.add_card, the layout table turns that into 1,
      // and case 1 accepts the same tag and builds AddCardBindingImpl.
      sKeys.put("layout/add_card_0", com.kotlin.mNative.taxi.R.layout.add_card);
      sKeys.put("layout/address_item_0", com.kotlin.mNative.taxi.R.layout.address_item);
      sKeys.put("layout/payment_method_title_0", com.kotlin.mNative.taxi.R.layout.payment_method_title);
      sKeys.put("layout/taxi_about_0", com.kotlin.mNative.taxi.R.layout.taxi_about);
      sKeys.put("layout/taxi_about_us_fragment_0", com.kotlin.mNative.taxi.R.layout.taxi_about_us_fragment);
      sKeys.put("layout/taxi_activity_feedback_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_feedback);
      sKeys.put("layout/taxi_activity_main_search_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_main_search);
      sKeys.put("layout/taxi_activity_ride_history_detail_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_ride_history_detail);
      sKeys.put("layout/taxi_activity_ride_info_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_ride_info);
      sKeys.put("layout/taxi_activity_ride_later_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_ride_later);
      sKeys.put("layout/taxi_activity_ride_later_details_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_ride_later_details);
      sKeys.put("layout/taxi_activity_ride_later_list_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_ride_later_list);
      sKeys.put("layout/taxi_activity_toolbar_0", com.kotlin.mNative.taxi.R.layout.taxi_activity_toolbar);
      sKeys.put("layout/taxi_add_card_activity_0", com.kotlin.mNative.taxi.R.layout.taxi_add_card_activity);
      sKeys.put("layout/taxi_cancel_item_0", com.kotlin.mNative.taxi.R.layout.taxi_cancel_item);
      sKeys.put("layout/taxi_cancel_ride_0", com.kotlin.mNative.taxi.R.layout.taxi_cancel_ride);
      sKeys.put("layout/taxi_cancel_ride_later_0", com.kotlin.mNative.taxi.R.layout.taxi_cancel_ride_later);
      sKeys.put("layout/taxi_car_details_0", com.kotlin.mNative.taxi.R.layout.taxi_car_details);
      sKeys.put("layout/taxi_card_listing_0", com.kotlin.mNative.taxi.R.layout.taxi_card_listing);
      sKeys.put("layout/taxi_cars_list_0", com.kotlin.mNative.taxi.R.layout.taxi_cars_list);
      sKeys.put("layout/taxi_common_loading_error_view_0", com.kotlin.mNative.taxi.R.layout.taxi_common_loading_error_view);
      sKeys.put("layout/taxi_common_payment_option_0", com.kotlin.mNative.taxi.R.layout.taxi_common_payment_option);
      sKeys.put("layout/taxi_common_payment_option_row_0", com.kotlin.mNative.taxi.R.layout.taxi_common_payment_option_row);
      sKeys.put("layout/taxi_history_item_0", com.kotlin.mNative.taxi.R.layout.taxi_history_item);
      sKeys.put("layout/taxi_history_item_for_ride_later_0", com.kotlin.mNative.taxi.R.layout.taxi_history_item_for_ride_later);
      sKeys.put("layout/taxi_histoty_layout_0", com.kotlin.mNative.taxi.R.layout.taxi_histoty_layout);
      sKeys.put("layout/taxi_invoice_0", com.kotlin.mNative.taxi.R.layout.taxi_invoice);
      sKeys.put("layout/taxi_landing_home_page_0", com.kotlin.mNative.taxi.R.layout.taxi_landing_home_page);
      sKeys.put("layout/taxi_remove_card_0", com.kotlin.mNative.taxi.R.layout.taxi_remove_card);
      sKeys.put("layout/taxi_search_item_0", com.kotlin.mNative.taxi.R.layout.taxi_search_item);
      sKeys.put("layout/taxi_send_request_0", com.kotlin.mNative.taxi.R.layout.taxi_send_request);
      sKeys.put("layout/taxi_settings_0", com.kotlin.mNative.taxi.R.layout.taxi_settings);
      sKeys.put("layout/taxi_toolbar_0", com.kotlin.mNative.taxi.R.layout.taxi_toolbar);
      // The last of 34 entries, matching the 34 puts in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there without a tag here makes getLayoutId return 0 for it.
      sKeys.put("layout/taxi_view_invoice_0", com.kotlin.mNative.taxi.R.layout.taxi_view_invoice);
    }
  }
}
