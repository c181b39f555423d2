/*
 * Implements the settings binding, which keeps three content style values on seven text views in
 * step. All 22 setters store their values, but only the content text size, content font name and
 * content text colour setters also set a dirty bit, report the change and request a rebind.
 * executeBindings snapshots and clears the bits under the instance lock, then applies each of
 * those three values to all seven text views when its bit or the full-refresh bit 0x400000 is set.
 * Bit 0x400000 comes from invalidateAll, which the constructor calls, so the first pass applies
 * all three values.
 */
package com.kotlin.mNative.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.mNative.taxi.R;
import com.snappy.core.bindingadapter.CoreBindingAdapter;

public class SettingPageBindingImpl extends SettingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the switch is found by view id, in slot 8. Slots 0 to 7 (the scroll view root and
        // the seven text views) are found by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.available_on_off, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * All bits start set, so the binding reports pending work straight away. The constructor's
     * invalidateAll then replaces this with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public SettingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the seven text views and the switch, and the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each tag-located view has its marker tag cleared once it is mapped. The switch, found by
        // id, is left as is.
        this.help.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationSound.setTag(null);
        this.privacyPolicy.setTag(null);
        this.resetPassword.setTag(null);
        this.support.setTag(null);
        this.termsCondition.setTag(null);
        this.txtFeedback.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first executeBindings apply all three content values,
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 22 sits just past the positions of the 22 variables, so it never collides
                // with a variable's own bit. It is included in every mask below.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setters and executeBindings use, so it sees a
            // consistent flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks ids one after another until one matches. Ids 28, 7143450 and 41 are the ones the
        // three rebinding setters report. A wrong value type throws ClassCastException at the
        // cast, and an unknown id returns false without storing anything.
        if (7143433 == variableId) {
            setMenuBgColor((Integer) variable);
        }
        else if (7143480 == variableId) {
            setMenuIconColor((Integer) variable);
        }
        else if (7143462 == variableId) {
            setPButtonTextSize((String) variable);
        }
        else if (7143425 == variableId) {
            setHeaderBarFont((String) variable);
        }
        else if (7143442 == variableId) {
            setFieldBgColor((Integer) variable);
        }
        else if (7143453 == variableId) {
            setActiveColor((Integer) variable);
        }
        else if (7143437 == variableId) {
            setMenuItemTextColor((Integer) variable);
        }
        else if (7143459 == variableId) {
            setHeaderBarTextColor((Integer) variable);
        }
        else if (28 == variableId) {
            setContentTextSize((String) variable);
        }
        else if (7143472 == variableId) {
            setHeaderBarTextSize((String) variable);
        }
        else if (7143431 == variableId) {
            setHeaderBarIconColor((Integer) variable);
        }
        else if (7143471 == variableId) {
            setTransparentColor((Integer) variable);
        }
        else if (3 == variableId) {
            setBorderColor((Integer) variable);
        }
        else if (7143450 == variableId) {
            setContentFontName((String) variable);
        }
        else if (7143458 == variableId) {
            setHeaderBarBackgroundColor((Integer) variable);
        }
        else if (41 == variableId) {
            setContentTextColor((Integer) variable);
        }
        else if (7143441 == variableId) {
            setPButtonBGColor((Integer) variable);
        }
        else if (7143454 == variableId) {
            setFieldTextColor((Integer) variable);
        }
        else if (7143477 == variableId) {
            setMenuItemFontSize((String) variable);
        }
        else if (7143465 == variableId) {
            setPButtonFontName((String) variable);
        }
        else if (7143468 == variableId) {
            setMenuItemFontName((String) variable);
        }
        else if (7143483 == variableId) {
            setPButtonTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the other plain setters below only store the field. They set no dirty bit
     * and request no rebind, and executeBindings never reads these fields, so changing them leaves
     * the views as they are.
     */
    @Override
    public void setMenuBgColor(@Nullable Integer MenuBgColor) {
        this.mMenuBgColor = MenuBgColor;
    }
    @Override
    public void setMenuIconColor(@Nullable Integer MenuIconColor) {
        this.mMenuIconColor = MenuIconColor;
    }
    @Override
    public void setPButtonTextSize(@Nullable String PButtonTextSize) {
        this.mPButtonTextSize = PButtonTextSize;
    }
    @Override
    public void setHeaderBarFont(@Nullable String HeaderBarFont) {
        this.mHeaderBarFont = HeaderBarFont;
    }
    @Override
    public void setFieldBgColor(@Nullable Integer FieldBgColor) {
        this.mFieldBgColor = FieldBgColor;
    }
    @Override
    public void setActiveColor(@Nullable Integer ActiveColor) {
        this.mActiveColor = ActiveColor;
    }
    @Override
    public void setMenuItemTextColor(@Nullable Integer MenuItemTextColor) {
        this.mMenuItemTextColor = MenuItemTextColor;
    }
    @Override
    public void setHeaderBarTextColor(@Nullable Integer HeaderBarTextColor) {
        this.mHeaderBarTextColor = HeaderBarTextColor;
    }
    @Override
    public void setContentTextSize(@Nullable String ContentTextSize) {
        this.mContentTextSize = ContentTextSize;
        synchronized(this) {
            // Bit 0x100 is the content text size bit. Setting it under the lock keeps the update
            // from racing with the snapshot in executeBindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // called in a row are applied together in one pass.
        super.requestRebind();
    }
    @Override
    public void setHeaderBarTextSize(@Nullable String HeaderBarTextSize) {
        this.mHeaderBarTextSize = HeaderBarTextSize;
    }
    @Override
    public void setHeaderBarIconColor(@Nullable Integer HeaderBarIconColor) {
        this.mHeaderBarIconColor = HeaderBarIconColor;
    }
    @Override
    public void setTransparentColor(@Nullable Integer TransparentColor) {
        this.mTransparentColor = TransparentColor;
    }
    @Override
    public void setBorderColor(@Nullable Integer BorderColor) {
        this.mBorderColor = BorderColor;
    }
    @Override
    public void setContentFontName(@Nullable String ContentFontName) {
        this.mContentFontName = ContentFontName;
        synchronized(this) {
            // Bit 0x2000 is the content font bit, tested by the 0x402000 mask.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7143450);
        super.requestRebind();
    }
    @Override
    public void setHeaderBarBackgroundColor(@Nullable Integer HeaderBarBackgroundColor) {
        this.mHeaderBarBackgroundColor = HeaderBarBackgroundColor;
    }
    @Override
    public void setContentTextColor(@Nullable Integer ContentTextColor) {
        this.mContentTextColor = ContentTextColor;
        synchronized(this) {
            // Bit 0x8000 is the content colour bit, tested by the 0x408000 mask.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPButtonBGColor(@Nullable Integer PButtonBGColor) {
        this.mPButtonBGColor = PButtonBGColor;
    }
    @Override
    public void setFieldTextColor(@Nullable Integer FieldTextColor) {
        this.mFieldTextColor = FieldTextColor;
    }
    @Override
    public void setMenuItemFontSize(@Nullable String MenuItemFontSize) {
        this.mMenuItemFontSize = MenuItemFontSize;
    }
    @Override
    public void setPButtonFontName(@Nullable String PButtonFontName) {
        this.mPButtonFontName = PButtonFontName;
    }
    @Override
    public void setMenuItemFontName(@Nullable String MenuItemFontName) {
        this.mMenuItemFontName = MenuItemFontName;
    }
    @Override
    public void setPButtonTextColor(@Nullable Integer PButtonTextColor) {
        this.mPButtonTextColor = PButtonTextColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass, so its update is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in a group gets the same value even
        // if a setter stores a new one partway through.
        String contentTextSize = mContentTextSize;
        String contentFontName = mContentFontName;
        Integer contentTextColor = mContentTextColor;

        // Example: after only setContentTextColor, dirtyFlags is 0x8000. Then 0x8000 & 0x408000 is
        // non-zero, so the colour group runs, while the font mask 0x402000 and the size mask
        // 0x400100 give zero, so those groups are skipped.
        if ((dirtyFlags & 0x408000L) != 0) {
            // A null colour is passed through unchanged; what the adapter does with it is up to
            // the adapter. The three trailing arguments are always null here.
            CoreBindingAdapter.setTextColor(this.help, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.support, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.resetPassword, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.privacyPolicy, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.termsCondition, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.txtFeedback, contentTextColor, null, null, null);
            CoreBindingAdapter.setTextColor(this.notificationSound, contentTextColor, null, null, null);
        }
        if ((dirtyFlags & 0x402000L) != 0) {
            // The same seven text views receive the font in the same order as the colour group
            // above.
            CoreBindingAdapter.setCoreFont(this.help, contentFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.support, contentFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.resetPassword, contentFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.privacyPolicy, contentFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.termsCondition, contentFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.txtFeedback, contentFontName, null, null);
            CoreBindingAdapter.setCoreFont(this.notificationSound, contentFontName, null, null);
        }
        if ((dirtyFlags & 0x400100L) != 0) {
            // The size group follows the same view order. The switch is not in any group, so it
            // never gets these styles.
            CoreBindingAdapter.setCoreContentTextSize(this.help, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.support, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.resetPassword, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.privacyPolicy, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.termsCondition, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.txtFeedback, contentTextSize, null);
            CoreBindingAdapter.setCoreContentTextSize(this.notificationSound, contentTextSize, null);
        }
    }
}
