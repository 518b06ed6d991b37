// Stand-in for Play Billing's ProductDetails, read from its JSON: b the JSON, c product id, d product
// type, f details token, g serialized doc id; a() the one-time purchase offer (b its offer token), or
// null when the JSON has none.
package z1;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final Offer offer;

    public i_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONObject offerJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new Offer(offerJson.optString("offerIdToken"));
    }

    public Offer a() {
        return this.offer;
    }

    public static final class Offer {
        public final String b;

        public Offer(String offerToken) {
            this.b = offerToken;
        }
    }
}
