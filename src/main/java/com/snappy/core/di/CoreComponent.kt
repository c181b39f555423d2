/*
 * Lists the singletons read from the core component. CoreApplication builds the component in
 * onCreate and loads the signed-in user from its database.
 */
package com.snappy.core.di

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonService
import dagger.Component
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * The app-wide objects every screen's component takes from the core.
 */
@Singleton
@Component(modules = [CoreModule::class])
interface CoreComponent {
    fun provideAppDatabase(): AppDatabase
    fun provideAWSAppSyncClient(): AWSAppSyncClient
    fun commonRestService(): CoreCommonService
    fun retrofit(): Retrofit
}
