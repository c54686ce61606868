/*
 * Looks up a scanned product code through the web API and exposes the result as LiveData. Each
 * call builds its own service and its own LiveData, so observers of one call never receive another
 * call's result.
 */
package com.store.businessboomers.telbenor.comman.ui.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.store.businessboomers.telbenor.comman.services.models.ScanProductData
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScannerCodeVM(application: Application) : AndroidViewModel(application) {
    fun getScannerProductCode(productCode: String?): LiveData<ScanProductData> {
        // The value stays unset until the request completes, so observers get nothing before then.
        val data: MutableLiveData<ScanProductData> = MutableLiveData()
        val apiService = DataServiceGenerator.createService(ApiInterface::class.java)
        apiService.getScanProduct(productCode).enqueue(object : Callback<ScanProductData> {

            override fun onResponse(call: Call<ScanProductData>, response: Response<ScanProductData>) {
                // Only HTTP 200 counts as success; any other status posts null, and the body
                // itself may also be null.
                if (response.code() == 200) {
                    data.value = response.body()
                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<ScanProductData>, t: Throwable) {
                // Network or parsing failures also post null, so observers must handle a null
                // value.
                data.value = null
            }
        })
        return data
    }
}
