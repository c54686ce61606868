package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.CouponResponse;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.RegisterIsPublishedResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.PaymentCheckOut;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubhost.AppHost;

/** GeneralPresenter's calls, as the screens make them, against the stub store server. */
@RunWith(RobolectricTestRunner.class)
public class StoreApiTest {
    private Activity activity;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;

    /** Records what a GeneralCallBack (or GetCallBack) was given. */
    static class Got implements GeneralCallBack {
        Object data;
        Boolean ok;

        public void dataResponse(Object data, int code) { this.data = data; ok = true; }

        public void onResponseFailed(boolean isFailure, Object data) { this.data = data; ok = false; }

        Got await() throws InterruptedException {
            for (long end = System.currentTimeMillis() + 5000; ok == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no answer", ok);
            return this;
        }

        int code() { return ((Response<?>) data).code(); }

        GetCallBack asGetCallBack() { return (ok, code, data) -> { if (ok) dataResponse(data, code); else onResponseFailed(false, data); }; }
    }

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new GeneralPresenter(activity);
        helper = new PreferenceHelper(activity);
    }

    @Test
    public void signInStoresTheCustomerAndItsTokenAndAWrongPasswordIsRefused() throws Exception {
        Got got = new Got();
        presenter.loginUser("demo@samplestore.example", "secret123", false, got);
        assertTrue(got.await().ok);
        assertEquals("demo@samplestore.example", ((LoginModel) got.data).getEmail());
        assertEquals(((LoginModel) got.data).getToken(), helper.getJWT_token());
        assertFalse(helper.getJWT_token().isEmpty());
        assertEquals("demo@samplestore.example", helper.getEmail());

        Got wrong = new Got();
        presenter.loginUser("demo@samplestore.example", "wrong", false, wrong);
        assertFalse(wrong.await().ok);
        assertEquals(401, wrong.code()); // LoginGeneric shows "wrong user or password" on 401
    }

    @Test
    public void catalogueGivesCategoriesACategorysProductsAndAProductsDetails() throws Exception {
        Got cats = new Got();
        presenter.getCategory("EG", false, cats);
        Category_Model tree = (Category_Model) cats.await().data;
        assertEquals("clothing", tree.getChildren().get(0).getCode());
        assertEquals("t-shirts", tree.getChildren().get(0).getChildren().get(0).getCode());

        SendAdvancedFilterModel filter = new SendAdvancedFilterModel();
        filter.setTaxons(Collections.singletonList("t-shirts"));
        filter.setReturn_product(1);
        filter.setReturn_filter(0);
        Got list = new Got();
        presenter.getProductFilterList(filter, false, list);
        ProductAndFilterListModel products = (ProductAndFilterListModel) list.await().data;
        assertEquals(2, products.getProductsCount()); // the seeded t-shirts, none of the other categories
        String code = products.getProducts().get(0).getCode();
        assertTrue(code, code.startsWith("TSH-"));

        Got one = new Got();
        presenter.getSingleProduct(code, false, one);
        SingleProduct product = (SingleProduct) one.await().data;
        assertEquals(code, product.getCode());
        assertFalse(product.getVariants().isEmpty());

        Got missing = new Got();
        presenter.getSingleProduct("NO-SUCH-PRODUCT", false, missing);
        assertFalse(missing.await().ok);
        assertEquals(404, missing.code());
    }

    @Test
    public void onlineCartTakesAnItemAndCouponSave10RefusesAnUnknownCoupon() throws Exception {
        Boolean[] sent = new Boolean[1];
        PaymentCheckOut.SendCartItemsFirstTime(activity, "TSH-BASIC-WM", "2", false, status -> sent[0] = status);
        for (long end = System.currentTimeMillis() + 5000; sent[0] == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, sent[0]);
        assertFalse(helper.getCart_ID().isEmpty());

        Got cart = new Got();
        presenter.getCartItem(false, cart);
        Online_MyCart_Model model = (Online_MyCart_Model) cart.await().data;
        assertEquals(1, model.getItems().size());
        assertEquals(2, model.getItems().get(0).getQuantity());

        Got unknown = new Got();
        presenter.send_Coupon(activity, "NOSUCH", unknown.asGetCallBack());
        assertFalse(unknown.await().ok);
        assertEquals(404, unknown.code());

        Got save = new Got();
        presenter.send_Coupon(activity, "SAVE10", save.asGetCallBack());
        assertTrue(save.await().ok);
        assertEquals(30, ((CouponResponse) save.data).getDiscount()); // 10% of 2 x 150
        assertEquals("30", helper.getCoupon());
        assertEquals("SAVE10", helper.getCouponCode());
    }

    @Test
    public void registrationPlatformFindsThePublishedStore() throws Exception {
        Got got = new Got();
        presenter.checkStore(false, got);
        assertEquals("published", ((RegisterIsPublishedResponse) got.await().data).getStatus());
    }
}
