// Stands in for the app's backend server, which can't be had: not part of the app.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stands in for the app's backend (the real server can't be had): the catalogue of the stand-in
 * server, read once from a JSON file (stubs/backend/catalogue.json). Gson fills the fields by
 * name; the maps below index them.
 */
final class Catalogue {

    static final class Versions {
        String current;
        String minimum;
    }

    static final class Grocer {
        String id;
        String name;
        String logo;
        boolean loyaltyCards;
        String loyaltyCardPattern;
    }

    static final class Store {
        String id;
        String grocerId;
        String name;
        String image;
        String logo;
        String[] address;
        String city;
        String state;
        String zipCode;
        double latitude;
        double longitude;
        List<String> ssids;
        List<String> storeAds;
    }

    static final class Product {
        String id;
        String name;
        String image;
        String description;
        String ingredients;
        String productDetailUrl;
        boolean hasShopwellData;
        List<String> barcodes;
        /** Item code inside a random-weight label barcode "2 IIIII PPPPP C" (price in cents). */
        String scaleCode;
        /** Unit price, or null for weighed items. */
        BigDecimal price;
        BigDecimal pricePerPound;
        /** Store sale price in the same unit as price / pricePerPound. */
        BigDecimal salePrice;
        /** Points earned per unit. */
        int points;
        /** Points that redeem one unit; null means pointsCostPerDollar times the unit price. */
        Integer pointsCost;
        boolean weightRequired;
        boolean deli;
        boolean restricted;
        int restrictedAge;
        int specialItemHandling;
        /** Stores that sell it; null means every store. */
        List<String> storeIds;

        BigDecimal unitPrice() {
            return weightRequired ? pricePerPound : price;
        }

        BigDecimal saleUnitPrice() {
            return salePrice != null ? salePrice : unitPrice();
        }

        boolean soldAt(Store store) {
            return storeIds == null || storeIds.contains(store.id);
        }
    }

    static final class CouponEffect {
        BigDecimal total;
        int minCount;
        int minQuantity;
    }

    static final class Limits {
        Integer userLimits;
    }

    static final class TriggerLogic {
        List<String> requiredProductBarCodes;
    }

    /** A price adjustment. The JSON object itself is sent to the app, less grocerId and productIds. */
    static final class Deal {
        String id;
        String grocerId;
        List<String> productIds;
        Integer type;
        Integer featureLevel;
        Integer pointsRequiredForApplication;
        Integer pointsEarned;
        String inmarOfferId;
        String endDate;
        CouponEffect couponEffect;
        Limits limits;
        TriggerLogic triggerRequirementsLogic;
        transient JsonObject json;

        boolean isTrigger() {
            return pointsRequiredForApplication == null && inmarOfferId == null && pointsEarned == null
                    && type != null && type == 2;
        }

        boolean isShowcase() {
            return featureLevel != null && featureLevel == 3;
        }

        boolean expired(Date now) {
            return endDate != null && parseDate(endDate).before(now);
        }

        List<String> requiredBarcodes() {
            return triggerRequirementsLogic == null || triggerRequirementsLogic.requiredProductBarCodes == null
                    ? new ArrayList<String>() : triggerRequirementsLogic.requiredProductBarCodes;
        }
    }

    static final class Fpc {
        String code;
        List<String> productIds;
    }

    static final class Survey {
        JsonElement id;
        int minCompletedVisits;
        JsonObject question;
    }

    static final class SeedUser {
        String email;
        String password;
        String firstName;
        String lastName;
        String preferredStoreLocationId;
        int points;
        int numberCompletedVisits;
    }

    Versions appVersions;
    boolean shopwellEnabled;
    boolean inviteLimitReached;
    /** "id:secret" the Basic header must carry; null accepts any well-formed Basic header. */
    String clientCredentials;
    List<Integer> pointLevels;
    int referralPoints;
    int pointsCostPerDollar = 100;
    double storeSearchRadiusMiles = 50;
    List<Grocer> grocers = new ArrayList<>();
    List<Store> stores = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Deal> deals = new ArrayList<>();
    List<Fpc> fpcs = new ArrayList<>();
    JsonArray shopwellGoals = new JsonArray();
    /** Offered one after another: each once the one before is answered or skipped. */
    List<Survey> surveys = new ArrayList<>();
    List<SeedUser> users = new ArrayList<>();

    transient final Map<String, Grocer> grocersById = new HashMap<>();
    transient final Map<String, Store> storesById = new HashMap<>();
    transient final Map<String, Product> productsById = new HashMap<>();
    transient final Map<String, Deal> dealsById = new HashMap<>();
    transient final Map<String, Fpc> fpcsByCode = new HashMap<>();

    static Catalogue load(Path file) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            Catalogue catalogue = new Gson().fromJson(root, Catalogue.class);
            JsonArray dealsJson = root.has("deals") ? root.getAsJsonArray("deals") : new JsonArray();
            for (int i = 0; i < catalogue.deals.size(); i++) {
                Deal deal = catalogue.deals.get(i);
                deal.json = dealsJson.get(i).getAsJsonObject();
                catalogue.dealsById.put(deal.id, deal);
            }
            for (Grocer grocer : catalogue.grocers) catalogue.grocersById.put(grocer.id, grocer);
            for (Store store : catalogue.stores) catalogue.storesById.put(store.id, store);
            for (Product product : catalogue.products) catalogue.productsById.put(product.id, product);
            for (Fpc fpc : catalogue.fpcs) catalogue.fpcsByCode.put(fpc.code, fpc);
            return catalogue;
        }
    }

    /** The id of a product at one store, as the app sees it (FPC products, add-item-by-id). */
    static String itemLocationId(Store store, Product product) {
        return store.id + "-" + product.id;
    }

    /** @return the product with this item-location id if it is sold at that store, else null. */
    Product productAt(Store store, String itemLocationId) {
        for (Product product : products) {
            if (product.soldAt(store) && itemLocationId(store, product).equals(itemLocationId)) {
                return product;
            }
        }
        return null;
    }

    /** Matches numeric codes as GTINs, so a UPC-A and its EAN-13 form with a leading 0 agree. */
    Product productByBarcode(Store store, String barcode) {
        for (Product product : products) {
            if (!product.soldAt(store) || product.barcodes == null) continue;
            for (String code : product.barcodes) {
                if (gtin(code).equals(gtin(barcode))) return product;
            }
        }
        return null;
    }

    /** A random-weight label "2 IIIII PPPPP C" of a product sold at the store, or null. */
    Product productByScaleLabel(Store store, String barcode) {
        if (barcode.length() != 12 || barcode.charAt(0) != '2' || !validGtin(barcode)) return null;
        for (Product product : products) {
            if (product.soldAt(store) && barcode.substring(1, 6).equals(product.scaleCode)) return product;
        }
        return null;
    }

    List<Deal> dealsAt(Store store) {
        List<Deal> result = new ArrayList<>();
        for (Deal deal : deals) {
            if (deal.grocerId == null || deal.grocerId.equals(store.grocerId)) result.add(deal);
        }
        return result;
    }

    static String gtin(String code) {
        if (!code.matches("\\d{1,14}")) return code;
        StringBuilder padded = new StringBuilder(code);
        while (padded.length() < 14) padded.insert(0, '0');
        return padded.toString();
    }

    /** EAN-8, UPC-A, EAN-13 or GTIN-14 with a correct check digit. */
    static boolean validGtin(String code) {
        if (!code.matches("\\d{8}|\\d{12,14}")) return false;
        int sum = 0;
        for (int i = code.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight) {
            sum += (code.charAt(i) - '0') * weight;
        }
        return (10 - sum % 10) % 10 == code.charAt(code.length() - 1) - '0';
    }

    static Date parseDate(String text) {
        try {
            return dateFormat().parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad date in catalogue: " + text, e);
        }
    }

    static String formatDate(Date date) {
        return date == null ? null : dateFormat().format(date);
    }

    /** The first pattern the app's GsonJodaDateHandler tries. */
    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
