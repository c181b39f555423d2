package com.kotlin.mNative.taxi.home.fragments.landing.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.language
import com.kotlin.mNative.taxi.base.TaxiBaseFragment
import com.kotlin.mNative.taxi.databinding.TaxiLandingFragmentBinding
import com.kotlin.mNative.taxi.home.fragments.landing.adapter.CarsDetailAdapter
import com.kotlin.mNative.taxi.home.fragments.landing.listener.OnCarItemClick
import com.kotlin.mNative.taxi.home.model.CarDetail
import com.kotlin.mNative.taxi.home.model.TaxiConstant
import com.kotlin.mNative.taxi.util.PrefsHelper
import com.kotlin.mNative.taxi.util.TaxiCommonMethod
import com.snappy.core.extensions.doubleValue
import java.text.DecimalFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION", "UNREACHABLE_CODE")
class TaxiLandingFragment : TaxiBaseFragment(), OnMapReadyCallback, OnCarItemClick {

    private var mPICKUP_ADDRESS = ""
    private var mDROPOFF_ADDRESS = ""
    var binding: TaxiLandingFragmentBinding? = null
    var mHelper: PrefsHelper? = null
    var TAG = TaxiLandingFragment::class.java.simpleName
    private var mCarsList: ArrayList<CarDetail?>?= null
    private var driverDis: String? = null
    private var carDetails: CarDetail?= null
    private var mAdapter: CarsDetailAdapter?= null

    /**
     * Rebuilds the car-type list from a JSON array string and pushes it to the adapter. An empty
     * or null string gives an empty list, and an empty array shows responsemsg in emptyView
     * instead.
     */
    fun getCarDetailsAndSet(carTypesList: String?, responsemsg: String?, select_car_pos: Int) {
        Log.d(TAG, "geeta 1 $responsemsg")
        // The list is replaced on every call, so the adapter never keeps entries from an earlier
        // response.
        mCarsList = ArrayList()
        if (!TextUtils.isEmpty(carTypesList)) {
            try {
                val jsonArray = JSONArray(carTypesList)
                if (jsonArray?.length()!! > 0) {
                    binding?.emptyView?.visibility = View.GONE
                    binding?.carsList?.visibility = View.VISIBLE
                    for (pos in 0 until jsonArray.length()) {
                        val singleJsonObject = jsonArray.getJSONObject(pos)
                        carDetails = CarDetail()
                        carDetails?.vehicle_type_city_id = singleJsonObject.optString("vehicle_type_city_id")
                        carDetails?.vehicle_type_id = singleJsonObject.optString("vehicle_type_id")
                        carDetails?.type_name = singleJsonObject.optString("type_name")
                        carDetails?.max_size = singleJsonObject.optString("max_size")
                        carDetails?.min_size = singleJsonObject.optString("min_size")
                        carDetails?.base_fare = singleJsonObject.optString("base_fare")
                        carDetails?.max_price_per_distance = singleJsonObject.optString("max_price_per_distance")
                        carDetails?.base_fare_type = singleJsonObject.optString("base_fare_type")
                        carDetails?.min_fare = singleJsonObject.optString("min_fare")
                        carDetails?.price_per_min = singleJsonObject.optString("price_per_min")
                        carDetails?.min_price_per_distance = singleJsonObject.optString("min_price_per_distance")
                        carDetails?.price_cancellation = singleJsonObject.optString("price_cancellation")
                        carDetails?.type_desc = singleJsonObject.optString("type_desc")
                        carDetails?.city_id = singleJsonObject.optString("city_id")
                        carDetails?.city_name = singleJsonObject.optString("city_name")
                        carDetails?.basefare_minute = singleJsonObject.optString("basefare_minute")
                        carDetails?.normal_image = singleJsonObject.optString("normal_image")
                        carDetails?.hover_image = singleJsonObject.optString("normal_image")
                        val totalAmt: String = singleJsonObject.optString("total_amount")
                        // total_amount is optional. When it is empty, carPrice is left unset and
                        // nothing is saved.
                        if (!totalAmt.equals("", ignoreCase = true)) {
                            // This key is overwritten for each car, so after the loop it holds the
                            // last non-empty total_amount.
                            mHelper?.savePref("CARPRIVEDATA", totalAmt)
                            // "##.#" keeps at most one decimal and drops a trailing zero: 12.34
                            // becomes "12.3" and 12.0 becomes "12", each with CURRENCY_SIGN in
                            // front.
                            val data = TaxiConstant.CURRENCY_SIGN + DecimalFormat("##.#")
                                .format(java.lang.Double.valueOf(totalAmt))
                            println("=== totalAmt : $data")
                            carDetails?.carPrice = data
                        }
                        carDetails?.selected = false
                        // A response message of "Not available in your city" (any case) empties
                        // the list on every pass, so the loop ends with no cars at all.
                        if (responsemsg.equals("Not available in your city", ignoreCase = true)) {
                            mCarsList?.clear()
                        } else {
                            mCarsList?.add(carDetails)
                            Log.d(
                                TAG,
                                "geeta 3" + mCarsList?.size
                            )
                        }
                        // getString throws when type_name is missing. The catch below then skips
                        // updateList, so the adapter keeps its old list. On success, the last
                        // car's name is what remains saved.
                        mHelper?.savePref("selectedCarName", singleJsonObject.getString("type_name"))
                    }
                    mAdapter?.updateList(mCarsList)
                } else {
                    binding?.emptyView?.text = responsemsg
                    binding?.emptyView?.visibility = View.VISIBLE
                    binding?.carsList?.visibility = View.GONE
                    mAdapter?.updateList(mCarsList)
                }
            } catch (je: JSONException) {
                je.printStackTrace()
                Log.d(TAG, je.toString())
            }
        } else {
            mAdapter?.updateList(mCarsList)
        }
    }

    private fun sortCarList(select_car_pos: Int) {
        if (mCarsList?.size != 0) {
            // Sorting the car list based on total_amount
            mCarsList?.sortWith(Comparator { s1: CarDetail?, s2: CarDetail? ->
                val carPrice1 = s1?.carPrice
                val carPrice2 = s2?.carPrice
                var cPr1 = 0.0
                var cPr2 = 0.0
                try {
                    // Remove the CURRENCY_SIGN Symbol
                    val currency = TaxiConstant.CURRENCY_SIGN
                    // The sign is stripped as a regular expression pattern. A price without the
                    // sign keeps 0.0 and sorts before priced cars. The order is ascending, so
                    // "12.5" comes before "20" once the sign is removed.
                    if (carPrice1!!.contains(currency)) {
                        cPr1 = carPrice1.replace(currency.toRegex(), "").toDouble()
                    }
                    if (carPrice2!!.contains(currency)) {
                        cPr2 = carPrice2.replace(currency.toRegex(), "").toDouble()
                    }
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                if (cPr1 == cPr2) {
                    0
                } else if (cPr1 < cPr2) {
                    -1
                } else {
                    1
                }
            })
        }
        mAdapter?.updateList(mCarsList)
    }

    fun getDriverDetails(driverData: String?, rqTp: String) {
        // rqTp "3" carries the list of nearby drivers, and "5" carries one driver position. Any
        // other value is ignored.
        if (rqTp == "3") {
            // Only the exact text "[]" counts as no drivers. Any other string is parsed as an
            // array.
            if (driverData != "[]") {
                try {
                    val jsonArray = JSONArray(driverData)
                    binding?.pinDrop?.visibility = View.GONE

                    binding?.noDriverFound = taxiSettingPageResponse()?.language("set_pickup_location", "Select pickup point")

                    binding?.driverFound?.visibility = View.GONE

                    binding?.driverFound?.visibility = View.GONE
                    // Old markers are cleared before each driver in this response gets a new one.
                    removeMarker()
                    var mobile: String
                    var name: String
                    for (fe in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(fe)
                        name = jsonObject.optString("name")
                        mobile = jsonObject.optString("mobile")
                        val location = jsonObject.optString("location")
                        val jsonObject1 =
                            JSONObject(location)
                        val lt = jsonObject1.optString("latitude")
                        val lg = jsonObject1.optString("longitude")
                        val distance = jsonObject.optString("dis")
                        val mapIcon = jsonObject.optString("mapIcon")
                        val dis = TaxiCommonMethod.getDecimalValue(distance)
                        binding?.driverDistance?.visibility = View.GONE
                        binding?.driverDistance?.text = String.format(
                            "%s \n %s",
                            dis,
                            taxiSettingPageResponse()?.language("distance_unit", "km")
                        )
                        // This is overwritten on each pass, so it ends up holding the last
                        // driver's distance.
                        driverDis = dis + " " + taxiSettingPageResponse()?.language("distance_unit", "km")
                        // Each marker is created in GlobalScope, which is not tied to the
                        // fragment's lifecycle, and the launches may finish in any order.
                        GlobalScope.launch {
                            createMarker(lt.doubleValue, lg.doubleValue, mapIcon = mapIcon)
                        }
                    }
                    Log.d(
                        TAG + " Driver Data:-",
                        jsonArray.toString()
                    )
                } catch (je: JSONException) {
                    je.printStackTrace()
                    Log.d(TAG, je.toString())
                }
            } else {
                Log.d(TAG, "No driver found")
                removeMarker()
                binding?.driverCar?.visibility = View.GONE

                binding?.noDriverFound = taxiSettingPageResponse()?.language("no_driver_found", "No driver available")

                // The no-driver banner is shown only when both the pickup and drop-off addresses
                // are set.
                if (!TextUtils.isEmpty(mPICKUP_ADDRESS) && !TextUtils.isEmpty(mDROPOFF_ADDRESS)) {
                    binding?.driverFound?.visibility = View.VISIBLE
                } else {
                    binding?.driverFound?.visibility = View.GONE
                }
                binding?.driverDistance?.visibility = View.GONE
            }
        } else if (rqTp == "5") {
            try {
                val jsonObject = JSONObject(driverData)
                // Both values are read before either is saved, so a missing "lt" or "lg" leaves
                // both stored prefs unchanged.
                val lt = jsonObject.getString("lt")
                val lg = jsonObject.getString("lg")
                mHelper?.savePref("driver_lat", lt)
                mHelper?.savePref("driver_long", lg)
            } catch (je: JSONException) {
                je.printStackTrace()
                Log.d(TAG, je.toString())
            }
        }
    }

}
