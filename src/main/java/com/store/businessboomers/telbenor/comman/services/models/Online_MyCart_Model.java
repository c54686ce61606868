/*
 * Models a cart as a currency code, a promotion total, a purchase-disable flag and three lists:
 * items, add-ons and cart-level adjustments. Each ItemsBean carries its quantity, prices, per-unit
 * adjustment totals and a VariantBean. The VariantBean in turn holds per-channel stock and
 * pricing, option values, and a ProductBean with translations and images. All nested types are
 * static and Serializable, but Java serialization of the whole graph succeeds only if every
 * non-null referenced object and list implementation is serializable too.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import com.store.businessboomers.telbenor.comman.services.models.translation_text.TranslationModel;
import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from each class's shape; adding or
 * removing a field makes previously serialized carts unreadable.
 */
public class Online_MyCart_Model implements Serializable {
    /**
     * None of the int amounts in this class carries a currency; currencyCode is kept separately.
     */
    private String currencyCode;
    private int promotionTotal;
    /**
     * Primitive boolean, so a cart whose flag was never set reads as false.
     */
    private boolean disablePurchase;
    /**
     * The three list getters return the stored lists themselves, so changing a returned list
     * changes this cart; each list is null until its setter runs.
     */
    private List<ItemsBean> items;
    private List<AddonsBean> addons;
    private List<AdjustmentsBeanX> adjustments;
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public int getPromotionTotal() { return promotionTotal; }
    public void setPromotionTotal(int promotionTotal) { this.promotionTotal = promotionTotal; }
    public boolean isDisablePurchase() { return disablePurchase; }
    public void setDisablePurchase(boolean disablePurchase) { this.disablePurchase = disablePurchase; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    public List<AddonsBean> getAddons() { return addons; }
    public void setAddons(List<AddonsBean> addons) { this.addons = addons; }
    public List<AdjustmentsBeanX> getAdjustments() { return adjustments; }
    public void setAdjustments(List<AdjustmentsBeanX> adjustments) { this.adjustments = adjustments; }
    /**
     * total is stored independently of quantity and unitPrice, so for quantity 2 and unitPrice 150
     * nothing here ensures that total is 300.
     */
    public static class ItemsBean implements Serializable {
        private int id;
        private int quantity;
        private int unitPrice;
        private int total;
        /**
         * Each UnitsBean has its own id and adjustmentsTotal, and the class does not tie the size
         * of this list to quantity.
         */
        private List<UnitsBean> units;
        private VariantBean variant;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getQuantity() { return quantity; }
        public void setQuantity(int quantity) { this.quantity = quantity; }
        public int getUnitPrice() { return unitPrice; }
        public void setUnitPrice(int unitPrice) { this.unitPrice = unitPrice; }
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<UnitsBean> getUnits() { return units; }
        public void setUnits(List<UnitsBean> units) { this.units = units; }
        public VariantBean getVariant() { return variant; }
        public void setVariant(VariantBean variant) { this.variant = variant; }
        public static class UnitsBean implements Serializable {
            private int id;
            private int adjustmentsTotal;
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public int getAdjustmentsTotal() { return adjustmentsTotal; }
            public void setAdjustmentsTotal(int adjustmentsTotal) { this.adjustmentsTotal = adjustmentsTotal; }
        }
        /**
         * OrderItemsModel reuses this same type for its order lines, so any field change here
         * affects both models.
         */
        public static class VariantBean implements Serializable {
            private String code;
            private boolean tracked;
            /**
             * limits is an int defaulting to 0, while minimumChecks and maximumChecks are Strings;
             * nothing here relates them or parses the strings.
             */
            private int limits;
            private String minimumChecks;
            private String maximumChecks;
            private TranslationModel translations;
            /**
             * channelStocks and channelPricings share ChannelStocksBean, so both carry a stock and
             * a price for each of the APP_STORE and WEB slots; nothing here restricts either field
             * to one of those numbers.
             */
            private ChannelStocksBean channelStocks;
            private ChannelStocksBean channelPricings;
            /**
             * Each entry uses the package-level OptionValuesBean, with a code, a name,
             * translations and an optional thumbnail value.
             */
            private List<OptionValuesBean> optionValues;
            private ProductBean product;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public boolean isTracked() { return tracked; }
            public void setTracked(boolean tracked) { this.tracked = tracked; }
            public int getLimits() { return limits; }
            public void setLimits(int limits) { this.limits = limits; }
            public String getMinimumChecks() { return minimumChecks; }
            public void setMinimumChecks(String minimumChecks) { this.minimumChecks = minimumChecks; }
            public String getMaximumChecks() { return maximumChecks; }
            public void setMaximumChecks(String maximumChecks) { this.maximumChecks = maximumChecks; }
            public TranslationModel getTranslations() { return translations; }
            public void setTranslations(TranslationModel translations) { this.translations = translations; }
            public ChannelStocksBean getChannelStocks() { return channelStocks; }
            public void setChannelStocks(ChannelStocksBean channelStocks) { this.channelStocks = channelStocks; }
            public ChannelStocksBean getChannelPricings() { return channelPricings; }
            public void setChannelPricings(ChannelStocksBean channelPricings) { this.channelPricings = channelPricings; }
            public List<OptionValuesBean> getOptionValues() { return optionValues; }
            public void setOptionValues(List<OptionValuesBean> optionValues) { this.optionValues = optionValues; }
            public ProductBean getProduct() { return product; }
            public void setProduct(ProductBean product) { this.product = product; }
            /**
             * Exactly two channel slots, each a StockBean or null; supporting another channel
             * would mean adding a field here.
             */
            public static class ChannelStocksBean implements Serializable {
                private StockBean APP_STORE;
                private StockBean WEB;
                public StockBean getAPP_STORE() { return APP_STORE; }
                public void setAPP_STORE(StockBean APP_STORE) { this.APP_STORE = APP_STORE; }
                public StockBean getWEB() { return WEB; }
                public void setWEB(StockBean WEB) { this.WEB = WEB; }
                public static class StockBean implements Serializable {
                    /**
                     * Both are primitive ints defaulting to 0, so a stock that was never set reads
                     * the same as an empty one.
                     */
                    private int stock;
                    private int price;
                    public int getStock() { return stock; }
                    public void setStock(int stock) { this.stock = stock; }
                    public int getPrice() { return price; }
                    public void setPrice(int price) { this.price = price; }
                }
            }
            public static class ProductBean implements Serializable {
                private String code;
                private String main_taxon;
                private TranslationModel translations;
                /**
                 * The thumbnail and the images list both use ImagesBean, so each image is a path
                 * plus a type string.
                 */
                private ImagesBean thumbnailImage;
                private List<ImagesBean> images;
                public String getCode() { return code; }
                public void setCode(String code) { this.code = code; }
                public String getMain_taxon() { return main_taxon; }
                public void setMain_taxon(String main_taxon) { this.main_taxon = main_taxon; }
                public TranslationModel getTranslations() { return translations; }
                public void setTranslations(TranslationModel translations) { this.translations = translations; }
                public ImagesBean getThumbnailImage() { return thumbnailImage; }
                public void setThumbnailImage(ImagesBean thumbnailImage) { this.thumbnailImage = thumbnailImage; }
                public List<ImagesBean> getImages() { return images; }
                public void setImages(List<ImagesBean> images) { this.images = images; }
            }
        }
    }
    /**
     * An add-on entry whose variant field is a list, unlike ItemsBean, where variant is a single
     * object.
     */
    public static class AddonsBean implements Serializable {
        private int id;
        private List<AddonVariantBean> variant;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public List<AddonVariantBean> getVariant() { return variant; }
        public void setVariant(List<AddonVariantBean> variant) { this.variant = variant; }
    }
    /**
     * Declared beside AddonsBean rather than inside it, yet within this class it is used only as
     * the element type of AddonsBean.variant.
     */
    public static class AddonVariantBean implements Serializable {
        private int id;
        private String code;
        private String name;
        private int price;
        private int quantity;
        private boolean defaultRequired;
        private TranslationModel translations;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getPrice() { return price; }
        public void setPrice(int price) { this.price = price; }
        public int getQuantity() { return quantity; }
        public void setQuantity(int quantity) { this.quantity = quantity; }
        public boolean isDefaultRequired() { return defaultRequired; }
        public void setDefaultRequired(boolean defaultRequired) { this.defaultRequired = defaultRequired; }
        public TranslationModel getTranslations() { return translations; }
        public void setTranslations(TranslationModel translations) { this.translations = translations; }
    }
    /**
     * Pairs a type string with an int amount; nothing in this class sums the adjustments or
     * compares them with promotionTotal.
     */
    public static class AdjustmentsBeanX implements Serializable {
        private String type;
        private int amount;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public int getAmount() { return amount; }
        public void setAmount(int amount) { this.amount = amount; }
    }
}
