package com.snappy.core.application

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.di.CoreComponent
import com.snappy.core.di.CoreModule
import com.snappy.core.di.DaggerCoreComponent
import com.snappy.core.globalmodel.BaseData

/**
 * The application: it holds the core component, the app's manifest and the signed-in user.
 */
open class CoreApplication : Application() {

    lateinit var coreComponent: CoreComponent
        private set

    /** The manifest; the host app sets it after its page download. */
    val manifestLiveData = MutableLiveData<BaseData>()

    /** The signed-in user, read from the database at start. */
    val userLiveData = MutableLiveData<CoreUserInfo?>()

    override fun onCreate() {
        super.onCreate()
        coreComponent = DaggerCoreComponent.builder().coreModule(CoreModule(this)).build()
        userLiveData.value = coreComponent.provideAppDatabase().userInfo()
    }
}
