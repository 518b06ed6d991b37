package app.consent.form;

/**
 * A screen that loads a rewarded video through PurchaseAdLoader.
 */
public interface AdLoadObserver {
}
