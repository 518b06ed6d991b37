// Stand-in for Play Billing's ProductDetails as the purchase screen reads it: the product id and the one-time offer's price, from the details JSON.
package products;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo extends z1.i_2 {
    public final String productId;

    public ProductInfo(String json) throws JSONException {
        super(json);
        this.productId = c;
    }

    /** The one-time purchase offer's price, or null when the product has none. */
    public final PriceDetails getPriceDetails() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new PriceDetails(offer.optString("formattedPrice"));
    }
}
