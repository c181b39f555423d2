/*
 * Supplies the core singletons from the Application: the SQLite database, the AppSync client, a
 * Retrofit on CoreCommonBaseUrl.BASE_URL with Gson and RxJava2 adapters, and the REST service
 * created from that Retrofit.
 */
package com.snappy.core.di

import android.app.Application
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.snappy.core.database.roomdatabase.AppDatabase
import com.snappy.core.rest.CoreCommonBaseUrl
import com.snappy.core.rest.CoreCommonService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class CoreModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideAppDatabase(): AppDatabase = AppDatabase(application)

    @Provides
    @Singleton
    fun provideAWSAppSyncClient(): AWSAppSyncClient = AWSAppSyncClient.builder().context(application).build()

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(CoreCommonBaseUrl.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Takes the provided Retrofit as a parameter, so the service shares the component's single
     * scoped Retrofit rather than building its own.
     */
    @Provides
    @Singleton
    fun provideCommonRestService(retrofit: Retrofit): CoreCommonService = retrofit.create(CoreCommonService::class.java)
}
