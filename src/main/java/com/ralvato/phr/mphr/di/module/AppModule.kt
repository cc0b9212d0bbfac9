/*
 * App-wide Dagger bindings for the context, preferences, an executor, the base URL, Gson, the
 * network stack, the database and the WorkManager configuration. An OkHttpClient with an auth
 * interceptor feeds Retrofit and its WebService as well as the Coil and Picasso image loaders, so
 * image downloads send the same credentials as API calls. Unscoped providers (executor, Gson,
 * client) build a new instance for every injection site.
 */
package com.ralvato.phr.mphr.di.module

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import coil.ImageLoader
import coil.disk.DiskCache
import com.ralvato.phr.mphr.MPHRApplication
import com.ralvato.phr.mphr.model.database.mPHRDB
import com.ralvato.phr.mphr.service.MDBaseWorkerFactory
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executors
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {
    @Singleton
    @Provides
    fun provideContext(app: MPHRApplication): Context = app.applicationContext

    @Provides
    @Singleton
    fun provideSharedPreferences(app: MPHRApplication): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(app.applicationContext)
    }

    /**
     * Has no scope, so every injection site gets its own cached thread pool.
     */
    @Provides
    fun provideExecutor(): Executor = Executors.newCachedThreadPool()

    /**
     * The system property mphr.baseUrl points the app at another server, such as a local
     * replacement; without it the app talks to its own server.
     */
    @Provides
    @Named(NAME_BASE_URL)
    fun provideBaseUrlString(): String = System.getProperty("mphr.baseUrl") ?: "https://phr2.example/"

    @Provides
    fun provideGson(): Gson {
        // Lenient parsing accepts slightly malformed JSON, such as unquoted names or single-quoted
        // strings, instead of throwing.
        return GsonBuilder()
                .setLenient()
                .create()
    }

    @Provides
    @Singleton
    fun provideImageLoader(
        @Named(OK_HTTP_CLIENT_AUTHENTICATED) okHttpClient: OkHttpClient, context: Context
    ): ImageLoader {
        return ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .diskCache {
                // Images are cached under cacheDir/image_cache, capped at 2% of the device's free
                // disk space.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }.build()
    }

    /**
     * Unscoped, so Retrofit, Coil and Picasso each build a separate client with its own connection
     * pool, though all of them share the authManager state.
     */
    @Named(OK_HTTP_CLIENT_AUTHENTICATED)
    @Provides
    fun provideAuthenticatedOkHttpClient(authManager: AuthManager): OkHttpClient {
        return OkHttpClient.Builder().connectTimeout(ModelUtil.connectionTimeOut, TimeUnit.SECONDS)
            .readTimeout(ModelUtil.readTimeOut, TimeUnit.SECONDS).writeTimeout(ModelUtil.writeTimeOut, TimeUnit.SECONDS).
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    val requestBuilder = originalRequest.newBuilder()
                    // The isBasic and skipAuth flags are shared state. Only a call to the app's
                    // server (Retrofit tags each with its Invocation) takes one, under the
                    // manager's lock, so an image load never clears it and no two calls both skip.
                    val isServiceCall = originalRequest.tag(Invocation::class.java) != null
                    if (BuildUtil.isOAuthEnabled()) synchronized(authManager) {
                        // A basic or skip-auth flag suppresses the token for one request only
                        if (isServiceCall && authManager.isBasic){
                            authManager.isBasic = false
                        } else if (isServiceCall && authManager.skipAuth){
                            authManager.skipAuth = false
                        } else {
                            // The token is read on each request, so a changed token applies to the
                            // next call without rebuilding the client.
                            requestBuilder.addHeader("Authorization", "Zoho-oauthtoken " + authManager.token)
                        }
                        // In OAuth mode this header is added to every request, including those
                        // whose token was suppressed.
                        requestBuilder.addHeader("app_user_agent", "Android_mPHR_10108")

                    } else {
                        // Without OAuth the flags are ignored and every request carries authToken.
                        requestBuilder.addHeader("Authorization", "Zoho-authtoken " + authManager.authToken)
                    }
                    val request = requestBuilder.build()
                    return chain.proceed(request)
                }
            }).build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson, @Named(OK_HTTP_CLIENT_AUTHENTICATED)
        okHttpClient: OkHttpClient, @Named(NAME_BASE_URL) baseUrl: String
    ): Retrofit {
        // Retrofit rejects a base URL without a trailing slash, so an override through the
        // mphr.baseUrl property must end in one.
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl).client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun provideWebService(retrofit: Retrofit): WebService {
        // Calls through this proxy carry the Invocation tag that the interceptor uses to tell
        // service calls from image loads.
        return retrofit.create(WebService::class.java)
    }

    @Provides
    @Singleton
    fun providePicasso(@Named(OK_HTTP_CLIENT_AUTHENTICATED)
                       okHttpClient: OkHttpClient, appContext: Context): Picasso {
        val picassoBuilder = Picasso.Builder(appContext)
        // Picasso's requests carry no Invocation tag, so in OAuth mode they always get the token
        // and never consume a flag.
        picassoBuilder.downloader(OkHttp3Downloader(okHttpClient))
        return picassoBuilder.build()
    }

    @Provides
    @Singleton
    fun provideDatabase(context: Context): mPHRDB {
        return mPHRDB.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideWorkManagerConfiguration(mdBaseWorkerFactory: MDBaseWorkerFactory): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(mdBaseWorkerFactory)
            .build()
    }

    companion object {
        /**
         * Qualifier names that separate the authenticated client and the base URL string from
         * other bindings of the same type.
         */
        private const val OK_HTTP_CLIENT_AUTHENTICATED = "OK_HTTP_CLIENT_AUTHENTICATED"
        private const val NAME_BASE_URL = "NAME_BASE_URL"

    }
}
