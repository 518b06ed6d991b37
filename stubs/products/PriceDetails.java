// Stand-in for Play Billing's one-time purchase offer details: the price as the store formats it.
package products;

public final class PriceDetails {
    public final String formattedPrice;

    public PriceDetails(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
