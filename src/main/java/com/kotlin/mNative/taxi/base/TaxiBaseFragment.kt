/*
 * Provides a shared base for taxi screens. It reads page and setting data from the host activity
 * when that host is a TaxiHomeActivity, and otherwise falls back to an empty TaxiPageResponse or
 * null. Its open methods set the header defaults: the menu icon and title are shown, while the
 * cart, layout icon, reset, OK and back controls are off. Subclasses override these defaults and
 * the empty click hooks.
 */
package com.kotlin.mNative.taxi.base

import com.kotlin.mNative.foodcourt.home.fragments.addressbook.model.TaxiSettingPageResponse
import com.kotlin.mNative.taxi.home.model.TaxiPageResponse
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.snappy.core.activity.CoreBaseFragment

abstract class TaxiBaseFragment : CoreBaseFragment(){

    /**
     * Both a non-taxi host and a null pageResponse yield a new default TaxiPageResponse, so
     * callers such as providePageBackground always get a non-null object to read the style from.
     */
    fun providePageResponse() =if(lifecycleActivity is TaxiHomeActivity) (lifecycleActivity as TaxiHomeActivity).pageResponse?:TaxiPageResponse() else TaxiPageResponse()
    fun taxiSettingPageResponse() : TaxiSettingPageResponse? = if(lifecycleActivity is TaxiHomeActivity) (lifecycleActivity as TaxiHomeActivity ).taxiPageResponse else null
  fun homeActivity() : TaxiHomeActivity? = if(lifecycleActivity is TaxiHomeActivity) (lifecycleActivity as TaxiHomeActivity ) else null



    override fun onPageResponseUpdated()
    {

    }
    open fun isLayoutIconAvailable() : Boolean
    {
        return false
    }
    override fun providePageBackground() : String
    {
        return providePageResponse().provideStyle.pageBackroundColor
    }
    open fun isMenuIconAvailable() : Boolean
    {
        return true
    }
    open fun isCartIconAvailable() : Boolean
    {
        return false
    }
    open fun isTitleAvailable() : Boolean
    {
        return true
    }
    open fun provideScreenTitle() : String?
    {

        return null
    }
    open fun isResetButtonAvailable() : Boolean
    {
        return false
    }
    open fun isOkButtonAvailable() : Boolean
    {
        return  false
    }
    open fun isBackButtonEnabled() : Boolean
    {
        return  false
    }
    open fun shouldProceedBackClicked() : Boolean
    {

        return true
    }
    open fun onHeaderOkButtonClicked()
    {

    }
    open fun onResetButtonClicked()
    {

    }

}
