/*
 * Turns Retrofit JSON callbacks into one of two outcomes: onMDSuccess with the response object, or
 * onMDFailure with an APIResponseError. Transport failures are mapped to a message by exception
 * type. A successful HTTP response still counts as a failure unless its body is a JSON object
 * whose code is 0 or whose isSuccess is true. Non-2xx responses read code and message from a JSON
 * error body and, unless forService is set, pass them to AuthManager to build the error. Any
 * exception while reading ends in a generic failure.
 */
package com.ralvato.phr.mphr.util

import android.util.Log

import com.ralvato.phr.mphr.model.APIResponseError
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * forService makes HTTP errors return a fixed code-0 error instead of going through authManager.
 */
abstract class MDCallback(val authManager: AuthManager, val forService: Boolean = false) :
    Callback<JsonElement> {
    abstract fun onMDFailure(error: APIResponseError)
    abstract fun onMDSuccess(respObj: JsonObject)

    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        Log.d("MdCallback", "URL :" + call.request().url)
        Log.d("MdCallback", "onFailure " + t)

        // SocketTimeoutException is tested first because it is itself an IOException; anything
        // else, such as a body conversion exception, becomes "conversion Error".
        onMDFailure(
            APIResponseError(
                null,
                null,
                if (t is SocketTimeoutException) "Timeout Error" else if (t is IOException) "Network Error" else "conversion Error"
            )
        )

    }


    override fun onResponse(call: Call<JsonElement>, webResp: Response<JsonElement>) {
        Log.d("MdCallback", "call :" + call.request())
        Log.d("MdCallback", "URL :" + call.request().url)
        Log.d("MdCallback", "webResp Code :" + webResp.code())

        try {

            if (webResp.isSuccessful) {
                Log.d("MdCallback", "contentType " + webResp.raw().header("content-type"))
                // A non-JSON response is only accepted when its body still parses as a JSON object
                if (webResp.raw()
                        .header("content-type")
                        ?.contains("application/json") != true && webResp.body()?.asJsonObject == null
                ) {
                    val errorResponseBody = webResp.errorBody()
                    // string() consumes the error body stream, so the body is read once here and
                    // only the parsed fields are used afterwards.
                    val jsonEl = ModelUtil.parseStringAsJsonObject(errorResponseBody?.string())
                    val errorResJsonObject =
                        if (ModelUtil.isNotJsonNull(jsonEl))
                            jsonEl?.asJsonObject
                        else null
                    val errorCode = errorResJsonObject?.get("code")?.asInt
                    val errorMessage = errorResJsonObject?.get("message")?.asString
                    // The error code and message here come from errorBody, and "Request failed" is
                    // the fallback when no message is found.
                    onMDFailure(
                        APIResponseError(
                            errorCode,
                            webResp.code(),
                            errorMessage ?: "Request failed"
                        )
                    )
                } else {
                    val strUrl = call.request().url?.toString()
                    val resObject = webResp.body()
                    val jsonObject: JsonObject? = resObject?.asJsonObject
                    val code = jsonObject?.get("code")?.asInt
                    // A missing isSuccess counts as false. For example, {"code":0} succeeds,
                    // {"code":3,"isSuccess":true} succeeds, and {"code":3} fails with its message
                    // or "Request failed".
                    val isSuccess = jsonObject?.get("isSuccess")?.asBoolean ?: false
                    // Success needs either code 0 or isSuccess set
                    if (((code == null || code != 0) && !isSuccess) || jsonObject == null) {
                        Log.d("MdCallback", "onResponse code non zero:$jsonObject")
                        val message = jsonObject?.get("message")?.asString ?: "Request failed"
                        onMDFailure(
                            APIResponseError(
                                code,
                                webResp.code(),
                                message
                            )
                        )
                    } else {
                        Log.d("MdCallback", "onResponse :$jsonObject")
                        onMDSuccess(jsonObject)
                    }
                }

            } else {
                // Only JSON error bodies are parsed for code and message; the parsed values are
                // logged even when forService discards them.
                if (webResp.raw()
                        .header("content-type")
                        ?.contains("application/json") == true
                ) {
                    val errorResponseBody = webResp.errorBody()
                    val jsonEl = ModelUtil.parseStringAsJsonObject(errorResponseBody?.string())
                    val errorResJsonObject =
                        if (ModelUtil.isNotJsonNull(jsonEl))
                            jsonEl?.asJsonObject
                        else null
                    val errorCode = errorResJsonObject?.get("code")?.asInt
                    val errorMessage = errorResJsonObject?.get("message")?.asString
                    Log.d("MdCallback", "request failed:$webResp")
                    Log.d("MdCallback", "request failed code:$errorCode -> $errorMessage")
                    if (forService)
                        onMDFailure(
                            APIResponseError(
                                0,
                                webResp.code(),
                                "Request failed"
                            )
                        )
                    else
                        onMDFailure(
                            authManager.apiErrorResponseHandlerForJsonElement(
                                webResp,
                                errorCode,
                                errorMessage
                            )
                        )
                } else {
                    // A non-JSON error body is not parsed, and -1 with no message goes to
                    // authManager.
                    onMDFailure(
                        authManager.apiErrorResponseHandlerForJsonElement(
                            webResp,
                            -1,
                            null
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // Covers Gson cast failures, such as asJsonObject on a non-object body or asInt on a
            // non-number code, and also exceptions thrown by the onMD handlers called inside the
            // try.
            onMDFailure(APIResponseError(0, null, "Request failed"))

        }
    }
}
