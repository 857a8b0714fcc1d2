/*
 * Creates Retrofit service proxies whose base URL comes from CloudUrlConstants.getHost for a given
 * host type. getInstance hands out one process-wide client that keeps the context from its first
 * call. Each getDefault call then builds a fresh OkHttpClient and Retrofit, records the Retrofit
 * in a shared map keyed by host type, and returns the proxy. Requests use Gson conversion and
 * RxJava2 call adapters, and every logged line is URL-decoded before output.
 */
package com.welrarex.cloud.net

import android.content.Context
import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.http.network.interceptor.NoNetworkInterceptor
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 描    述：Retrofit请求客户端
 *
 *
 */
class RetrofitClient(var context: Context?) {

    /**
     * Each call builds a new client with 15 s connect, write and read timeouts and a pool keeping
     * up to 8 idle connections for 10 s. It adds a 50 MiB (52,428,800 byte) disk cache in cacheDir
     * only when a context is present.
     */
    private fun createOkHttpClient(): OkHttpClient {
        val logInterceptor: HttpLoggingInterceptor =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> logRequest(message) })
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()

        //设置连接超时和读取超时时间
        builder.connectTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIME_OUT.toLong(), TimeUnit.SECONDS)

            .connectionPool(ConnectionPool(8, 10, TimeUnit.SECONDS))

            .addInterceptor(NoNetworkInterceptor(context))
            .cache(
                if (context != null && context!!.cacheDir != null)
                    Cache(context!!.cacheDir, (50 * 1024 * 1024).toLong())
                else null
            )
        // Added after the NoNetworkInterceptor, so that interceptor runs first on every request.
        builder.addInterceptor(logInterceptor)
        return builder.build()
    }

    fun <T> getDefault(
        interfaceServer: Class<T>?, hostType: Int
    ): T {
        return create(interfaceServer, hostType)
    }

    private fun <T> create(
        interfaceServer: Class<T>?, hostType: Int
    ): T {
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(CloudUrlConstants.getHost(hostType))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(createOkHttpClient())
            .build()
        // The map entry is written before the null check, so a null interfaceServer still replaces
        // the stored Retrofit for this host type before the exception is thrown.
        sRetrofitManager[hostType] = retrofit
        if (interfaceServer == null) {
            throw RuntimeException("The Api InterfaceServer is null!")
        }
        return retrofit.create(interfaceServer)
    }

    companion object {
        /**
         * 超时时长，单位：秒
         */
        private const val DEFAULT_TIME_OUT: Int = 15
        /**
         * Set once; later getInstance calls ignore their context argument.
         */
        private var retrofitClient: RetrofitClient? = null
        private val sRetrofitManager: MutableMap<Int, Retrofit> = HashMap()

        /**
         * 单例retrofitClient
         */
        fun getInstance(context: Context?): RetrofitClient {
            if (retrofitClient == null)
                synchronized(RetrofitClient::class.java) {
                    retrofitClient = RetrofitClient(context)
                }
            return retrofitClient!!
        }

        //日志
        private fun logRequest(message: String) {
            try {
                // Percent-decodes logged lines so encoded query and form values read plainly; a
                // line with a stray % throws IllegalArgumentException and is logged raw below.
                val text: String = URLDecoder.decode(message, "utf-8")
                Logger.d(text)
            } catch (e: UnsupportedEncodingException) {
                Logger.d(e.message)
            } catch (e: IllegalArgumentException) {
                // 含有不成对的%的行原样输出
                Logger.d(message)
            }
        }
    }

    @Synchronized
    fun clearManager() {
        // Only empties the map of recorded Retrofit instances; the singleton and any proxies
        // already created stay usable.
        sRetrofitManager.clear()
    }
}
