/*
 * Drives GeneralPresenter, and the helpers the screens use (PaymentCheckOut, LoginGeneric, Token,
 * CustomMenuViewModel), against the stub host that AppHost.start brings up before each test. It
 * checks both the parsed answers and what ends up in PreferenceHelper. Every call is asynchronous:
 * a Got records the callback, while Got.await and waitFor idle the main looper every 20 ms for up
 * to 5 seconds until an answer or state shows up. Within a test the order matters: sign in before
 * address or order calls, and send the cart before shipping, time slot, payment and confirmation.
 * Emails, streets and titles that must be unique take System.nanoTime, so a rerun doesn't meet
 * records an earlier run kept.
 */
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
import com.store.businessboomers.telbenor.comman.components.genericPackage.LoginGeneric.LoginGeneric;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.authorization.Token;
import com.store.businessboomers.telbenor.comman.services.models.AddReviewResponse;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.CouponResponse;
import com.store.businessboomers.telbenor.comman.services.models.CreateClientReport;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.GetProfileResponse;
import com.store.businessboomers.telbenor.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.telbenor.comman.services.models.HomeSlider;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.comman.services.models.OrderItemsModel;
import com.store.businessboomers.telbenor.comman.services.models.OtpResponse;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.telbenor.comman.services.models.RegisterIsPublishedResponse;
import com.store.businessboomers.telbenor.comman.services.models.Registration;
import com.store.businessboomers.telbenor.comman.services.models.RegistrationResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.models.SendProblemToCustomerRequest;
import com.store.businessboomers.telbenor.comman.services.models.SendProblemToCustomerResponse;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.comman.services.models.TechSupportResponse;
import com.store.businessboomers.telbenor.comman.services.models.TimeSlots;
import com.store.businessboomers.telbenor.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.telbenor.comman.services.models.User_Update_Send;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.services.viewModels.CustomMenuViewModel;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.PaymentCheckOut;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;
import stubhost.AppHost;

/** GeneralPresenter's calls, as the screens make them, against the stub store server. */
@RunWith(RobolectricTestRunner.class)
public class StoreApiTest {
    /**
     * This plain activity, built in setUp, is the context for the presenter, the preferences,
     * toasts and string lookups.
     */
    private Activity activity;
    private GeneralPresenter presenter;
    /**
     * It reads the same preferences the presenter writes, so each test can check tokens, cart id
     * and cart status after a call.
     */
    private PreferenceHelper helper;

    /** Records what a GeneralCallBack (or GetCallBack) was given. */
    static class Got implements GeneralCallBack {
        Object data;
        Boolean ok;

        /**
         * The status code is not kept; after success only the parsed body in data matters.
         */
        public void dataResponse(Object data, int code) { this.data = data; ok = true; }

        /**
         * The isFailure flag is dropped; only the fact of failure and its payload are kept.
         */
        public void onResponseFailed(boolean isFailure, Object data) { this.data = data; ok = false; }

        /**
         * Polls instead of blocking, because answers are delivered on the main looper, which only
         * runs when idled here. It stops as soon as ok is set or 5 seconds have passed, then fails
         * with "no answer" if nothing came. It returns this, so a test can write got.await().data.
         */
        Got await() throws InterruptedException {
            for (long end = System.currentTimeMillis() + 5000; ok == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no answer", ok);
            return this;
        }

        /**
         * This only makes sense after a failure, where data is the raw Response. For example, a
         * refused sign-in gives 401. Calling it after a success throws a ClassCastException unless
         * the body itself is a Response.
         */
        int code() { return ((Response<?>) data).code(); }

        /**
         * Adapts the recorder to GetCallBack's (ok, code, data) form. A true answer goes to
         * dataResponse with its code, and a false one goes to onResponseFailed with isFailure
         * false.
         */
        GetCallBack asGetCallBack() { return (ok, code, data) -> { if (ok) dataResponse(data, code); else onResponseFailed(false, data); }; }
    }

    @Before
    public void setUp() throws Exception {
        // The host starts before the presenter exists, so no call can go out before the server is
        // up.
        AppHost.start();
        // setup() brings the bare activity to resumed, so toasts can be shown and read back
        // through ShadowToast.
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
        // The token from the login answer must be the one kept as the JWT token, and the next line
        // checks that it isn't empty.
        assertEquals(((LoginModel) got.data).getToken(), helper.getJWT_token());
        assertFalse(helper.getJWT_token().isEmpty());
        assertEquals("demo@samplestore.example", helper.getEmail());

        Got wrong = new Got();
        // The same email with a bad password must end in onResponseFailed, not in a success that
        // carries an error body.
        presenter.loginUser("demo@samplestore.example", "wrong", false, wrong);
        assertFalse(wrong.await().ok);
        assertEquals(401, wrong.code()); // LoginGeneric shows "wrong user or password" on 401
    }

    @Test
    public void catalogueGivesCategoriesACategorysProductsAndAProductsDetails() throws Exception {
        Got cats = new Got();
        // The tree is asked for country EG. Its first child and that child's first child fix the
        // order the seeded categories come back in.
        presenter.getCategory("EG", false, cats);
        Category_Model tree = (Category_Model) cats.await().data;
        assertEquals("clothing", tree.getChildren().get(0).getCode());
        assertEquals("t-shirts", tree.getChildren().get(0).getChildren().get(0).getCode());

        SendAdvancedFilterModel filter = new SendAdvancedFilterModel();
        filter.setTaxons(Collections.singletonList("t-shirts"));
        // return_product 1 with return_filter 0 asks only for products, with no filter facets,
        // inside the t-shirts taxon.
        filter.setReturn_product(1);
        filter.setReturn_filter(0);
        Got list = new Got();
        presenter.getProductFilterList(filter, false, list);
        ProductAndFilterListModel products = (ProductAndFilterListModel) list.await().data;
        assertEquals(2, products.getProductsCount()); // the seeded t-shirts, none of the other categories
        // The first listed product's code drives the detail call, so the test doesn't rely on a
        // fixed product order beyond the code's prefix.
        String code = products.getProducts().get(0).getCode();
        assertTrue(code, code.startsWith("TSH-"));

        Got one = new Got();
        presenter.getSingleProduct(code, false, one);
        SingleProduct product = (SingleProduct) one.await().data;
        assertEquals(code, product.getCode());
        assertFalse(product.getVariants().isEmpty());

        Got missing = new Got();
        // An unknown code must fail with the raw 404 response, not come back as an empty product.
        presenter.getSingleProduct("NO-SUCH-PRODUCT", false, missing);
        assertFalse(missing.await().ok);
        assertEquals(404, missing.code());
    }

    @Test
    public void onlineCartTakesAnItemAndCouponSave10RefusesAnUnknownCoupon() throws Exception {
        Boolean[] sent = new Boolean[1];
        // This helper reports through a status callback instead of a Got. The one-element array
        // holds its Boolean, which stays null until the answer arrives, and the loop below polls
        // for it as await does.
        PaymentCheckOut.SendCartItemsFirstTime(activity, "TSH-BASIC-WM", "2", false, status -> sent[0] = status);
        for (long end = System.currentTimeMillis() + 5000; sent[0] == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, sent[0]);
        // A non-empty cart id in the preferences shows that the cart was created and its id kept.
        assertFalse(helper.getCart_ID().isEmpty());

        Got cart = new Got();
        presenter.getCartItem(false, cart);
        Online_MyCart_Model model = (Online_MyCart_Model) cart.await().data;
        // The cart must hold the one line just sent, with the quantity 2 that was passed as the
        // string "2".
        assertEquals(1, model.getItems().size());
        assertEquals(2, model.getItems().get(0).getQuantity());

        Got unknown = new Got();
        // The unknown code is tried first, so the coupon preferences checked below can only have
        // come from the valid code.
        presenter.send_Coupon(activity, "NOSUCH", unknown.asGetCallBack());
        assertFalse(unknown.await().ok);
        assertEquals(404, unknown.code());

        Got save = new Got();
        presenter.send_Coupon(activity, "SAVE10", save.asGetCallBack());
        assertTrue(save.await().ok);
        assertEquals(-30, ((CouponResponse) save.data).getDiscount()); // 10% of 2 x 150
        // The preferences keep the discount as text, sign included, and the code on its own.
        assertEquals("-30", helper.getCoupon());
        assertEquals("SAVE10", helper.getCouponCode());
    }

    @Test
    public void registrationPlatformFindsThePublishedStore() throws Exception {
        Got got = new Got();
        // This asks the registration platform about this store; the answer's status must read
        // published.
        presenter.checkStore(false, got);
        assertEquals("published", ((RegisterIsPublishedResponse) got.await().data).getStatus());
    }

    @Test
    public void aPhoneVerifiedByOtpRegistersAndAWrongCodeOrAUsedEmailIsRefused() throws Exception {
        // A fresh eleven-digit number each run: 010 followed by the last eight digits of nanoTime,
        // zero-padded. For example, a remainder of 12345 gives 01000012345.
        String phone = String.format("010%08d", System.nanoTime() % 100000000);
        Got sent = new Got();
        presenter.validatePhoneForOtp(phone, "device-uuid", "", false, sent);
        assertEquals(406, ((OtpResponse) sent.await().data).getCode()); // PhoneVerificationActivity shows the code step on 406
        // The value AppHost.start returns can read back the code the host issued for this phone.
        String code = AppHost.start().otp(phone);
        Got wrong = new Got();
        // This picks a code sure to differ from the real one: 1111 when the real code is 0000, and
        // 0000 otherwise.
        presenter.sendOtp(phone, "0000".equals(code) ? "1111" : "0000", "", false, wrong);
        assertEquals(409, ((OtpResponse) wrong.await().data).getCode()); // 409: only the message, no step on
        Got right = new Got();
        presenter.sendOtp(phone, code, "", false, right);
        assertEquals(408, ((OtpResponse) right.await().data).getCode()); // 408 opens registration

        // The email embeds the fresh phone, so each run registers a new customer.
        Registration registration = registration("nour" + phone + "@mail.example", "nour1234");
        registration.setPhoneNumber(phone);
        Got registered = new Got();
        presenter.register(registration, false, registered);
        RegistrationResponse response = (RegistrationResponse) registered.await().data;
        // The top-level id and the nested user's id must be the same customer.
        assertEquals(response.getId(), response.getUser().getId());
        assertFalse(response.getToken().isEmpty());
        Got signIn = new Got();
        presenter.loginUser(registration.getEmail(), "nour1234", false, signIn);
        // Both ids go through String.valueOf, so the check holds whatever numeric or text type
        // each model uses.
        assertEquals(String.valueOf(response.getId()), String.valueOf(((LoginModel) signIn.await().data).getShopUserId()));

        Got again = new Got();
        // Sending the identical registration a second time must be refused, because the email is
        // now taken.
        presenter.register(registration, false, again);
        assertFalse(again.await().ok);
        assertEquals(400, again.code()); // RegistrationGeneric shows the server's message on 400
    }

    @Test
    public void aForgottenPasswordIsResetForAKnownEmailAndTheStoreTokenIsRenewed() throws Exception {
        // LoginGeneric is the screen-side helper; it shows its outcome as toasts and runs the
        // callback only on success.
        LoginGeneric login = new LoginGeneric(activity, presenter);
        boolean[] reset = new boolean[1];
        login.resetPassword("nobody@mail.example", () -> reset[0] = true);
        // An unknown email is recognised only by the email_not_exist toast.
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.email_not_exist)));
        login.resetPassword("demo@samplestore.example", () -> reset[0] = true);
        waitFor(() -> reset[0]);
        // After the callback ran, the latest toast must be the password-reset message.
        assertEquals(activity.getString(R.string.passwordrest), ShadowToast.getTextOfLatestToast());

        helper.setRefresh_token("expired"); // refused: Token signs the app in again with the store's account
        Boolean[] renewed = new Boolean[1];
        // A one-element Boolean array lets null mean no answer yet, separate from a false answer.
        new Token(activity).BackGroundToken(activity, ok -> renewed[0] = ok);
        waitFor(() -> renewed[0] != null);
        assertTrue(renewed[0]);
        String first = helper.getAccess_token();
        assertFalse(first.isEmpty());
        // This is cleared before the second call, so waitFor waits for the new answer instead of
        // seeing the first true.
        renewed[0] = null;
        new Token(activity).BackGroundToken(activity, ok -> renewed[0] = ok); // now with the stored refresh token
        waitFor(() -> renewed[0] != null);
        assertTrue(renewed[0]);
        // The second renewal must produce a different access token, which shows the stored refresh
        // token was used.
        assertFalse(first.equals(helper.getAccess_token()));
    }

    @Test
    public void addressBookAddsEditsAndDeletesAnAddressOfTheCountriesCitiesAndRefusesOneWithoutStreet() throws Exception {
        // The address calls below take the access token and user id from the preferences, so a
        // sign-in must come first.
        signIn();
        Got countries = new Got();
        presenter.getCheckOutCountry(false, countries);
        GetCountriesModel.ResponseBean egypt = ((GetCountriesModel) countries.await().data).getResponse().get(0);
        GetCountriesModel.ResponseBean.CitiesBean cairo = egypt.getCities().get(0);
        // The unique street lets address() find this entry among addresses that earlier runs left.
        String street = "Nile St " + System.nanoTime();
        UserAddressAddBody body = new UserAddressAddBody();
        body.setFirstName("Demo");
        body.setLastName("Customer");
        body.setPhoneNumber("01001234567");
        body.setCountryCode(egypt.getCode());
        body.setCityName(cairo.getCode());
        // The area is the first province of the first city of the first country, all taken from
        // the checkout country list.
        body.setAreaCode(cairo.getProvinces().get(0).getCode());
        body.setStreet(street);
        Got added = new Got();
        presenter.createAddress(body, false, added);
        assertTrue(added.await().ok);
        UserAddressGetResponse.ResponseBean address = address(street);
        // The server resolves the city code it was sent into city info, whose name must match the
        // list's city.
        assertEquals(cairo.getName(), address.getCityInfo().getName());

        UpdateAddressRequest edit = new UpdateAddressRequest();
        edit.setFirstName("Demo");
        edit.setLastName("Customer");
        edit.setPhoneNumber("01001234567");
        edit.setCountryCode(egypt.getCode());
        edit.setCityName(cairo.getCode());
        edit.setStreet(street + " B");
        Got edited = new Got();
        presenter.updateAddress(edit, String.valueOf(address.getID()), false, edited);
        assertTrue(edited.await().ok);
        // The entry found by its new street must keep the same id, so the edit changed it in place
        // instead of adding one.
        assertEquals(address.getID(), address(street + " B").getID());

        Got deleted = new Got();
        // Unlike create and update, delete takes the bearer header and the user id as explicit
        // arguments.
        presenter.deleteAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID(), String.valueOf(address.getID()), false, deleted);
        assertTrue(deleted.await().ok);
        assertEquals(null, address(street + " B"));

        // The same body with an empty street checks the server's validation, not the client's.
        body.setStreet("");
        Got refused = new Got();
        presenter.createAddress(body, false, refused);
        assertFalse(refused.await().ok); // the address book shows its error toast
        assertEquals(400, refused.code());
    }

    @Test
    public void checkoutPlacesAnOrderThatTheOrdersListTracksAndCancelsOnce() throws Exception {
        MyApplication.templateNumber = 0; // the checkout screens outside template four hear each next step by broadcast
        signIn();
        Boolean[] sent = new Boolean[1];
        PaymentCheckOut.SendCartItemsFirstTime(activity, "TSH-BASIC-WM", "1", false, status -> sent[0] = status);
        waitFor(() -> sent[0] != null);
        sendShippingAddress(""); // refused without a phone
        waitFor(() -> activity.getString(R.string.miss_phone).equals(ShadowToast.getTextOfLatestToast()));
        sendShippingAddress("01001234567");
        // The cart status moves to addressing only once an address with a phone is accepted.
        waitFor(() -> "addressing".equals(helper.getCart_Status()));

        Got shipping = new Got();
        presenter.getShipping(false, shipping);
        // The first method of the first shipment is used; its price goes to sendShipping as a
        // string.
        Shipping_Method_Model.ShipmentsBean.MethodsBean method = ((Shipping_Method_Model) shipping.await().data).getShipments().get(0).getMethods().get(0);
        boolean[] shipped = new boolean[1];
        // sendShipping signals success through a no-argument callback.
        presenter.sendShipping(method.getCode(), String.valueOf(method.getPrice()), false, () -> shipped[0] = true);
        waitFor(() -> shipped[0]);
        Got slots = new Got();
        presenter.getTime(false, slots);
        TimeSlots.ResponseBean.DaysBean day = ((TimeSlots) slots.await().data).getResponse().getDays().get(0);
        TimeSlots.ResponseBean.DaysBean.DurationBean slot = day.getDuration().get(0);
        Got chosen = new Got();
        // The slot is sent with the cart id, its id as text, its from and to times and the day it
        // belongs to.
        presenter.sendTime(helper.getCart_ID(), String.valueOf(slot.getId()), slot.getFrom(), slot.getTo(), day.getDay(), false, chosen);
        assertTrue(chosen.await().ok);
        Got payments = new Got();
        presenter.getPayments(false, payments);
        String cash = ((PaymentMethodModel) payments.await().data).getPayments().get(0).getMethods().get(0).getCode();
        // Both method arguments get the same code. The call takes the activity instead of a
        // callback, so success shows only as the cart status becoming payment.
        presenter.sendPaymentMethod(cash, cash, false, activity);
        waitFor(() -> "payment".equals(helper.getCart_Status()));
        // confirmOrder has no callback; a complete cart status is the sign the order was placed.
        presenter.confirmOrder(false);
        waitFor(() -> "complete".equals(helper.getCart_Status()));
        // The placed order's number is read from the preferences under orderNumber; the order
        // items for the cart id must carry it too.
        String number = helper.getData("orderNumber");
        Got details = new Got();
        presenter.getMyOrderItems(helper.getCart_ID(), false, details);
        assertEquals(number, ((OrderItemsModel) details.await().data).getNumber());

        CustomerOrdersV2 orders = orders();
        // The orders list comes newest first, so index 0 is the order just placed.
        CustomerOrdersV2.ItemsBean order = orders.getItems().get(0); // newest first
        assertEquals(number, order.getNumber());
        // The delivery time is the day, a space, then from and to joined by a hyphen, built from
        // the same slot that was sent.
        assertEquals(day.getDay() + " " + slot.getFrom() + "-" + slot.getTo(), order.getDeliveryTime());
        assertEquals("pending", order.getShipping());
        assertEquals("pending", orders.getTrackingStates().get(0).getCode());
        // A fresh pending order must offer cancellation; after one cancel the same flag must read
        // false.
        assertTrue(order.getCancellation().getEnabled());
        Got cancelled = new Got();
        presenter.orderCancel(new CancelOrderRequest(), String.valueOf(order.getId()), helper.getlanguage(), false, cancelled);
        assertEquals("cancelled", ((CancelOrderResponse) cancelled.await().data).getCancellationState());
        assertFalse(orders().getItems().get(0).getCancellation().getEnabled());
        Got again = new Got();
        // A second cancel of the same order must fail with the raw 400 response.
        presenter.orderCancel(new CancelOrderRequest(), String.valueOf(order.getId()), helper.getlanguage(), false, again);
        assertFalse(again.await().ok); // the order details show "Internal error"
        assertEquals(400, again.code());
    }

    @Test
    public void reviewsOfAProductAreReadAndAddedAndARatingOfNoStarsIsRefused() throws Exception {
        // The unique title lets the read-back find this run's review among earlier ones.
        String title = "Warm " + System.nanoTime();
        Got added = new Got();
        presenter.sendProductReview("TSH-BASIC", title, "Soft cotton.", 4, "reader@mail.example", false, added);
        assertEquals("success", ((AddReviewResponse) added.await().data).getStatus());
        Got read = new Got();
        presenter.getProductReview("TSH-BASIC", false, read);
        boolean found = false;
        for (ProductReviewRespose.ResponseBean review : ((ProductReviewRespose) read.await().data).getResponse()) {
            // The |= keeps found true once any review has this title and a rating of 4, whatever
            // comes after it.
            found |= title.equals(review.getTitle()) && review.getRating() == 4;
        }
        assertTrue(found);

        Got refused = new Got();
        // The same review with rating 0 must be refused by the server with 400.
        presenter.sendProductReview("TSH-BASIC", title, "Soft cotton.", 0, "reader@mail.example", false, refused);
        assertFalse(refused.await().ok); // the review sheet shows "frame_load_failed"
        assertEquals(400, refused.code());
    }

    @Test
    public void homeHasSlidersSectionsProductsCustomMenuStaticPagesAndTheBranchWhatsApp() throws Exception {
        Got sliders = new Got();
        presenter.getSliderImages(false, sliders);
        // Only the first slider is checked, by its picture's file ending.
        assertTrue(((HomeSlider) sliders.await().data).getSliders().get(0).getPicture().endsWith(".png"));
        Got sections = new Got();
        presenter.getSliderImagesV5(false, sections);
        // In the V5 sections the second entry is the one expected to carry a product.
        assertEquals("PHN-V10", ((HomeSliderV5) sections.await().data).getSliders().get(1).getProduct().getProductCode());
        Got home = new Got();
        // The arguments are currency, country, an empty third argument and the language; the
        // featured list must come back non-empty.
        presenter.getHomeFilter("EGP", "EG", "", "en", false, home);
        assertFalse(((HomePageMultiFilter) home.await().data).getItems().getFeatured().isEmpty());

        Got menu = new Got();
        // The custom menu comes through the view model built on the application, so its
        // GetCallBack answer goes through asGetCallBack.
        new CustomMenuViewModel(activity.getApplication()).getCustomMenu(menu.asGetCallBack());
        assertEquals("Shop", ((CustomMenuModel) menu.await().data).getResponse().getNavigationMenu().get(0).getName());
        Got pages = new Got();
        presenter.getStaticPage(false, pages);
        assertEquals("about-us", ((StaticPagesResponse) pages.await().data).getItems().get(0).getCode());
        boolean[] contact = new boolean[1];
        // contactInfo only signals completion; its result is read from the WhatsApp number it
        // stores in the preferences.
        presenter.contactInfo(() -> contact[0] = true);
        waitFor(() -> contact[0]);
        assertEquals("+201000000001", helper.getWhatsapp());
    }

    @Test
    public void profileShowsTheCustomerAndSavesANewNameAndPasswordButRefusesAWrongCurrentPassword() throws Exception {
        // A fresh email, because the profile is changed and its password replaced.
        String email = "salma" + System.nanoTime() + "@mail.example";
        Got registered = new Got();
        presenter.register(registration(email, "first123"), false, registered);
        assertTrue(registered.await().ok);
        Got signIn = new Got();
        presenter.loginUser(email, "first123", false, signIn);
        assertTrue(signIn.await().ok);
        Got profile = new Got();
        // The customer id the sign-in stored in the preferences selects the profile.
        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), false, profile);
        // Nour is the first name that registration() always sets.
        assertEquals("Nour", ((GetProfileResponse) profile.await().data).getFirstName());

        Got saved = new Got(); // as the edit-profile screens send it: the stored password is the current one
        presenter.setUserUpdate(new User_Update_Send("Salma", "Adel", email, "", "", "", helper.getPassword(), "second123", "u", "01000000000"), false, saved);
        assertTrue(saved.await().ok);
        Got changed = new Got();
        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), false, changed);
        assertEquals("Salma", ((GetProfileResponse) changed.await().data).getFirstName());
        Got newPassword = new Got();
        // Signing in with the new password proves the update changed it on the server.
        presenter.loginUser(email, "second123", false, newPassword);
        assertTrue(newPassword.await().ok);

        Got refused = new Got();
        // The same update with a wrong current password must fail with 401 and leave the password
        // unchanged.
        presenter.setUserUpdate(new User_Update_Send("Salma", "Adel", email, "", "", "", "wrong", "third123", "u", "01000000000"), false, refused);
        assertFalse(refused.await().ok); // the screens show "update_failed"
        assertEquals(401, refused.code());
    }

    @Test
    public void aRequestOrComplaintAndAProblemReportReachTheStore() throws Exception {
        Got request = new Got();
        // A customer request or complaint goes through its own endpoint; the status reads success
        // when it is received.
        presenter.sendProblemToCustomer(new SendProblemToCustomerRequest("Demo", "01001234567", "", "General", "Late delivery"), false, request);
        assertEquals("success", ((SendProblemToCustomerResponse) request.await().data).getStatus());
        Got report = new Got();
        // The tech-support report carries device and build fields alongside the problem text.
        presenter.createTechSupportProblem(new CreateClientReport("android", "debug", "samplestore", 1, null, "1.0", "0", "1", "15", "Google",
                "Pixel", "Google", "true", "en_US", "bug", "", "demo@samplestore.example", "The cart stays empty"), false, report);
        assertEquals("success", ((TechSupportResponse) report.await().data).getStatus());
    }

    /**
     * Builds the smallest registration the server accepts: a fixed first and last name, the given
     * email, and the password set as plain password on the nested user. Callers add a phone when
     * needed.
     */
    private static Registration registration(String email, String password) {
        Registration registration = new Registration();
        registration.setFirstName("Nour");
        registration.setLastName("Adel");
        registration.setEmail(email);
        Registration.UserBean user = new Registration.UserBean();
        user.setPlainPassword(password);
        registration.setUser(user);
        return registration;
    }

    /**
     * Signs in as the seeded demo customer and fails the test at once if refused. This leaves
     * behind the session that later calls read from the preferences.
     */
    private void signIn() throws InterruptedException {
        Got got = new Got();
        presenter.loginUser("demo@samplestore.example", "secret123", false, got);
        assertTrue(got.await().ok);
    }

    /** The signed-in customer's address with this street, as the address book lists it; null if none. */
    private UserAddressGetResponse.ResponseBean address(String street) throws InterruptedException {
        Got list = new Got();
        // The whole list is fetched each time and matched on the exact street. The first match
        // wins, and no match returns null.
        presenter.getAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID(), false, list);
        for (UserAddressGetResponse.ResponseBean address : ((UserAddressGetResponse) list.await().data).getResponse()) {
            if (street.equals(address.getStreet())) {
                return address;
            }
        }
        return null;
    }

    /** Sends the cart's shipping address as the checkout screens do (billing the same). */
    private void sendShippingAddress(String phone) {
        // Shipping and billing get identical values, and the phone is the only argument callers
        // vary. An empty phone therefore exercises the missing-phone path alone.
        presenter.updateRecord("Demo", "Customer", "EG", "Egypt", "C", "NASR", "Nasr City", "1 Nile St", phone, "demo@samplestore.example",
                "Demo", "Customer", "EG", "Egypt", "C", "NASR", "Nasr City", "1 Nile St", phone, "Cairo", "Cairo", "", "30.0", "31.2", "", false);
    }

    /**
     * Fetches the first page of the signed-in customer's orders.
     */
    private CustomerOrdersV2 orders() throws InterruptedException {
        Got got = new Got();
        presenter.getMyOrderList(1, false, got);
        return (CustomerOrdersV2) got.await().data;
    }

    /**
     * Polls like Got.await but for any condition, such as a toast's text or a preference value.
     * The final assertion makes a timeout fail with "state not reached".
     */
    private static void waitFor(BooleanSupplier state) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !state.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("state not reached", state.getAsBoolean());
    }

    @Test
    public void aPaymentMethodTheStoreRefusesKeepsTheCheckoutAtThePaymentStep() throws Exception {
        // Template zero sends the checkout outside template four, as in the order test, so the
        // failure path is the same one those screens see.
        MyApplication.templateNumber = 0;
        signIn();
        Boolean[] sent = new Boolean[1];
        PaymentCheckOut.SendCartItemsFirstTime(activity, "TSH-BASIC-WM", "1", false, status -> sent[0] = status);
        waitFor(() -> sent[0] != null);
        presenter.sendPaymentMethod("withdrawn", "withdrawn", false, activity); // no longer offered by the store
        // The refusal shows only as the failed_send_payment toast; no callback reports it.
        waitFor(() -> activity.getString(R.string.failed_send_payment).equals(ShadowToast.getTextOfLatestToast()));
        // The cart status must not have reached payment, so the checkout stays before that step.
        assertFalse("payment".equals(helper.getCart_Status()));
    }
}
