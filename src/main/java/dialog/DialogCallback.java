package dialog;

/**
 * The result target a MessageDialog keeps for its cancel handler. ActionHandler implements it.
 */
public interface DialogCallback {
}
