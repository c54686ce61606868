/*
 * Builds every answer of a stub store server: JSON bodies, HTML pages, PNG images and a small PDF.
 * register binds each HTTP method and path to a handler that reads a StoreServer.Req and returns
 * either a StoreServer.Res or a plain map or JSON object. All handlers share one Store, so calls
 * build on each other: carts/items fills a cart, later calls give it an address, shipping, a time
 * slot and a payment, complete turns it into an order, and the order and invoice calls then read
 * that order. The helpers near the top reshape catalogue records into nested beans, each with
 * en_US and ar_EG translations.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static stubserver.Store.d;
import static stubserver.Store.map;
import static stubserver.Store.n;
import static stubserver.Store.s;

/** The answers of the store API and the registration platform, shaped like the app's models (comman/services/models). */
final class Handlers {
    /**
     * The one Store these handlers read and change; register makes a single Handlers per call, so
     * every route bound there shares this state.
     */
    private final Store st;

    private Handlers(Store st) { this.st = st; }

    /**
     * A failure body carries two ways of naming the problem: a status/code/message set and an
     * error/error_description pair. A 401 gets "invalid_grant" as its error and any other code
     * gets plain "error".
     */
    static StoreServer.Res error(int code, String message) {
        return new StoreServer.Res(code, map("status", "failure", "code", code, "message", message,
                "error", code == 401 ? "invalid_grant" : "error", "error_description", message));
    }

    /**
     * Status 200 with a body built by Store.map from alternating keys and values; for example
     * ok("status", "success") gives {status: success}.
     */
    static StoreServer.Res ok(Object... kv) { return new StoreServer.Res(200, map(kv)); }

    /**
     * Generated PNG bytes, keyed by request path; computeIfAbsent on a ConcurrentHashMap draws and
     * encodes each path at most once, and every later request for that path gets the same bytes.
     */
    private static final Map<String, byte[]> IMAGES = new java.util.concurrent.ConcurrentHashMap<>();

    /** A small PNG for any image path: a colour from the name, the name's first letter band. */
    static StoreServer.Res image(String path) {
        // The hue is the low 8 bits of the path's hashCode scaled to 0..1, so a hash ending in
        // 0x80 gives a hue of 128/255, about 0.5. Saturation 0.45 and brightness 0.9 are fixed,
        // and a white 48 by 12 bar is drawn at (8,40) over the 64 by 64 fill.
        byte[] png = IMAGES.computeIfAbsent(path, p -> {
            try {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(Color.getHSBColor((p.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
                g.fillRect(0, 0, 64, 64);
                g.setColor(Color.WHITE);
                g.fillRect(8, 40, 48, 12);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (Exception e) { throw new RuntimeException(e); }
        });
        StoreServer.Res r = new StoreServer.Res(200, png);
        // The content type is set after construction so that the raw bytes go out as a PNG.
        r.type = "image/png";
        return r;
    }

    /**
     * Binds each method and path to a handler. A {name} segment of a path comes back in the
     * handler as r.p(name); for example, product reads r.p("code") for products/{code}.
     */
    static void register(StoreServer s, Store st) {
        Handlers h = new Handlers(st);
        // store identity, registration platform, tokens
        s.on("GET", "store/identity", h::identity);
        s.on("POST", "stores/check", h::storeCheck);
        // Answers success only when host_name matches a platform store, and failure for anything
        // else, including a missing name.
        s.on("POST", "locales", r -> ok("status", st.platformStore(r.p("host_name")) != null ? "success" : "failure"));
        s.on("POST", "refresh-token", h::refresh);
        s.on("POST", "auth/login", h::adminLogin);
        s.on("POST", "oauth/token", h::oauthToken);
        s.on("POST", "customer-device-tokens", h::deviceToken);
        s.on("POST", "visitors/check", h::visitorCheck);
        // Always answers success and never sends any rates.
        s.on("GET", "exchange-rates", r -> ok("status", "success"));
        // home, pages, contact
        s.on("GET", "home/sliders", h::sliders);
        s.on("GET", "home/sections", h::sections);
        s.on("GET", "home/products", h::homeProducts);
        s.on("GET", "pages", h::pages);
        s.on("GET", "/{lang}/mobile/page/{code}", h::page);
        s.on("GET", "contact-info", h::contact);
        // Builds the navigation tree from the stored custom_menu array in the request's language.
        s.on("GET", "menus/custom", r -> ok("status", "success", "response", map("navigationMenu", h.menu(st.list("custom_menu"), lang(r)))));
        // catalogue
        s.on("GET", "categories", h::categories);
        s.on("POST", "products/search", h::search);
        s.on("POST", "products/custom", h::productList);
        s.on("POST", "products/list", h::productList);
        s.on("POST", "products/filter", h::productFilter);
        s.on("GET", "products/scan", h::scan);
        s.on("GET", "products/{code}/reviews", h::reviews);
        s.on("POST", "products/{code}/reviews", h::addReview);
        s.on("GET", "products/{code}", h::product);
        // cart and checkout
        s.on("POST", "carts/items", h::sendCartItems);
        s.on("GET", "carts/{cart}/shipping-methods", h::shippingMethods);
        s.on("GET", "carts/{cart}/time-slots", h::timeSlots);
        s.on("GET", "carts/{cart}/payment-methods", h::paymentMethods);
        s.on("GET", "carts/{cart}/payment-status", h::paymentStatus);
        s.on("GET", "carts/{cart}", h::cart);
        s.on("PUT", "carts/{cart}/items/{item}", h::updateItem);
        s.on("DELETE", "carts/{cart}/items/{item}", h::deleteItem);
        s.on("DELETE", "carts/{cart}", h::clearCart);
        s.on("PATCH", "carts/{cart}/coupon", h::coupon);
        s.on("GET", "countries", h::countries);
        s.on("PUT", "carts/{cart}/address", h::cartAddress);
        s.on("PUT", "carts/{cart}/shipping", h::chooseShipping);
        s.on("POST", "time-slots/select", h::chooseSlot);
        s.on("PUT", "carts/{cart}/payment", h::choosePayment);
        s.on("PATCH", "carts/{cart}/complete", h::complete);
        // payment gateways: the stand-ins never pay, so each callback reports the order unpaid
        s.on("POST", "carts/{cart}/stripe-callback", r -> ok("isPayed", false, "orderNumber", h.orderNumber(r.p("cart"))));
        s.on("PUT", "carts/{cart}/upg", h::upg);
        // This callback and the next one answer HTTP 402 with a declined status, while the third
        // answers 200 with a declined status. All three look the order number up by a different
        // request field.
        s.on("POST", "carts/{cart}/mpgs", r -> new StoreServer.Res(402, map("status", "declined", "orderNumber", h.orderNumber(r.p("cart")))));
        s.on("POST", "payments/paytabs", r -> new StoreServer.Res(402, map("paymentStatus", "declined", "orderNumber", h.orderNumber(r.p("cartId")))));
        s.on("POST", "payments/payfort", r -> ok("status", "declined", "orderNumber", h.orderNumber(r.p("merchant_reference"))));
        // customers
        s.on("POST", "customers/login", h::login);
        s.on("POST", "customers/social-login", h::socialLogin);
        s.on("POST", "customers/register", h::register);
        s.on("POST", "customers/change-password", h::changePassword);
        s.on("POST", "customers/reset-password", h::resetPassword);
        s.on("GET", "otp/validate-phone", h::otpValidate);
        s.on("POST", "otp/send", h::otpCheck);
        s.on("PUT", "customers/profile", h::updateProfile);
        s.on("GET", "customers/orders", h::orders);
        s.on("GET", "customers/orders/all", h::orders);
        s.on("GET", "customers/{customer}", h::profile);
        s.on("GET", "customers/{customer}/addresses", h::addresses);
        s.on("POST", "customers/{customer}/addresses", h::addAddress);
        s.on("PUT", "customers/{customer}/addresses/{id}", h::addAddress);
        s.on("DELETE", "customers/{customer}/addresses/{id}", h::deleteAddress);
        s.on("GET", "orders/{id}/items", h::orderItems);
        s.on("PUT", "customers/orders/{number}/cancel", h::cancelOrder);
        s.on("POST", "orders/{id}/advance", h::advance); // the store's staff: next tracking state (not an app call)
        // invoices and the gateways' web pages
        s.on("GET", "import_export/invoice/{cart}", h::invoicePdf);
        s.on("GET", "/{lang}/download-invoice/{cart}", h::invoiceHtml);
        s.on("GET", "/download-invoice/{cart}", h::invoiceHtml);
        s.on("GET", "/store/web/app.php/payment/{cart}", h::paymentPage);
        // support
        s.on("POST", "client-reports", r -> { st.messages.add(r.body()); return ok("status", "success"); });
        s.on("POST", "problems", h::problem);
    }

    // ---------- helpers ----------

    static String lang(StoreServer.Req r) {
        String l = r.any("locale", "localeCode");
        if (l == null) l = r.header("Accept-Language");
        return l != null && l.toLowerCase().startsWith("ar") ? "ar" : "en";
    }

    /**
     * One language's TransLang. The name comes from Store.name for that language, and the same
     * description text (empty when null) fills both description and shortDescription. slug is the
     * record's slug, or its code when it has no slug.
     */
    static JsonObject transLang(JsonObject o, String field, String lang, String description) {
        String d = description == null ? "" : description;
        return obj("name", Store.name(o, field, lang), "description", d, "shortDescription", d,
                "slug", s(o, o.has("slug") ? "slug" : "code"), "setDefault", false);
    }

    /** A TranslationModel: {en_US: TransLang, ar_EG: TransLang}. */
    static JsonObject tr(JsonObject o, String field) {
        // Both languages take the record's own description; only the name changes with the
        // language.
        return obj("en_US", transLang(o, field, "en", s(o, "description")), "ar_EG", transLang(o, field, "ar", s(o, "description")));
    }

    /**
     * Makes a throwaway record whose name and code are both the given English text, so the slug
     * becomes that text too; brand labels are built this way.
     */
    static JsonObject trName(String en) { return tr(obj("name", en, "code", en), "name"); }

    /**
     * Goes through StoreServer.GSON.toJsonTree, so maps, lists and JsonElements among the values
     * come out as nested JSON.
     */
    static JsonObject obj(Object... kv) { return GSONTREE(map(kv)).getAsJsonObject(); }

    static JsonArray arr(Object... items) { return GSONTREE(Arrays.asList(items)).getAsJsonArray(); }

    static JsonObject img(String path) { return obj("path", path, "type", "main"); }

    /**
     * Wraps each image path string as {path, type: main}; the product must have an images array.
     */
    static JsonArray images(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("images")) a.add(img(e.getAsString()));
        return a;
    }

    /**
     * Rounds to the nearest cent, so 19.99 gives 1999 even though 19.99 * 100 is slightly below
     * 1999 as a double.
     */
    static int cents(double v) { return (int) Math.round(v * 100); }

    /** The product's variants, or one default variant made from the product itself. */
    static List<JsonObject> variants(JsonObject p) {
        List<JsonObject> l = new ArrayList<>();
        p.getAsJsonArray("variants").forEach(v -> l.add(v.getAsJsonObject()));
        if (l.isEmpty()) l.add(p);
        return l;
    }

    /**
     * Keeps the product-level gap between old and current price for every variant. With price 100,
     * old_price 120 and a variant priced 110, the result is 130. With no old_price (0), the
     * variant's own price comes back, so original and current price are equal.
     */
    double oldPrice(JsonObject p, JsonObject v) {
        double old = d(p, "old_price");
        return old > 0 ? old + (d(v, "price") - d(p, "price")) : d(v, "price");
    }

    JsonObject pricesBean(JsonObject p, JsonObject v) {
        // Both prices are truncated to int, so 99.9 becomes 99; this is unlike cents, which rounds
        // and multiplies by 100.
        return obj("price", (int) d(v, "price"), "original_price", (int) oldPrice(p, v));
    }

    /** FilterModelResponse.ProductsBean.VariantsBean. */
    JsonObject variantsBean(JsonObject p, JsonObject v, String lang) {
        // Stock goes out as a string here, and homeBean overwrites it with a number. images holds
        // the product's raw path strings rather than img objects.
        return obj("code", s(v, "code"), "stock", String.valueOf(n(v, "stock")), "tracked", true, "limits", false,
                "minimumChecks", "0", "maximumChecks", "0", "translations", tr(p, "name"),
                "translation", transLang(p, "name", lang, s(p, "description")), "images", p.getAsJsonArray("images"),
                "prices", arr(pricesBean(p, v)));
    }

    JsonArray variantsBeans(JsonObject p, String lang) {
        JsonArray a = new JsonArray();
        for (JsonObject v : variants(p)) a.add(variantsBean(p, v, lang));
        return a;
    }

    String taxon(JsonObject p) { return s(st.category(s(p, "category")), "slug"); }

    /**
     * Maps the store's flags to the app's names: popular becomes featured and new becomes newX.
     * discounted is true when old_price is above zero, and hidePrice is always false. The product
     * must carry best_seller, popular and new as booleans.
     */
    void flags(JsonObject o, JsonObject p) {
        o.addProperty("bestseller", p.get("best_seller").getAsBoolean());
        o.addProperty("featured", p.get("popular").getAsBoolean());
        o.addProperty("hidePrice", false);
        o.addProperty("newX", p.get("new").getAsBoolean());
        o.addProperty("discounted", d(p, "old_price") > 0);
    }

    /** FilterModelResponse.ProductsBean (also the shape of associated products). */
    JsonObject productsBean(JsonObject p, String lang) {
        // stock is the sum over variants, or the product's own stock when it has none; variants
        // with 3 and 5 in stock give "8". addonsCheck is 1 when the product has any add-on.
        JsonObject o = obj("code", s(p, "code"), "name", Store.name(p, "name", lang), "description", s(p, "description"),
                "main_taxon", taxon(p), "rating", st.rating(p),
                "stock", String.valueOf(variants(p).stream().mapToInt(v -> n(v, "stock")).sum()),
                "addonsCheck", p.getAsJsonArray("addons").size() > 0 ? 1 : 0, "translations", tr(p, "name"),
                "images", images(p), "variants", variantsBeans(p, lang));
        flags(o, p);
        return o;
    }

    /** HomePageMultiFilter.ItemsBean.FeaturedBean (and Bestseller/New). */
    JsonObject homeBean(JsonObject p, String lang) {
        // Each variantsBean is reshaped for the home lists. Stock becomes numeric, translations is
        // dropped, and translation is overwritten with the full two-language map. prices becomes a
        // single object with camelCase originalPrice instead of an array.
        JsonArray vs = new JsonArray();
        for (JsonObject v : variants(p)) {
            JsonObject vb = variantsBean(p, v, lang);
            vb.addProperty("stock", n(v, "stock"));
            vb.remove("translations");
            vb.add("translation", tr(p, "name"));
            vb.add("prices", obj("price", (int) d(v, "price"), "originalPrice", (int) oldPrice(p, v)));
            vs.add(vb);
        }
        JsonObject o = obj("code", s(p, "code"), "averageRating", st.rating(p), "addonsCheck", p.getAsJsonArray("addons").size() > 0 ? 1 : 0,
                "translation", transLang(p, "name", lang, s(p, "description")), "images", images(p), "variants", vs);
        flags(o, p);
        // flags adds discounted, and it is removed again here for this shape.
        o.remove("discounted");
        return o;
    }

    JsonObject optionValue(JsonObject v) {
        return obj("code", s(v, "code"), "name", s(v, "name"), "translations", tr(v, "name"), "view_as_thumbnail", false,
                "value", obj("code", s(v, "code"), "thumbnail", ""));
    }

    /**
     * Searches the values of every option for a numeric id; the first match wins and null means no
     * value has that id.
     */
    JsonObject optionValueById(JsonObject p, int id) {
        for (JsonElement o : p.getAsJsonArray("options"))
            for (JsonElement v : o.getAsJsonObject().getAsJsonArray("values"))
                if (n(v.getAsJsonObject(), "id") == id) return v.getAsJsonObject();
        return null;
    }

    /**
     * Only a real variant that has a values array of ids gets entries; the product standing in for
     * itself gets an empty array. An id with no matching option value is skipped.
     */
    JsonArray optionValuesOf(JsonObject p, JsonObject v) {
        JsonArray a = new JsonArray();
        if (v != p && v.has("values"))
            for (JsonElement id : v.getAsJsonArray("values")) {
                JsonObject ov = optionValueById(p, id.getAsInt());
                if (ov != null) a.add(optionValue(ov));
            }
        return a;
    }

    /**
     * Page and limit come from the request, defaulting to page 1 of 10.
     */
    List<JsonObject> page(List<JsonObject> all, StoreServer.Req r) { return Store.page(all, r.i("page", 1), r.i("limit", 10)); }

    // ---------- store identity, platform, tokens ----------

    Object identity(StoreServer.Req r) {
        // identity: the popup's product and collection fields become nested product and filter
        // objects.
        JsonObject id = st.identity, f = id.getAsJsonObject("features"), pop = id.getAsJsonObject("popup");
        JsonObject popup = obj("title", s(pop, "title"), "img", s(pop, "img"), "linkType", s(pop, "link_type"), "url", s(pop, "url"),
                "product", obj("productCode", s(pop, "product_code")), "filter", filterDTO(s(pop, "collection")));
        JsonObject whats = null;
        // The whats == null guard keeps the first WhatsApp branch; when no branch has WhatsApp,
        // whats stays null.
        for (JsonObject b : st.objects("branches")) if (whats == null && b.get("whatsapp").getAsBoolean()) whats = b;
        // tax is the rate scaled to a whole percent as a string, so 0.14 gives "14". cod is "1"
        // only when a cash_on_delivery payment method exists. The feature numbers go out as
        // strings, and the remaining switches are fixed values.
        return ok("status", "success", "data", map("template", id.get("template").getAsInt(), "popup", popup,
                "primaryColor", s(id, "primary_color"), "primaryDarkColor", s(id, "primary_dark_color"), "accentColor", s(id, "secondary_color"),
                "currency", s(id, "currency_symbol"), "currencyCode", s(id, "currency"), "whatsapp", s(whats, "mobile"),
                "tax", String.valueOf((int) Math.round(d(id, "tax_rate") * 100)),
                "cod", st.find("payment_methods", "code", "cash_on_delivery") != null ? "1" : "0", "isOnline", "1",
                "wishList", String.valueOf(n(f, "WISH_LIST")), "compare", String.valueOf(n(f, "COMPARE")),
                "advancedFilters", String.valueOf(n(f, "ADVANCED_FILTERS")), "timeSlots", String.valueOf(n(f, "TIME_SLOTS")),
                "customMenu", "True", "allowRegistration", "1", "loginByMobile", "false", "otp", true, "termsPage", "terms",
                "allowTerms", "true", "showInvoiceAfterBuy", "true", "barcodeScanner", true, "appVersion", s(id, "app_version"),
                "minOrder", arr(obj("currency", s(id, "currency"), "min_order", d(id, "min_order")))));
    }

    static JsonObject map1(String k, String v) { return obj(k, v); }

    /** HomeSliderV5.SlidersDTO.FilterDTO for a collection (category slug) or flag. */
    JsonObject filterDTO(String taxon) {
        // A null collection gives an empty taxons array; the flags and rating are null and price
        // is empty, so only taxons narrows anything.
        return obj("bestseller", null, "featured", null, "newX", null, "taxons", taxon == null ? arr() : arr(taxon), "options", arr(),
                "attributes", arr(), "price", "", "rating", null);
    }

    /**
     * Checks, in order, that a domain was sent (400), that a platform store has it after trimming
     * (404) and that the store is published (403); only then does it answer 200.
     */
    Object storeCheck(StoreServer.Req r) {
        String domain = r.p("domain");
        if (domain == null || domain.isBlank()) return error(400, "domain is required");
        JsonObject s = st.platformStore(domain.trim());
        if (s == null) return new StoreServer.Res(404, map("status", "not_found", "message", "No store with this domain"));
        if (!s.get("published").getAsBoolean())
            return new StoreServer.Res(403, map("status", "unpublished", "message", "The store is not published yet"));
        return ok("status", "published", "message", "The store is published");
    }

    /**
     * expires_in is always 3600, whatever the token's real lifetime in Store.
     */
    Map<String, Object> tokenModel(Store.Token t) {
        return map("access_token", t.access, "refresh_token", t.refresh, "expires_in", 3600, "token_type", "bearer");
    }

    /**
     * A refresh token that is missing or unknown still gets HTTP 200, with status failure and an
     * empty response; oauthToken answers the same case with 401.
     */
    Object refresh(StoreServer.Req r) {
        String rt = r.p("refresh_token");
        Store.Token t = rt == null ? null : st.refresh(rt);
        if (t == null) return ok("status", "failure", "response", new JsonObject());
        return ok("status", "success", "response", tokenModel(t));
    }

    /**
     * Username is compared ignoring case and password exactly. hostName is optional, but when sent
     * it must equal the store's domain, ignoring case. The token has no customer and carries the
     * store's domain. userID is the store's 1-based position, so the second platform store gives
     * 2.
     */
    Object adminLogin(StoreServer.Req r) {
        String host = r.p("hostName"), user = r.p("username"), pass = r.p("password");
        if (user == null || user.isBlank() || pass == null || pass.isBlank()) return error(400, "username and password are required");
        for (JsonObject s : st.objects("platform_stores"))
            if (user.equalsIgnoreCase(s(s, "username")) && pass.equals(s(s, "password"))
                    && (host == null || host.isBlank() || host.equalsIgnoreCase(s(s, "domain")))) {
                Store.Token t = st.issue(null, s(s, "domain"));
                JsonObject f = st.identity.getAsJsonObject("features");
                Map<String, Object> feats = new LinkedHashMap<>();
                for (String k : f.keySet()) feats.put(k, f.get(k).getAsInt());
                return ok("status", "success", "response", map("userID", st.objects("platform_stores").indexOf(s) + 1,
                        "accessToken", tokenModel(t), "features", feats));
            }
        return new StoreServer.Res(401, map("status", "failure", "message", "Invalid username or password"));
    }

    /**
     * A refresh_token grant is handled first. Any other grant is a password login from form
     * fields, falling back to the Basic auth credentials.
     */
    Object oauthToken(StoreServer.Req r) {
        String grant = r.p("grant_type");
        if ("refresh_token".equals(grant)) {
            Store.Token t = st.refresh(r.p("refresh_token"));
            return t == null ? error(401, "Invalid refresh token") : new StoreServer.Res(200, tokenModel(t));
        }
        String user = r.p("username", r.basicUser), pass = r.p("password", r.basicPass); // form fields or Basic auth
        // String.valueOf turns missing credentials into "null", so they are compared as that text
        // rather than throwing. On success the body is the bare token model, with no status
        // wrapper.
        for (JsonObject s : st.objects("platform_stores"))
            if (String.valueOf(user).equalsIgnoreCase(s(s, "username")) && String.valueOf(pass).equals(s(s, "password")))
                return new StoreServer.Res(200, tokenModel(st.issue(null, s(s, "domain"))));
        return error(401, "Invalid username and password combination");
    }

    /**
     * Maps the device token to the customer of the bearer token, stored as text, so without a
     * customer token the value is "null". Sending the same device token again overwrites its
     * customer.
     */
    Object deviceToken(StoreServer.Req r) {
        String t = r.p("token");
        if (t == null || t.isBlank()) return error(400, "token is required");
        Integer c = customerOf(r);
        st.deviceTokens.put(t, String.valueOf(c));
        return ok("status", "success");
    }

    /**
     * Compares the password exactly with the identity's visitor_password: 400 when blank, 401 when
     * wrong.
     */
    Object visitorCheck(StoreServer.Req r) {
        String p = r.p("password");
        if (p == null || p.isBlank()) return error(400, "Please enter your password");
        if (!p.equals(s(st.identity, "visitor_password"))) return new StoreServer.Res(401, map("status", "failure", "message", "Wrong password"));
        return ok("status", "success", "message", "Welcome");
    }

    // ---------- home, pages, contact ----------

    Object sliders(StoreServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : st.objects("sliders")) a.add(obj("picture", s(s, "image")));
        return ok("sliders", a);
    }

    /**
     * The link is placed by link_type: External fills externalLink, Product fills the product code
     * and Collection fills the filter's taxon. Any other type leaves all three empty, and every
     * entry is placed at Top.
     */
    Object sections(StoreServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : st.objects("sliders")) {
            String type = s(s, "link_type");
            a.add(obj("picture", s(s, "image"), "linkType", type, "externalLink", "External".equals(type) ? s(s, "link") : null,
                    "homePagePosition", "Top", "product", obj("productCode", "Product".equals(type) ? s(s, "link") : null),
                    "filter", filterDTO("Collection".equals(type) ? s(s, "link") : null)));
        }
        return ok("sliders", a);
    }

    /**
     * An unknown or absent categories_slug leaves cats null, the same value passed for every
     * search criterion this handler does not use.
     */
    Object homeProducts(StoreServer.Req r) {
        String lang = lang(r);
        JsonObject cat = st.category(r.p("categories_slug"));
        Set<Integer> cats = cat == null ? null : st.subtree(cat);
        JsonArray featured = new JsonArray(), best = new JsonArray(), fresh = new JsonArray();
        // When none of popular, best_sellers and new is truthy, all three lists are filled;
        // otherwise only the ones asked for. Only the new list asks for newest-first sorting.
        boolean all = !truthy(r.p("popular")) && !truthy(r.p("best_sellers")) && !truthy(r.p("new"));
        if (all || truthy(r.p("popular")))
            for (JsonObject p : st.search(null, cats, null, null, null, null, "popular", null)) featured.add(homeBean(p, lang));
        if (all || truthy(r.p("best_sellers")))
            for (JsonObject p : st.search(null, cats, null, null, null, null, "best_seller", null)) best.add(homeBean(p, lang));
        if (all || truthy(r.p("new")))
            for (JsonObject p : st.search(null, cats, null, null, null, null, "new", "newest")) fresh.add(homeBean(p, lang));
        return ok("items", map("featured", featured, "bestseller", best, "newX", fresh));
    }

    /**
     * The translations take their names from title, and both descriptions are then overwritten
     * with the page content.
     */
    Object pages(StoreServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : st.objects("static_pages")) {
            JsonObject t = tr(p, "title");
            t.getAsJsonObject("en_US").addProperty("description", s(p, "content"));
            t.getAsJsonObject("ar_EG").addProperty("description", s(p, "content"));
            a.add(obj("code", s(p, "code"), "content", s(p, "content"), "online", true, "translations", t));
        }
        return ok("items", a);
    }

    /** The static page the apps' web views load. */
    Object page(StoreServer.Req r) {
        JsonObject p = st.find("static_pages", "code", r.p("code"));
        // The language comes from the path's lang segment, not from lang(r); an unknown code gets
        // a JSON 404 instead of a page.
        return p == null ? error(404, "Page not found") : html(Store.name(p, "content", r.p("lang")));
    }

    /**
     * Recurses into children, and adds the children key only when the array is non-empty.
     */
    JsonArray menu(JsonArray items, String lang) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            JsonObject m = e.getAsJsonObject(), o = obj("name", Store.name(m, "name", lang), "url", s(m, "url"), "urlType", s(m, "urlType"),
                    "translations", tr(m, "name"));
            if (m.has("children") && m.getAsJsonArray("children").size() > 0) o.add("children", menu(m.getAsJsonArray("children"), lang));
            a.add(o);
        }
        return a;
    }

    Object contact(StoreServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject b : st.objects("branches"))
            a.add(obj("id", n(b, "id"), "mobile", s(b, "mobile"), "whatsApp", b.get("whatsapp").getAsBoolean()));
        return ok("branches", a);
    }

    // ---------- catalogue ----------

    JsonObject categoryBean(JsonObject c, int depth) {
        JsonArray kids = new JsonArray();
        if (depth < 5) for (JsonObject k : st.children(n(c, "id"))) kids.add(categoryBean(k, depth + 1));
        JsonObject o = obj("code", s(c, "slug"), "name", s(c, "name"), "count", st.search(null, st.subtree(c), null, null, null, null, null, null).size(),
                "translations", tr(c, "name"), "images", arr(s(c, "image")), "children", kids);
        if (depth == 1) o.addProperty("featured", c.get("parent") == null || c.get("parent").isJsonNull());
        return o;
    }

    Object categories(StoreServer.Req r) {
        JsonObject pc = st.category(r.p("parent")); // the callers send a country code here: then the whole tree
        JsonArray a = new JsonArray();
        for (JsonObject c : st.children(pc == null ? null : n(pc, "id"))) a.add(categoryBean(c, 1));
        return ok("children", a);
    }

    /**
     * A missing q searches with an empty string, sorted by name. products_count is the full number
     * of matches while products holds only the requested page.
     */
    Object search(StoreServer.Req r) {
        String q = r.p("q");
        String lang = lang(r);
        List<JsonObject> all = st.search(q == null ? "" : q.trim(), null, null, null, null, null, null, "name");
        JsonArray a = new JsonArray();
        for (JsonObject p : page(all, r)) a.add(productsBean(p, lang));
        return ok("filter", emptyFilter(), "products", a, "products_count", all.size());
    }

    JsonObject emptyFilter() {
        JsonObject f = new JsonObject();
        f.add("attribute", new JsonArray());
        f.add("options", new JsonArray());
        // The price range covers the whole catalogue, not just the matches.
        f.add("price_range", GSONTREE(priceRange(st.products)));
        return f;
    }

    /** In cents: the apps' price bars divide it by 100 and send the chosen range back times 100. */
    static Map<String, Object> priceRange(List<JsonObject> ps) {
        return map("min", cents(ps.stream().mapToDouble(p -> d(p, "price")).min().orElse(0)),
                "max", cents(Math.ceil(ps.stream().mapToDouble(p -> d(p, "price")).max().orElse(0))));
    }

    /** Runs a SendAdvancedFilterModel body against the catalogue. */
    List<JsonObject> filtered(StoreServer.Req r) {
        JsonObject b = r.body();
        Set<Integer> cats = new LinkedHashSet<>();
        if (b.has("taxons") && b.get("taxons").isJsonArray() && b.getAsJsonArray("taxons").size() > 0) {
            cats.add(-1); // asked taxons that do not exist match nothing
            for (JsonElement t : b.getAsJsonArray("taxons")) cats.addAll(st.subtree(st.category(t.getAsString())));
        }
        for (String t : r.p("branch", "").split(",")) { // some callers send a taxon code in this query field
            JsonObject c = st.find("categories", "slug", t.trim());
            if (c != null) { cats.add(-1); cats.addAll(st.subtree(c)); }
        }
        // Each attribute value is looked up as a brand code; an unknown code adds -1 rather than
        // being dropped, just as the taxon set does.
        Set<Integer> brands = new HashSet<>();
        if (b.has("attributes") && b.get("attributes").isJsonArray())
            for (JsonElement m : b.getAsJsonArray("attributes"))
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet()) {
                    JsonObject br = st.find("brands", "code", e.getValue().getAsString());
                    brands.add(br == null ? -1 : n(br, "id"));
                }
        // Collects option code to value codes; several maps in the array with the same option code
        // merge into one set.
        Map<String, Set<String>> opts = new LinkedHashMap<>();
        if (b.has("options") && b.get("options").isJsonArray())
            for (JsonElement m : b.getAsJsonArray("options"))
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet())
                    opts.computeIfAbsent(e.getKey(), k -> new HashSet<>()).add(e.getValue().getAsString());
        Double min = null, max = null;
        // Takes the first two numbers separated by non-digits, as cents. "1000-5000" gives min
        // 10.0 and max 50.0. A missing price becomes the text "null", which has no digits, so
        // neither bound is set.
        Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)?)\\D+(\\d+(?:\\.\\d+)?)").matcher(String.valueOf(r.p("price")));
        if (m.find()) { min = Double.valueOf(m.group(1)) / 100; max = Double.valueOf(m.group(2)) / 100; } // cents, as priceRange
        // An absent, null or zero rating puts no rating criterion on the search.
        double rating = b.has("rating") && !b.get("rating").isJsonNull() ? b.get("rating").getAsDouble() : 0;
        // When several flags are sent, featured wins over bestseller, and bestseller over newX.
        String flag = truthy(r.p("featured")) ? "popular" : truthy(r.p("bestseller")) ? "best_seller" : truthy(r.p("newX")) ? "new" : null;
        String sort = r.p("sort", "date"), order = r.p("order", "asc");
        // The default sort is date, which becomes newest. Price honours order, so sort=price with
        // order=desc gives price_desc. Name and rating ignore order.
        String so = "price".equals(sort) ? ("desc".equals(order) ? "price_desc" : "price_asc")
                : "name".equals(sort) ? "name" : "rating".equals(sort) ? "rating" : "newest";
        List<JsonObject> out = st.search(r.p("q"), cats, brands, min, max, rating > 0 ? rating : null, flag, so);
        // A product stays only if, for every option asked, it has at least one of the asked
        // values. Options are combined with AND and values with OR, so {color: red or blue, size:
        // M} needs red or blue and also M.
        out.removeIf(p -> {
            for (Map.Entry<String, Set<String>> e : opts.entrySet()) {
                boolean any = false;
                for (JsonElement o : p.getAsJsonArray("options"))
                    if (e.getKey().equals(s(o.getAsJsonObject(), "code")))
                        for (JsonElement v : o.getAsJsonObject().getAsJsonArray("values"))
                            any |= e.getValue().contains(s(v.getAsJsonObject(), "code"));
                if (!any) return true;
            }
            return false;
        });
        return out;
    }

    /**
     * Only "1" or "true" in any case counts; null and anything else are false.
     */
    static boolean truthy(String v) { return v != null && (v.equals("1") || v.equalsIgnoreCase("true")); }

    Object productList(StoreServer.Req r) {
        String lang = lang(r);
        List<JsonObject> all = filtered(r);
        JsonArray a = new JsonArray();
        for (JsonObject p : page(all, r)) a.add(productsBean(p, lang));
        JsonObject f = emptyFilter();
        // The option and brand facets are counted over all matches, not just the returned page.
        f.add("options", optionFilters(all, lang, false));
        f.add("attribute", brandFilter(all, r, false));
        return ok("filter", f, "products", a, "products_count", all.size());
    }

    /** AdvancedFilterOptionsResponse list (or ProductAndFilterListModel OptionsDTO when dto). */
    JsonArray optionFilters(List<JsonObject> ps, String lang, boolean dto) {
        // byCode keeps the first product's record of each option for its name, in first-seen
        // order. valueOf holds each option/value pair's record, and counts holds how many products
        // list that value.
        Map<String, JsonObject> byCode = new LinkedHashMap<>(), valueOf = new LinkedHashMap<>();
        Map<String, Map<String, int[]>> counts = new LinkedHashMap<>();
        for (JsonObject p : ps)
            for (JsonElement oe : p.getAsJsonArray("options")) {
                JsonObject o = oe.getAsJsonObject();
                byCode.putIfAbsent(s(o, "code"), o);
                for (JsonElement ve : o.getAsJsonArray("values")) {
                    valueOf.put(s(o, "code") + "/" + s(ve.getAsJsonObject(), "code"), ve.getAsJsonObject());
                    // The count rises once for each product that lists the value.
                    counts.computeIfAbsent(s(o, "code"), k -> new LinkedHashMap<>()).computeIfAbsent(s(ve.getAsJsonObject(), "code"), k -> new int[1])[0]++;
                }
            }
        JsonArray a = new JsonArray();
        for (JsonObject o : byCode.values()) {
            JsonArray vals = new JsonArray();
            for (Map.Entry<String, int[]> e : counts.get(s(o, "code")).entrySet()) {
                JsonObject v = valueOf.get(s(o, "code") + "/" + e.getKey());
                // dto picks the shape: without it each value and option gains translations, and
                // the option uses snake_case keys and extra false switches.
                JsonObject vb = obj("code", e.getKey(), "name", s(v, "name"), "thumbnail", "", "count", e.getValue()[0], "selected", false);
                if (!dto) vb.add("translations", tr(v, "name"));
                vals.add(vb);
            }
            a.add(dto ? obj("code", s(o, "code"), "name", s(o, "name"), "viewAsThumbnail", false, "optionValues", vals)
                    : obj("code", s(o, "code"), "name", s(o, "name"), "translations", tr(o, "name"), "option_values", vals,
                    "thumbnail", false, "view_as_thumbnail", false, "clicked", false, "selected", false));
        }
        return a;
    }

    /** The brand as the one filter attribute: FilterBean.AttributeBean (or AttributeDTO). */
    JsonArray brandFilter(List<JsonObject> ps, StoreServer.Req r, boolean dto) {
        JsonArray vals = new JsonArray();
        for (JsonObject b : st.objects("brands")) {
            int count = (int) ps.stream().filter(p -> n(p, "brand") == n(b, "id")).count();
            if (count == 0) continue;
            JsonObject v = obj("code", s(b, "code"), "name", s(b, "name"), "thumbnail", "", "count", count, "selected", false);
            if (!dto) v.add("translations", trName(s(b, "name")));
            vals.add(v);
        }
        JsonObject a = obj("code", "brand", "name", "ar".equals(lang(r)) ? "الماركة" : "Brand", "values", vals);
        if (dto) a.addProperty("viewAsThumbnail", false);
        else a.add("translations", trName("Brand"));
        return vals.size() > 0 ? arr(a) : arr();
    }

    Object productFilter(StoreServer.Req r) {
        String lang = lang(r);
        List<JsonObject> all = filtered(r);
        JsonObject b = r.body();
        JsonArray products = new JsonArray();
        // An absent return_product or return_filter means include that part; only a value of 0
        // leaves it out.
        if (!b.has("return_product") || n(b, "return_product") != 0)
            for (JsonObject p : page(all, r)) {
                // The shown variant is always the first one. productType is configurable only when
                // the product has its own variants. priceFrom and priceTo are the lowest and
                // highest variant prices. limitedQuantity reads the product's own stock field and
                // is true below 10.
                JsonObject v = variants(p).get(0);
                JsonObject o = obj("code", s(p, "code"), "name", Store.name(p, "name", lang), "description", s(p, "description"),
                        "productType", p.getAsJsonArray("variants").size() > 0 ? "configurable" : "simple",
                        "priceFrom", variants(p).stream().mapToDouble(x -> d(x, "price")).min().orElse(0),
                        "priceTo", variants(p).stream().mapToDouble(x -> d(x, "price")).max().orElse(0), "rating", st.rating(p),
                        "limitedQuantity", n(p, "stock") < 10, "image", img(p.getAsJsonArray("images").get(0).getAsString()),
                        "variant", obj("code", s(v, "code"), "name", Store.name(p, "name", lang), "tracked", true, "stock", n(v, "stock"),
                                "price", d(v, "price"), "originalPrice", oldPrice(p, v)));
                flags(o, p);
                products.add(o);
            }
        JsonObject f = null;
        if (!b.has("return_filter") || n(b, "return_filter") != 0) {
            JsonArray taxons = new JsonArray();
            // Only two levels go out: the roots and their direct children, each child counted over
            // its whole subtree.
            for (JsonObject c : st.children(null)) {
                JsonArray kids = new JsonArray();
                for (JsonObject k : st.children(n(c, "id")))
                    kids.add(obj("code", s(k, "slug"), "name", Store.name(k, "name", lang), "selected", false,
                            "count", st.search(null, st.subtree(k), null, null, null, null, null, null).size()));
                taxons.add(obj("code", s(c, "slug"), "name", Store.name(c, "name", lang), "selected", false, "children", kids));
            }
            f = obj("attribute", brandFilter(all, r, true), "options", optionFilters(all, lang, true),
                    "price_range", priceRange(all), "taxons", taxons);
        }
        return ok("filter", f, "products", products, "productsCount", all.size());
    }

    static JsonElement GSONTREE(Object o) { return StoreServer.GSON.toJsonTree(o); }

    /**
     * Answers only the code and translations of the product whose code was scanned; 404 when
     * unknown.
     */
    Object scan(StoreServer.Req r) {
        JsonObject p = st.product(r.p("code"));
        if (p == null) return error(404, "No product with this code");
        return ok("code", s(p, "code"), "translations", tr(p, "name"));
    }

    Object product(StoreServer.Req r) {
        JsonObject p = st.product(r.p("code"));
        if (p == null) return error(404, "Product not found");
        String lang = lang(r);
        JsonArray options = new JsonArray(), vs = new JsonArray(), attrs = new JsonArray(), related = new JsonArray(), addons = new JsonArray();
        for (JsonElement oe : p.getAsJsonArray("options")) {
            JsonObject op = oe.getAsJsonObject();
            JsonArray vals = new JsonArray();
            for (JsonElement v : op.getAsJsonArray("values")) vals.add(optionValue(v.getAsJsonObject()));
            options.add(obj("code", s(op, "code"), "name", s(op, "name"), "translations", tr(op, "name"), "values", vals));
        }
        // Each variant bean loses its one-language translation. It takes image objects with only a
        // path and gains the variant's option values.
        for (JsonObject v : variants(p)) {
            JsonObject vb = variantsBean(p, v, lang);
            vb.remove("translation");
            JsonArray imgs = new JsonArray();
            for (JsonElement i : p.getAsJsonArray("images")) imgs.add(obj("path", i.getAsString()));
            vb.add("images", imgs);
            vb.add("optionValues", optionValuesOf(p, v));
            vs.add(vb);
        }
        // The brand becomes a single attribute whose one value is already selected; a product
        // without a matching brand gets no attributes.
        JsonObject brand = st.find("brands", "id", n(p, "brand"));
        if (brand != null)
            attrs.add(obj("code", "brand", "name", "Brand", "translations", trName("Brand"),
                    "values", arr(obj("name", s(brand, "name"), "selected", true, "translations", trName(s(brand, "name"))))));
        // The related products are the others in exactly the product's own category, without
        // subcategories. The product itself is excluded by reference, and each one is a slimmed
        // productsBean with limited_quantity added.
        for (JsonObject q : st.search(null, Set.of(n(p, "category")), null, null, null, null, null, null))
            if (q != p) {
                JsonObject rb = productsBean(q, lang);
                for (String k : new String[]{"description", "main_taxon", "stock", "addonsCheck"}) rb.remove(k);
                rb.addProperty("limited_quantity", n(q, "stock") < 10);
                related.add(rb);
            }
        // Each add-on becomes its own optional group with one variant, both coded "ADDON-" plus
        // the add-on id. The price is truncated to int.
        for (JsonElement ae : p.getAsJsonArray("addons")) {
            JsonObject ad = ae.getAsJsonObject();
            addons.add(obj("code", "ADDON-" + n(ad, "id"), "minimumChecks", "0", "maximumChecks", "1", "optional", true,
                    "translations", tr(ad, "name"), "variant", arr(obj("ID", n(ad, "id"), "code", "ADDON-" + n(ad, "id"),
                            "price", (int) d(ad, "price"), "selected", false, "translations", tr(ad, "name")))));
        }
        // isCombination is true when the product has its own variants. combinationPrice is the
        // product price truncated to int.
        JsonObject o = obj("code", s(p, "code"), "name", Store.name(p, "name", lang), "description", s(p, "description"),
                "catalogPDF", null, "rating", st.rating(p), "isCombination", p.getAsJsonArray("variants").size() > 0,
                "translations", tr(p, "name"), "mainTaxon", obj("code", taxon(p)), "combinationPrice", obj("price", (int) d(p, "price")),
                "images", images(p), "options", options, "variants", vs, "attributes", attrs,
                "associations", related.size() > 0 ? arr(obj("associated_products", related)) : arr(), "addons", addons);
        flags(o, p);
        o.remove("discounted");
        return new StoreServer.Res(200, o);
    }

    Object reviews(StoreServer.Req r) {
        JsonObject p = st.product(r.p("code"));
        if (p == null) return error(404, "Product not found");
        JsonArray a = new JsonArray();
        for (JsonObject rv : st.reviewsOf(p))
            a.add(obj("title", s(rv, "title"), "comment", s(rv, "content"), "rating", d(rv, "rating"), "email", s(rv, "email"),
                    "created_at", obj("date", s(rv, "date"))));
        return ok("response", a);
    }

    /**
     * Rejects in this order: a blank title or comment, a rating outside 1 to 5, then a blank email
     * taken from the author object. The review is stored with the product's id, the email as both
     * author and email, and the current time.
     */
    Object addReview(StoreServer.Req r) {
        JsonObject p = st.product(r.p("code"));
        if (p == null) return error(404, "Product not found");
        JsonObject b = r.body();
        String email = b.has("author") && b.get("author").isJsonObject() ? s(b.getAsJsonObject("author"), "email") : null;
        double rating = d(b, "rating");
        if (isBlank(s(b, "title")) || isBlank(s(b, "comment"))) return error(400, "Title and comment are required");
        if (rating < 1 || rating > 5) return error(400, "Rating must be between 1 and 5");
        if (isBlank(email)) return error(400, "Email is required");
        st.reviews.add(obj("product", n(p, "id"), "author", email, "email", email, "title", s(b, "title"), "content", s(b, "comment"),
                "rating", rating, "date", Store.now()));
        return ok("status", "success", "message", "Thank you for your review");
    }

    static boolean isBlank(String s) { return s == null || s.isBlank(); }

    // ---------- cart ----------

    Store.Cart existingCart(StoreServer.Req r) {
        Store.Cart c = st.carts.get(String.valueOf(r.p("cart")));
        if (c != null) st.lastCart = c;
        return c;
    }

    /**
     * A missing or unknown cartId, or a cart that already became an order, starts a new cart. The
     * lines are first built on a scratch Cart with the same id, so an error in any item returns
     * 400 before the real cart changes.
     */
    Object sendCartItems(StoreServer.Req r) {
        JsonObject b = r.body();
        if (!b.has("orderItems") || !b.get("orderItems").isJsonArray() || b.getAsJsonArray("orderItems").size() == 0) return error(400, "orderItems is required");
        String cartId = s(b, "cartId");
        Store.Cart c = st.carts.get(String.valueOf(cartId));
        if (c == null || st.order(c.id) != null) c = st.cart(null);
        Store.Cart tmp = new Store.Cart(c.id);
        for (JsonElement e : b.getAsJsonArray("orderItems")) {
            JsonObject it = e.getAsJsonObject(), ap = null; // an add-on variant id stands for its product with that add-on
            // Scans every product's add-ons for the item's variantCode; when several match, the
            // last one wins.
            for (JsonObject q : st.products) for (JsonElement ae : q.getAsJsonArray("addons")) if (s(ae.getAsJsonObject(), "id").equals(s(it, "variantCode"))) ap = q;
            JsonObject fap = ap;
            // An add-on item adds its owning product by product code, with the item's qty, unless
            // that product is already on the scratch cart. Any other item is added by its
            // variantCode.
            String err = ap != null && tmp.lines.stream().anyMatch(l -> l.product == fap) ? null : st.addLine(tmp, ap != null ? s(ap, "code") : s(it, "variantCode"), n(it, "qty"));
            if (err != null) return new StoreServer.Res(400, map("status", "failure", "message", err + ": " + s(it, "variantCode"), "response", null));
            // Records the add-on's quantity on the owning product's line; for an ordinary item ap
            // is null and no line matches.
            for (Store.Line l : tmp.lines) if (l.product == ap) l.addonQty.put(n(it, "variantCode"), n(it, "qty"));
        }
        for (Store.Line l : tmp.lines) { // add or update the lines sent, keeping the others and the add-ons already chosen
            Store.Line old = st.line(c, l.code());
            if (old == null) c.lines.add(l); else { old.qty = l.qty; old.addonQty.putAll(l.addonQty); }
        }
        // The customer is taken from userEmail, but a customer bearer token overrides it.
        JsonObject cust = st.customerByLogin(s(b, "userEmail"));
        if (cust != null) c.customer = n(cust, "id");
        Integer tok = customerOf(r);
        if (tok != null) c.customer = tok;
        // Applies the cart's coupon again to the changed lines, and drops it when applyCoupon now
        // returns an error.
        if (c.coupon != null && st.applyCoupon(c, s(c.coupon, "code")) != null) c.coupon = null;
        st.lastCart = c;
        return ok("status", "success", "response", map("cartId", c.id));
    }

    /**
     * Prices here are in cents, and one stock/price object is used for both the APP_STORE and WEB
     * channels. The thumbnail is the first image, so the product needs at least one.
     */
    JsonObject cartVariant(Store.Line l, String lang) {
        JsonObject p = l.product, v = l.variant != null ? l.variant : p;
        JsonObject stock = obj("stock", n(v, "stock"), "price", cents(d(v, "price"))), ch = obj("APP_STORE", stock, "WEB", stock);
        return obj("code", s(v, "code"), "tracked", true, "limits", 0, "minimumChecks", "0", "maximumChecks", "0",
                "translations", tr(p, "name"), "channelStocks", ch, "channelPricings", ch, "optionValues", optionValuesOf(p, v),
                "product", obj("code", s(p, "code"), "main_taxon", taxon(p), "translations", tr(p, "name"),
                        "thumbnailImage", img(p.getAsJsonArray("images").get(0).getAsString()), "images", images(p)));
    }

    Object cart(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        String lang = lang(r);
        JsonArray items = new JsonArray(), addons = new JsonArray(), adj = new JsonArray();
        long discount = Math.round(st.discount(c)), left = discount; // the coupon's discount, spread over the lines' units as a Sylius cart's order promotion
        for (Store.Line l : c.lines) {
            // Each line's share is proportional to its rounded total over the rounded subtotal,
            // using integer division. The last line takes whatever is left, so the shares add up
            // to the discount exactly. A discount of 10 over lines totalling 30 and 70 gives 3 and
            // then 7.
            long off = l == c.lines.get(c.lines.size() - 1) ? left : discount * Math.round(l.total()) / Math.round(st.subtotal(c));
            left -= off;
            JsonArray units = new JsonArray();
            // The share is spread over units: each gets off / qty, and the first off % qty units
            // get one more. A share of 7 over 3 units gives 3, 2 and 2. Unit ids are the line id
            // times 100 plus the unit index.
            for (int i = 0; i < l.qty; i++) units.add(obj("id", l.id * 100 + i, "adjustmentsTotal", -(off / l.qty + (i < off % l.qty ? 1 : 0))));
            items.add(obj("id", l.id, "quantity", l.qty, "unitPrice", (int) Math.round(l.unit()), "total", (int) (Math.round(l.total()) - off), "units", units,
                    "variant", cartVariant(l, lang)));
            JsonArray vs = new JsonArray();
            // Lists every add-on the product offers, with the chosen quantity or 0. Their ids,
            // line id * 100 + add-on id, are what updateItem accepts.
            for (JsonElement ae : l.product.getAsJsonArray("addons")) {
                JsonObject ad = ae.getAsJsonObject();
                vs.add(obj("id", l.id * 100 + n(ad, "id"), "code", "ADDON-" + n(ad, "id"), "name", Store.name(ad, "name", lang),
                        "price", cents(d(ad, "price")), "quantity", l.addonQty.getOrDefault(n(ad, "id"), 0), "defaultRequired", false,
                        "translations", tr(ad, "name")));
            }
            addons.add(obj("id", l.id, "variant", vs)); // one per item, in the items' order
        }
        // amounts shown as they come (main currency units)
        if (c.shipping != null) adj.add(obj("type", "shipping", "amount", (int) st.shipping(c)));
        if (st.tax(c) > 0) adj.add(obj("type", "tax", "amount", (int) st.tax(c)));
        // Purchase is disabled when any line asks for more than its variant's stock, or the
        // product's stock when the product has no variants.
        boolean outOfStock = c.lines.stream().anyMatch(l -> l.qty > n(l.variant != null ? l.variant : l.product, "stock"));
        return ok("currencyCode", s(st.identity, "currency"), "promotionTotal", -(int) discount,
                "disablePurchase", outOfStock, "items", items, "addons", addons, "adjustments", adj);
    }

    Object updateItem(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        String q = r.p("quantity");
        int qty;
        // A missing quantity becomes "null" and fails to parse, so it gets the same 400 as other
        // non-numbers.
        try { qty = Integer.parseInt(String.valueOf(q).trim()); } catch (NumberFormatException e) { return error(400, "quantity must be a number"); }
        String item = r.p("item");
        for (Store.Line l : c.lines)
            for (JsonElement ae : l.product.getAsJsonArray("addons"))
                if (String.valueOf(l.id * 100 + n(ae.getAsJsonObject(), "id")).equals(item)) {
                    if (qty < 0 || qty > l.qty) return error(400, "Add-on quantity must be between 0 and " + l.qty);
                    l.addonQty.put(n(ae.getAsJsonObject(), "id"), qty);
                    return ok("status", "success");
                }
        // Otherwise the id must name a line; st.setQty decides which quantities are accepted, and
        // its error text comes back as a 400.
        if (st.line(c, item) == null) return error(404, "Item not in cart");
        String err = st.setQty(c, st.line(c, item).id, qty);
        return err == null ? ok("status", "success") : error(400, err);
    }

    Object deleteItem(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        Store.Line l = st.line(c, r.p("item"));
        if (l == null) return error(404, "Item not in cart");
        c.lines.remove(l);
        // Removing the last line also drops the coupon.
        if (c.lines.isEmpty()) c.coupon = null;
        return ok("status", "success");
    }

    Object clearCart(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        c.lines.clear();
        c.coupon = null;
        return ok("status", "success");
    }

    Object coupon(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        String code = r.p("promCode");
        if (c.coupon != null && (isBlank(code) || code.trim().equalsIgnoreCase(s(c.coupon, "code")))) { // the same code again (or none) removes it
            c.coupon = null;
            return ok("status", "success", "message", "Coupon removed", "discount", 0);
        }
        String err = st.applyCoupon(c, code);
        // A blank code is answered 400 and a code that fails to apply 404, each with discount 0.
        // On success the discount is reported as a negative whole number.
        if (err != null) return new StoreServer.Res(isBlank(code) ? 400 : 404, map("status", "failure", "message", err, "discount", 0));
        return ok("status", "success", "message", "Coupon applied", "discount", -(int) Math.round(st.discount(c)));
    }

    /**
     * The levels are named as the app reads them: the store's provinces go out under "cities", and
     * each one's cities go out under "provinces".
     */
    Object countries(StoreServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.objects("countries")) {
            JsonArray cities = new JsonArray();
            for (JsonElement pe : c.getAsJsonArray("provinces")) {
                JsonObject pv = pe.getAsJsonObject();
                JsonArray areas = new JsonArray();
                for (JsonElement ae : pv.getAsJsonArray("cities"))
                    areas.add(obj("code", s(ae.getAsJsonObject(), "code"), "name", s(ae.getAsJsonObject(), "name"),
                            "translations", tr(ae.getAsJsonObject(), "name"), "coords", arr()));
                cities.add(obj("code", s(pv, "code"), "name", s(pv, "name"), "translations", tr(pv, "name"), "provinces", areas));
            }
            a.add(obj("code", s(c, "code"), "name", s(c, "name"), "phoneKey", s(c, "phone_code"), "translations", tr(c, "name"), "cities", cities));
        }
        return ok("response", a);
    }

    /** Checks an address against the countries list; returns an error text or null. */
    String checkAddress(JsonObject a) {
        if (a == null) return "Address is required";
        for (String k : new String[]{"firstName", "lastName", "countryCode", "street", "phoneNumber"})
            if (isBlank(s(a, k))) return k + " is required";
        if (st.find("countries", "code", s(a, "countryCode")) == null) return "Unknown country " + s(a, "countryCode");
        return null;
    }

    /**
     * The address is stored as a copy with userEmail added, and shipping_notes becomes the order
     * note. The customer is set from userEmail only when the cart has none yet.
     */
    Object cartAddress(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        JsonObject b = r.body();
        JsonObject a = b.has("shippingAddress") && b.get("shippingAddress").isJsonObject() ? b.getAsJsonObject("shippingAddress") : null;
        String err = checkAddress(a);
        if (err != null) return error(400, err);
        if (isBlank(s(a, "city"))) return error(400, "city is required");
        c.address = a.deepCopy();
        c.address.addProperty("email", s(b, "userEmail"));
        c.note = s(b, "shipping_notes");
        JsonObject cust = st.customerByLogin(s(b, "userEmail"));
        if (c.customer == null && cust != null) c.customer = n(cust, "id");
        return ok("status", "success");
    }

    /**
     * An empty cart gets 400. The name doubles as description, and each price is truncated to int.
     * All methods go out in one shipment group.
     */
    Object shippingMethods(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        if (c.lines.isEmpty()) return error(400, "Your cart is empty");
        String lang = lang(r);
        JsonArray ms = new JsonArray();
        for (JsonObject m : st.objects("shipping_methods"))
            ms.add(obj("code", s(m, "code"), "name", Store.name(m, "name", lang), "description", Store.name(m, "name", lang),
                    "estimated_time", s(m, "days"), "price", (int) d(m, "price")));
        return ok("shipments", arr(obj("methods", ms)));
    }

    /** The method code of a {"shipments"|"payments": [{"method": code}]} body. */
    static String method(StoreServer.Req r, String list) {
        JsonObject b = r.body();
        if (b.has(list) && b.get(list).isJsonArray() && b.getAsJsonArray(list).size() > 0)
            return s(b.getAsJsonArray(list).get(0).getAsJsonObject(), "method");
        return r.p("method");
    }

    Object chooseShipping(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        JsonObject m = st.find("shipping_methods", "code", method(r, "shipments"));
        if (m == null) return error(400, "Unknown shipping method");
        c.shipping = m;
        return ok("status", "success");
    }

    /**
     * Lists the same slots for each of the next three days, starting tomorrow, with ":00" appended
     * to from and to. deliveryStartDate is tomorrow's ISO date at 10:00:00.
     */
    Object timeSlots(StoreServer.Req r) {
        if (existingCart(r) == null) return error(404, "Cart not found");
        JsonArray days = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int i = 1; i <= 3; i++) {
            JsonArray dur = new JsonArray();
            for (JsonObject s : st.objects("time_slots")) dur.add(obj("id", n(s, "id"), "from", s(s, "from") + ":00", "to", s(s, "to") + ":00"));
            // the app matches slots by weekday name and reads times as HH:mm:ss
            days.add(obj("day", today.plusDays(i).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH), "duration", dur));
        }
        return ok("response", map("days", days, "deliveryStartDate", map("day", today.plusDays(1).toString(), "time", "10:00:00")));
    }

    Object chooseSlot(StoreServer.Req r) {
        String day = r.p("day"), slot = r.p("slot_id");
        if (isBlank(day) || isBlank(slot)) return error(400, "day and slot_id are required");
        JsonObject s = null; // the app sends the chosen date as slot_id and the slot as time "from-to"
        // The slot is found by matching time against "from:00-to:00"; when several match, the last
        // one wins.
        for (JsonObject t : st.objects("time_slots")) if ((s(t, "from") + ":00-" + s(t, "to") + ":00").equals(r.p("time"))) s = t;
        if (s == null) return error(404, "Unknown time slot");
        // The cart comes from the path or, failing that, from st.lastCart. With no cart at all the
        // call still answers success.
        Store.Cart c = st.carts.getOrDefault(String.valueOf(r.p("cart")), st.lastCart);
        if (c != null) { c.slotDay = day; c.slotTime = s(s, "from") + ":00-" + s(s, "to") + ":00"; c.slot = n(s, "id"); }
        return ok("status", "success");
    }

    Object paymentMethods(StoreServer.Req r) {
        if (existingCart(r) == null) return error(404, "Cart not found");
        String lang = lang(r);
        JsonArray ms = new JsonArray();
        for (JsonObject m : st.objects("payment_methods"))
            ms.add(obj("code", s(m, "code"), "name", Store.name(m, "name", lang), "description", Store.name(m, "name", lang),
                    "type", s(m, "gateway"))); // the app keeps the type as the payment code that picks the gateway
        return ok("payments", List.of(map("methods", ms)));
    }

    Object choosePayment(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        JsonObject m = st.find("payment_methods", "code", method(r, "payments"));
        if (m == null) return error(400, "Unknown payment method");
        c.payment = m;
        // An offline method is answered with plain success. An online one also gets the gateway
        // configuration for this cart.
        if (!m.get("online").getAsBoolean()) return ok("status", "success");
        return ok("status", "success", "configurations", gatewayConfig(c, m));
    }

    /** Configuration for a gateway stand-in (test keys that no real gateway accepts). */
    Map<String, Object> gatewayConfig(Store.Cart c, JsonObject m) {
        // amount is the cart total in cents as text, so 150.5 gives "15050". A gateway whose code
        // starts with "bank-" gets a relative "payment/<cart id>" url; any other gets the full
        // page address. The rest are fixed test values.
        String amount = String.valueOf(cents(st.total(c)));
        return map("paymentToken", "stub-" + c.id, "url", (s(m, "gateway").startsWith("bank-") ? "" // the MPGS pages put mpgs_url before it
                        : "https://samplestore.example/store/web/app.php/") + "payment/" + c.id,
                "amount", amount, "currency", s(st.identity, "currency"), "command", "PURCHASE", "language", "en",
                "merchant_reference", c.id, "reference", c.id, "publishable_key", "pk_test_stub", "client_secret", "cs_test_stub",
                "payment_url", "https://samplestore.example/store/web/app.php/payment/" + c.id, "sandbox", true,
                "access_code", "stub-access-code", "merchant_identifier", "stub-merchant", "SHA_TYPE", "SHA-256", "SHA_REQUEST_PHRASE", "stub-phrase",
                "publicKey", "stub-public-key", "merchantId", "stub-merchant", "country", "EG", "callbackUrl", "https://samplestore.example/store/web/app.php/payment/" + c.id,
                "profile_id", "stub-profile", "server_key", "stub-server-key", "client_key", "stub-client-key");
    }

    Object upg(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        JsonObject m = st.find("payment_methods", "code", method(r, "payments"));
        // An unknown or missing method falls back to the card method, and the paymentToken key is
        // removed from the configuration.
        if (m == null) m = st.find("payment_methods", "code", "card");
        c.payment = m;
        Map<String, Object> conf = gatewayConfig(c, m);
        conf.remove("paymentToken");
        return ok("configurations", conf);
    }

    /** A gateway's web page: it declines, then reports so as its gateway does: PaySky's page through the app's "Android"
     *  bridge, MPGS's through "MyHandler", AAIB's and Fawry's by coming back to this page with success=0. */
    Object paymentPage(StoreServer.Req r) {
        String cart = r.p("cart"), number = orderNumber(cart);
        Store.Cart c = st.carts.get(cart);
        // The gateway is blank when there is no cart or no chosen payment, or when the request
        // already carries success. The return visit made by the redirect script below therefore
        // gets the plain page without a script, and does not redirect again.
        String gateway = c == null || c.payment == null || r.p("success") != null ? "" : s(c.payment, "gateway");
        String report = gateway.equals("paysky") ? "Android.completeCallback('declined', '0');"
                : gateway.startsWith("bank-") ? "MyHandler.completeCallback('declined', '1');"
                : gateway.equals("aaib") || gateway.equals("fawry") ? "location.replace('https://samplestore.example/store/web/app.php/payment/"
                + cart + "?success=0&order_number=" + (number == null ? "" : number) + "&order_id=" + cart + "');" : "";
        // A cart with no order yet is named "the cart" instead of an order number.
        return html("<h3>Payment declined</h3><p>This test gateway never takes money; " + (number == null ? "the cart" : "order " + number) + " stays unpaid.</p>"
                + (report.isEmpty() ? "" : "<script>" + report + "</script>"));
    }

    Object complete(StoreServer.Req r) {
        Store.Cart c = existingCart(r);
        if (c == null) return error(404, "Cart not found");
        // placeOrder returns either an error text, answered as 400, or the new order, whose number
        // is sent back.
        Object o = st.placeOrder(c, c.note);
        if (o instanceof String) return error(400, (String) o);
        return ok("status", "success", "orderNumber", s((JsonObject) o, "number"));
    }

    /**
     * The number of the order made from this cart, or null when there is none, as paymentPage
     * expects.
     */
    String orderNumber(String cart) { return s(st.order(cart), "number"); }

    Object paymentStatus(StoreServer.Req r) {
        JsonObject o = st.order(r.p("cart"));
        if (o == null) return error(404, "No order for this cart");
        return ok("paymentStatus", s(o, "payment_state"), "orderNumber", s(o, "number"));
    }

    // ---------- invoices ----------

    static StoreServer.Res html(String body) {
        StoreServer.Res r = new StoreServer.Res(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>");
        r.type = "text/html; charset=utf-8";
        return r;
    }

    /**
     * Builds the invoice lines: a header, one line per item, discount and shipping, then total and
     * state. The HTML and PDF invoices both use them.
     */
    List<String> invoiceLines(JsonObject o) {
        List<String> l = new ArrayList<>();
        l.add(s(st.identity, "name") + " - invoice " + s(o, "number") + " (" + s(o, "created_at") + ")");
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            l.add(n(it, "qty") + " x " + s(it, "name") + " (" + s(it, "code") + ")  " + d(it, "total"));
        }
        l.add("Discount: " + d(o, "discount") + "   Shipping: " + d(o, "shipping_total"));
        l.add("Total: " + d(o, "total") + " " + s(st.identity, "currency") + "   State: " + s(o, "state"));
        return l;
    }

    Object invoiceHtml(StoreServer.Req r) {
        JsonObject o = st.order(r.p("cart"));
        if (o == null) return error(404, "Order not found");
        StringBuilder b = new StringBuilder();
        // Only "<" is escaped, which is enough to stop the text opening tags.
        for (String line : invoiceLines(o)) b.append("<p>").append(line.replace("<", "&lt;")).append("</p>");
        return html(b.toString());
    }

    /** A one-page PDF with the order's lines. */
    Object invoicePdf(StoreServer.Req r) {
        JsonObject o = st.order(r.p("cart"));
        if (o == null) return error(404, "Order not found");
        // The content stream uses font F1 at 11 points, starts at (50,800) and sets a leading of
        // 14, so each Tj line is followed by T* to move down.
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL");
        for (String line : invoiceLines(o))
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        text.append(" ET");
        // Five objects: the catalog, the page tree, one A4 page of 595 by 842 points, the contents
        // and a Helvetica font. The stream Length uses the character count, which equals the byte
        // count because the text is pure ASCII by now.
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            // The offset of each object is taken before it is appended, for the xref table. Since
            // everything is ASCII, a character index is also the byte offset in the ISO-8859-1
            // output.
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        // The table has the free entry 0 plus one entry per object, each "%010d 00000 n " and a
        // newline, for six entries here.
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        StoreServer.Res res = new StoreServer.Res(200, pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        res.type = "application/pdf";
        return res;
    }

    // ---------- customers ----------

    Integer customerOf(StoreServer.Req r) {
        for (String b : r.bearers) {
            Store.Token t = st.valid(b);
            if (t != null && t.customer != null) return t.customer;
        }
        return null;
    }

    /** The customer named by the path, checked against a customer token when one is sent. */
    Object pathCustomer(StoreServer.Req r) {
        JsonObject c = st.customer(parseInt(r.p("customer")));
        Integer tok = customerOf(r);
        if (c == null && tok != null) c = st.customer(tok);
        if (c == null) return error(404, "Customer not found");
        if (tok != null && tok != n(c, "id")) return error(403, "Not your account");
        return c;
    }

    static Integer parseInt(String s) {
        // A null input becomes "null", fails to parse and gives null, as any non-number does.
        try { return Integer.valueOf(String.valueOf(s).trim()); } catch (NumberFormatException e) { return null; }
    }

    Map<String, Object> loginModel(JsonObject c, Store.Token t) {
        return map("shopUserId", n(c, "id"), "customerId", n(c, "id"), "token", t.access, "email", s(c, "email"),
                "firstName", s(c, "first_name"), "lastName", s(c, "last_name"), "phoneNumber", s(c, "phone"), "image", s(c, "image"));
    }

    /**
     * The login is looked up with customerByLogin, which register also uses for phone numbers. The
     * password must match exactly, and a fireBase token is saved against the customer id.
     */
    Object login(StoreServer.Req r) {
        String user = r.p("username"), pass = r.p("password");
        if (isBlank(user) || isBlank(pass)) return error(400, "Username and password are required");
        JsonObject c = st.customerByLogin(user);
        if (c == null || !pass.equals(s(c, "password"))) return error(401, "Invalid credentials.");
        if (!isBlank(r.p("fireBase"))) st.deviceTokens.put(r.p("fireBase"), s(c, "id"));
        return new StoreServer.Res(200, loginModel(c, st.issue(n(c, "id"), null)));
    }

    Object socialLogin(StoreServer.Req r) {
        // The social SDKs are stand-ins here: an access token and an e-mail are enough.
        String email = r.p("email");
        if (isBlank(r.p("accessToken")) || isBlank(email)) return error(401, "Social sign-in failed");
        JsonObject c = st.customerByLogin(email);
        // An unknown e-mail registers a new customer with st.newToken() as the password.
        if (c == null) c = st.register(r.p("firstName", ""), r.p("lastName", ""), email, st.newToken(), null, null);
        return new StoreServer.Res(200, loginModel(c, st.issue(n(c, "id"), null)));
    }

    Object register(StoreServer.Req r) {
        JsonObject b = r.body(), u = b.has("user") && b.get("user").isJsonObject() ? b.getAsJsonObject("user") : new JsonObject();
        String email = s(b, "email"), pass = s(u, "plainPassword"), phone = s(b, "phoneNumber");
        // For example, "20-1001234567" gives the code "20" and the phone "1001234567"; a phone
        // without "-" keeps no code.
        String code = phone != null && phone.contains("-") ? phone.substring(0, phone.indexOf('-')) : null; // "<country key>-<number>"
        if (code != null) phone = phone.substring(code.length() + 1);
        // All errors are gathered in field order; the first message becomes message and the whole
        // map is sent as errors.
        Map<String, String> errors = new LinkedHashMap<>();
        if (isBlank(s(b, "firstName"))) errors.put("firstName", "Please enter your first name.");
        if (isBlank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", "Please enter a valid email.");
        else if (st.customerByLogin(email) != null) errors.put("email", "This email is already used.");
        if (isBlank(pass) || pass.length() < 4) errors.put("password", "Password must be at least 4 characters long.");
        if (!isBlank(phone) && st.customerByLogin(phone) != null) errors.put("phoneNumber", "This phone number is already used.");
        if (!errors.isEmpty())
            return new StoreServer.Res(400, map("code", 400, "status", "failure", "message", errors.values().iterator().next(), "errors", errors));
        JsonObject c = st.register(s(b, "firstName"), s(b, "lastName"), email, pass, code, phone);
        if (!isBlank(s(b, "gender"))) c.addProperty("gender", s(b, "gender"));
        // The customer is marked verified when otpCheck earlier stored "verified:" plus this
        // phone.
        if (!isBlank(phone) && "verified".equals(st.otps.get("verified:" + phone))) c.addProperty("verified", true);
        Store.Token t = st.issue(n(c, "id"), null);
        return ok("id", n(c, "id"), "token", t.access, "user", map("id", n(c, "id")));
    }

    Object changePassword(StoreServer.Req r) {
        Integer id = customerOf(r);
        JsonObject c = st.customer(id);
        if (c == null) return error(401, "The access token provided is invalid.");
        // Each value is taken from the first of several accepted field names present in the
        // request. Confirmation is optional, but when sent it must equal the new password.
        String old = r.any("currentPassword", "current_password", "oldPassword", "old_password", "old");
        String nw = r.any("newPassword", "new_password", "password", "first");
        String confirm = r.any("confirmPassword", "confirmation", "new_password_confirmation", "second", "confirm");
        if (isBlank(old) || isBlank(nw)) return new StoreServer.Res(400, map("code", 400, "status", "failure", "message", "All fields are required"));
        if (!old.equals(s(c, "password"))) return new StoreServer.Res(400, map("code", 400, "status", "failure", "message", "Current password is wrong"));
        if (confirm != null && !confirm.equals(nw)) return new StoreServer.Res(400, map("code", 400, "status", "failure", "message", "Passwords do not match"));
        c.addProperty("password", nw);
        return ok("code", 200, "status", "success", "message", "Password changed");
    }

    Object resetPassword(StoreServer.Req r) {
        String email = r.any("email", "username");
        if (isBlank(email)) return new StoreServer.Res(400, map("code", 400, "message", "Email is required"));
        if (st.customerByLogin(email) == null) return new StoreServer.Res(404, map("code", 404, "message", "Email does not exist"));
        // Only records the request in st.messages with a timestamp; nothing here sends mail.
        st.messages.add(obj("reset_password_for", email, "at", Store.now()));
        return ok("code", 200, "message", "A reset link was sent to " + email);
    }

    /** The phone and (optional) code of an OTP call; the callers put them in different query fields. */
    static String[] phoneAndCode(StoreServer.Req r) {
        String a = r.p("phone_code", ""), b = r.p("phone", "");
        if (b.matches("\\d{4}")) return new String[]{a, b};
        if (a.matches("\\d{4}")) return new String[]{b, a};
        return new String[]{a.replaceAll("\\D", "").length() >= 7 ? a : a + b, null};
    }

    Object otpValidate(StoreServer.Req r) {
        // Everything but "+" and digits is removed. The results go out as codes in the body,
        // always with HTTP 200: 400 for fewer than 7 digits, 407 for a verified phone when the
        // caller is not logged in, and otherwise 406 after a code is sent.
        String phone = phoneAndCode(r)[0].replaceAll("[^+\\d]", "");
        if (phone.replaceAll("\\D", "").length() < 7) return ok("code", 400, "message", "Please enter a valid phone number");
        JsonObject c = st.customerByLogin(phone);
        if (c != null && c.get("verified").getAsBoolean() && customerOf(r) == null)
            return ok("code", 407, "message", "This phone number is already registered");
        st.sendOtp(phone);
        return ok("code", 406, "message", "A verification code was sent to " + phone);
    }

    /**
     * A missing or wrong code gives body code 409. Success removes the pending code, marks
     * "verified:" plus the phone, sets verified on any customer with that phone, and answers 408.
     */
    Object otpCheck(StoreServer.Req r) {
        String[] pc = phoneAndCode(r);
        String phone = pc[0].replaceAll("[^+\\d]", "");
        if (pc[1] == null) return ok("code", 409, "message", "Please enter the 4-digit code");
        if (!st.checkOtp(phone, pc[1])) return ok("code", 409, "message", "The code is not correct");
        st.otps.remove(phone);
        st.otps.put("verified:" + phone, "verified");
        JsonObject c = st.customerByLogin(phone);
        if (c != null) c.addProperty("verified", true);
        return ok("code", 408, "message", "Phone number verified");
    }

    Map<String, Object> profileOf(JsonObject c) {
        return map("firstName", s(c, "first_name"), "lastName", s(c, "last_name"), "email", s(c, "email"),
                "phoneNumber", s(c, "phone"), "image", s(c, "image"));
    }

    Object profile(StoreServer.Req r) {
        Object c = pathCustomer(r);
        return c instanceof JsonObject ? new StoreServer.Res(200, profileOf((JsonObject) c)) : c;
    }

    /**
     * The steps run in order and earlier changes stay applied: a password change needs
     * old_password to match, then new_email must not belong to another customer, and only then is
     * a blank first_name refused.
     */
    Object updateProfile(StoreServer.Req r) {
        JsonObject c = st.customer(customerOf(r));
        if (c == null) return error(401, "The access token provided is invalid.");
        JsonObject b = r.body();
        if (!isBlank(s(b, "new_password")) || !isBlank(s(b, "old_password"))) {
            if (!String.valueOf(s(b, "old_password")).equals(s(c, "password"))) return error(401, "Current password is wrong");
            if (isBlank(s(b, "new_password"))) return error(400, "New password is required");
            c.addProperty("password", s(b, "new_password"));
        }
        String email = s(b, "new_email");
        if (!isBlank(email)) {
            JsonObject other = st.customerByLogin(email);
            if (other != null && other != c) return error(409, "This email is already used");
            c.addProperty("email", email);
        }
        if (b.has("first_name") && isBlank(s(b, "first_name"))) return error(400, "First name is required");
        // Each pair maps a request field to the customer field it sets; blank values leave the
        // stored field unchanged.
        String[][] fields = {{"first_name", "first_name"}, {"last_name", "last_name"}, {"gender", "gender"}, {"phone_number", "phone"},
                {"companyName", "company"}, {"companyCode", "company_code"}};
        for (String[] f : fields) if (!isBlank(s(b, f[0]))) c.addProperty(f[1], s(b, f[0]));
        // Only a new path, built from the customer id and the current time, is stored; the
        // uploaded image data is not kept.
        if (!isBlank(s(b, "image"))) c.addProperty("image", "customers/" + n(c, "id") + "-" + System.currentTimeMillis() + ".png");
        return ok("code", 200, "image", s(c, "image"));
    }

    /**
     * Searches the provinces and then each province's cities for a code or name, ignoring case;
     * the first match wins.
     */
    JsonObject area(String code) {
        for (JsonObject c : st.objects("countries"))
            for (JsonElement p : c.getAsJsonArray("provinces")) {
                if (String.valueOf(code).equalsIgnoreCase(s(p.getAsJsonObject(), "code")) || String.valueOf(code).equalsIgnoreCase(s(p.getAsJsonObject(), "name")))
                    return p.getAsJsonObject();
                for (JsonElement a : p.getAsJsonObject().getAsJsonArray("cities"))
                    if (String.valueOf(code).equalsIgnoreCase(s(a.getAsJsonObject(), "code")) || String.valueOf(code).equalsIgnoreCase(s(a.getAsJsonObject(), "name")))
                        return a.getAsJsonObject();
            }
        return null;
    }

    JsonObject info(String code) {
        JsonObject a = area(code);
        return a == null ? null : obj("code", s(a, "code"), "name", s(a, "name"), "translations", tr(a, "name"));
    }

    /**
     * Each stored address is copied before phoneKey and the city and area details are added, so
     * the stored one stays unchanged.
     */
    Object addresses(StoreServer.Req r) {
        Object c = pathCustomer(r);
        if (!(c instanceof JsonObject)) return c;
        JsonArray a = new JsonArray();
        for (JsonObject ad : st.addressesOf(n((JsonObject) c, "id"))) {
            JsonObject o = ad.deepCopy();
            JsonObject country = st.find("countries", "code", s(ad, "countryCode"));
            o.addProperty("phoneKey", s(country, "phone_code"));
            o.add("cityInfo", info(s(ad, "cityName")));
            o.add("areaInfo", info(s(ad, "areaCode")));
            a.add(o);
        }
        return ok("status", "success", "response", a);
    }

    /**
     * Only the listed keys are copied from the body. With an id in the path, the matching address
     * is replaced and keeps its ID; without one, a new ID comes from st.ids.
     */
    Object addAddress(StoreServer.Req r) {
        Object c = pathCustomer(r);
        if (!(c instanceof JsonObject)) return c;
        JsonObject b = r.body();
        String err = checkAddress(b);
        if (err == null && isBlank(s(b, "cityName"))) err = "cityName is required";
        if (err != null) return error(400, err);
        List<JsonObject> list = st.addressesOf(n((JsonObject) c, "id"));
        JsonObject a = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "phoneNumber", "countryCode", "cityName", "areaCode", "street"}) a.addProperty(k, s(b, k));
        if (r.p("id") != null) {
            for (int i = 0; i < list.size(); i++)
                if (s(list.get(i), "ID").equals(r.p("id"))) {
                    a.addProperty("ID", n(list.get(i), "ID"));
                    list.set(i, a);
                    return ok("status", "success");
                }
            return error(404, "Address not found");
        }
        a.addProperty("ID", st.ids.incrementAndGet());
        list.add(a);
        return ok("status", "success");
    }

    Object deleteAddress(StoreServer.Req r) {
        Object c = pathCustomer(r);
        if (!(c instanceof JsonObject)) return c;
        boolean removed = st.addressesOf(n((JsonObject) c, "id")).removeIf(a -> s(a, "ID").equals(r.p("id")));
        return removed ? ok("status", "success") : error(404, "Address not found");
    }

    /**
     * The order of the tracking states: orders compares positions here to decide what can be
     * cancelled, and advance moves one step along.
     */
    static final List<String> TRACKING = Arrays.asList("pending", "ready", "picked", "shipped", "delivered");

    Object orders(StoreServer.Req r) {
        Integer id = customerOf(r);
        if (id == null) return error(401, "The access token provided is invalid.");
        List<JsonObject> all = st.ordersOf(id);
        String number = r.p("locale", ""); // one caller sends an order number to look for in this field
        if (number.matches(".*\\d.*")) all.removeIf(o -> !s(o, "number").contains(number));
        JsonArray items = new JsonArray();
        // The /all path returns every order without paging and without trackingStates; the other
        // path returns pages of 10.
        for (JsonObject o : r.path.endsWith("all") ? all : Store.page(all, r.i("page", 1), 10)) {
            JsonArray oi = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items"))
                oi.add(obj("quantity", n(e.getAsJsonObject(), "qty"), "name", s(e.getAsJsonObject(), "name"),
                        "image", img(s(e.getAsJsonObject(), "image"))));
            String state = s(o, "state");
            // An order can be cancelled before it is shipped, so "ready" at position 1 qualifies.
            // "cancelled" is not in the list, has position -1 and needs its own check.
            boolean cancellable = TRACKING.indexOf(state) < TRACKING.indexOf("shipped") && !"cancelled".equals(state);
            items.add(obj("id", n(o, "id"), "number", s(o, "number"), "checkoutCompletedAt", s(o, "created_at"),
                    "currency", s(st.identity, "currency"), "total", (int) Math.round(d(o, "total")), "deliveryTime", s(o, "slot"),
                    "shipping", state, "cancellation", map("state", "cancelled".equals(state) ? "cancelled" : !cancellable ? "none"
                            : "ar".equals(lang(r)) ? "طلب إلغاء" : "Request Cancellation", "enabled", cancellable),
                    "orderItems", oi));
        }
        if (r.path.endsWith("all")) return ok("items", items);
        JsonArray states = new JsonArray();
        // Each name is the code with its first letter capitalised, so "picked" becomes "Picked".
        for (String s : TRACKING) states.add(obj("code", s, "name", Character.toUpperCase(s.charAt(0)) + s.substring(1)));
        return ok("items", items, "trackingStates", states);
    }

    /**
     * The id is looked up as an order first. Items whose product no longer exists are skipped.
     * Without an order, a cart with that id is listed, and its checkout state is the last step
     * reached: payment, then shipping, then address, else cart.
     */
    Object orderItems(StoreServer.Req r) {
        String id = r.p("id");
        JsonObject o = st.order(id);
        String lang = lang(r);
        JsonArray items = new JsonArray();
        if (o != null) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), p = st.product(s(it, "code"));
                if (p == null) continue;
                Store.Line l = new Store.Line(n(it, "id"), p, st.variant(p, s(it, "code")), n(it, "qty"));
                items.add(obj("quantity", n(it, "qty"), "variant", cartVariant(l, lang)));
            }
            return ok("number", s(o, "number"), "checkoutState", "completed", "items", items);
        }
        Store.Cart c = st.carts.get(String.valueOf(id));
        if (c == null) return error(404, "Order not found");
        for (Store.Line l : c.lines) items.add(obj("quantity", l.qty, "variant", cartVariant(l, lang)));
        return ok("number", null, "checkoutState", c.payment != null ? "payment_selected" : c.shipping != null ? "shipping_selected"
                : c.address != null ? "addressed" : "cart", "items", items);
    }

    Object cancelOrder(StoreServer.Req r) {
        Integer id = customerOf(r);
        if (id == null) return error(401, "The access token provided is invalid.");
        JsonObject o = st.order(r.p("number"));
        // Only the order's own customer may cancel it; another customer's order looks the same as
        // a missing one. An error from st.cancel is answered with the current state.
        if (o == null || n(o, "customer") != id) return error(404, "Order not found");
        String err = st.cancel(o, r.p("note"));
        if (err != null) return new StoreServer.Res(400, map("status", "failure", "message", err, "cancellationState", s(o, "state")));
        return ok("status", "success", "cancellationState", "cancelled");
    }

    Object advance(StoreServer.Req r) {
        JsonObject o = st.order(r.p("id"));
        if (o == null) return error(404, "Order not found");
        int i = TRACKING.indexOf(s(o, "state"));
        // Cancelled and delivered orders cannot advance. Any other state not in the list has
        // position -1, so it moves to "pending".
        if ("cancelled".equals(s(o, "state")) || i == TRACKING.size() - 1) return error(400, "Order is " + s(o, "state"));
        st.setState(o, TRACKING.get(i + 1), null);
        return ok("status", "success", "state", s(o, "state"));
    }

    Object problem(StoreServer.Req r) {
        JsonObject b = r.body();
        // A name and a message are required, plus at least one of email or phone, since && binds
        // tighter than ||. A copy of the body is stored with the time.
        if (isBlank(s(b, "name")) || isBlank(s(b, "message")) || isBlank(s(b, "email")) && isBlank(s(b, "phone")))
            return new StoreServer.Res(400, map("status", "failure", "response", "Name, message and an email or phone are required"));
        JsonObject m = b.deepCopy();
        m.addProperty("at", Store.now());
        st.messages.add(m);
        return ok("status", "success", "response", "Your message was sent");
    }
}
