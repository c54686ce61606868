/*
 * Runs the address list and address delete requests for template one's delivery step and reports
 * each result back on the Retrofit callback. Each instance serves one role, fixed by its
 * constructor: the presenter constructor is for getUserAddress, and the adapter-and-position
 * constructor is for Delete. Each method reports only to the field its own constructor fills, so
 * build a new instance for each role.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery;

import androidx.annotation.NonNull;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDelAdapter;
import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryInteractor;
import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Address calls of template one's delivery step. Loading reports to the delivery screen
 * (IFrDeliveryPresenter); deleting reports to the address row adapter (IFrDelAdapter): code 0 when
 * the store removed the address, -1 when it did not.
 */
public class One_FrDeliveryInteractor implements IFrDeliveryInteractor {

    private IFrDeliveryPresenter presenter;
    private IFrDelAdapter adapter;
    /**
     * Only passed back in the callback so the adapter knows which row the result belongs to.
     */
    private int position;

    public One_FrDeliveryInteractor(IFrDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    public One_FrDeliveryInteractor(IFrDelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void getUserAddress(String formAuthKey, String userId) {
        DataServiceGenerator.createService(ApiInterface.class).AddressesGet("application/json", formAuthKey, userId)
                .enqueue(new Callback<UserAddressGetResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UserAddressGetResponse> call, @NonNull Response<UserAddressGetResponse> response) {
                        // Success needs an HTTP 2xx status, a body and a non-null inner response.
                        // GetAddressMethod runs before onComplete, so the addresses are set before
                        // the screen hears that loading is done.
                        if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                            presenter.GetAddressMethod(response.body());
                            presenter.onComplete();
                        } else {
                            // Server errors and network failures both send the literal text
                            // "null", so the screen cannot tell them apart.
                            presenter.showMessage("null");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UserAddressGetResponse> call, @NonNull Throwable t) {
                        presenter.showMessage("null");
                    }
                });
    }

    /** Deletes the address; the arguments are the authorization, the customer id and the address id. */
    @Override
    public void Delete(String auth, String customerId, String addressId) {
        DataServiceGenerator.createService(ApiInterface.class).AddressesDelete("application/json", auth, customerId, addressId)
                .enqueue(new Callback<UserAddressDeleteResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UserAddressDeleteResponse> call, @NonNull Response<UserAddressDeleteResponse> response) {
                        // The message is the HTTP status code as text, for example "200" on
                        // success or "404" on failure. The body is not read.
                        adapter.callback(position, response.isSuccessful() ? 0 : -1, String.valueOf(response.code()));
                    }

                    @Override
                    public void onFailure(@NonNull Call<UserAddressDeleteResponse> call, @NonNull Throwable t) {
                        // Here the message is the exception's own text, which can be null.
                        adapter.callback(position, -1, t.getMessage());
                    }
                });
    }
}
