/*
 * Wraps Retrofit raw-body callbacks for file downloads, delivering either an MDFile or an
 * APIResponseError. A 2xx response counts as a file only when its content type is present and is
 * neither JSON nor HTML, and the file name and extension come from the Content-Disposition header.
 * Other 2xx responses, and HTTP errors unless forService is set, are turned into errors by
 * AuthManager. With forService, an HTTP error yields a fixed code-0 error, and any exception
 * yields a generic failure.
 */
package com.ralvato.phr.mphr.util

import android.util.Log

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class MDCallbackForMisc(val authManager: AuthManager, val forService: Boolean = false) :
    Callback<ResponseBody> {
    abstract fun onMDFailure(error: APIResponseError)
    abstract fun onMDSuccess(respObj: MDFile)

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.d("MdCallback", "onFailure " + t)
        Log.d("MdCallback", "URL: " + call.request().url)

        onMDFailure(
            APIResponseError(
                null,
                null,
                if (t is SocketTimeoutException) "Timeout Error" else if (t is IOException) "Network Error" else "conversion Error"
            )
        )

    }


    override fun onResponse(call: Call<ResponseBody>, webResp: Response<ResponseBody>) {

        Log.d("MdCallback", "URL :" + call.request().url)

        try {

            if (webResp.isSuccessful) {
                Log.d("MdCallback", "contentType " + webResp.raw().header("content-type"))
                Log.d("MdCallback", "fileName " + webResp.raw().header("Content-Disposition"))
                // A missing content type, JSON or HTML means no file was returned
                if (webResp.raw().header("content-type")
                        ?.contains("application/json", true) != false ||
                    webResp.raw().header("content-type")
                        ?.contains("text/html", true) == true
                ) {
                    onMDFailure(
                        authManager.apiErrorResponseHandlerForResponseBody(
                            webResp
                        )
                    )
                } else {
                    val responseBody: ResponseBody? = webResp.body()
                    // Strips the exact prefix and closing quote, so 'attachment;
                    // filename="scan.pdf"' gives "scan.pdf"; a missing header gives an empty name.
                    val fileName = (webResp.raw().header("Content-Disposition") ?: "")
                        .removePrefix("attachment; filename=\"")
                        .removeSuffix("\"")
                    val ext = fileName.split(".")
                    // The extension is the text after the last dot, "pdf" for "scan.pdf"; a name
                    // with no dot yields the whole name, and an empty name yields an empty
                    // extension.
                    val extension = ext[ext.size - 1]
                    if (responseBody != null) {
                        // The MDFile holds the still-unread ResponseBody, so the receiver of
                        // onMDSuccess reads the file stream itself.
                        val mdFile = MDFile().apply {
                            this.responseBody = responseBody
                            this.extension = extension
                            this.fileName = fileName
                        }
                        onMDSuccess(mdFile)
                    } else {
                        onMDFailure(APIResponseError(null, null, null))
                    }
                }
            } else {
                // Only the code is taken from the error body; no message is passed on here.
                val errorResponseBody = webResp.errorBody()
                val jsonEl = ModelUtil.parseStringAsJsonObject(errorResponseBody?.string())
                val errorResJsonObject =
                    if (ModelUtil.isNotJsonNull(jsonEl))
                        jsonEl?.asJsonObject
                    else null
                val errorCode = errorResJsonObject?.get("code")?.asInt
                Log.d("MdCallback", "request failed:$webResp")
                if (forService)
                    // Unlike MDCallback, this forService error carries no HTTP status.
                    onMDFailure(
                        APIResponseError(
                            0,
                            null,
                            "Request failed"
                        )
                    )
                else
                    onMDFailure(
                        authManager.apiErrorResponseHandlerForResponseBody(
                            webResp,
                            errorCode
                        )
                    )
            }

        } catch (e: Exception) {
            // This is also reached when an onMD handler called inside the try throws.
            onMDFailure(
                APIResponseError(
                    0,
                    null,
                    "Request failed"
                )
            )

        }
    }
}
