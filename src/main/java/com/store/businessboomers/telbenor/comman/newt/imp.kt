/*
 * Shows products from the product filter API in a RecyclerView. onCreate starts a coroutine on the
 * IO dispatcher that calls LoadAPI. LoadAPI finds the list view and queues a request sorted by
 * date, ascending. The coroutine then switches to the main thread, where it sets up the list view
 * and gives it an adapter built over productsBeans. When the reply arrives, its callback appends
 * products to that same field and notifies the adapter. dialogStart and dialogStop show and hide a
 * shared loading dialog through BaseClass.
 */
package com.store.businessboomers.telbenor.comman.newt

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.store.businessboomers.telbenor.R
import com.store.businessboomers.telbenor.comman.base_class.BaseClass
import com.store.businessboomers.telbenor.comman.helpers.MyApplication
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient
import com.store.businessboomers.telbenor.default_layout.views.adapters.TodayDealsGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class imp : AppCompatActivity() {
    var filterModel: SendAdvancedFilterModel? = null

    var productsBeans: ArrayList<ProductAndFilterListModel.ProductsDTO>? = null
    var rvProducts: RecyclerView? = null

    lateinit var todayDealsAdapter: TodayDealsGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imp2)
        // The list must exist before LoadAPI runs, because the response callback adds to it with
        // !!.
        productsBeans= ArrayList()


        // LoadAPI returns as soon as the request is queued, so the main-thread block below usually
        // runs before any products arrive.
        lifecycleScope.launch(Dispatchers.IO) {
            // This will run on a background thread
            LoadAPI()
            // Switch to the main thread to update the UI
            withContext(Dispatchers.Main) {
                rvProducts?.setHasFixedSize(true)
                rvProducts?.layoutManager = LinearLayoutManager(MyApplication.context)
                todayDealsAdapter = TodayDealsGridAdapter(this@imp,productsBeans)
                rvProducts?.adapter = todayDealsAdapter
            }
        }





    }
    suspend fun test() {
    }

    suspend fun LoadAPI() {

        // The main-thread block after LoadAPI relies on rvProducts being assigned here first.
        rvProducts=findViewById(R.id.rvProducts)
        filterModel = SendAdvancedFilterModel()
        filterModel!!.setSort("date")
        filterModel!!.setOrder("asc")

        // enqueue is asynchronous, and Retrofit on Android delivers the callback on the main
        // thread, so the adapter can be touched there.
        ApiClient.createWithoutChannel().GetProductFilterList(
            filterModel, "", ""
        )
            .enqueue(object : Callback<ProductAndFilterListModel?> {
                override fun onResponse(
                    call: Call<ProductAndFilterListModel?>,
                    response: Response<ProductAndFilterListModel?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val baseModel: ProductAndFilterListModel = response.body()!!


                        // An empty product list leaves productsBeans unchanged, and no
                        // notification is sent.
                        if (!baseModel.getProducts().isEmpty()) {
                            productsBeans!!.addAll(baseModel.getProducts())
                            // If no adapter is attached yet, the ?. chain skips this notification.
                            rvProducts?.adapter?.notifyDataSetChanged()

                        }
                    }
                }

                override fun onFailure(call: Call<ProductAndFilterListModel?>, t: Throwable) {
                    // Other failures are dropped without telling the user.
                    if (call.isCanceled()) {
                        return
                    }
                }
            })

    }
    /**
     * The dialog opens only when it is requested and none is active, so repeated calls don't stack
     * dialogs.
     */
    fun dialogStart(showDialog: Boolean) {
        if (showDialog) {
            if (!BaseClass.dialogIsActive()) {
                BaseClass.showloadingviewBase(MyApplication.context)
            }
        }
    }

    /**
     * This hides the dialog only when it is requested and one is currently showing.
     */
    fun dialogStop(showDialog: Boolean) {
        if (showDialog) {
            if (BaseClass.dialogIsActive()) {
                BaseClass.hideloadingviewBase()
            }
        }
    }
}
