package dialog;

/**
 * Button callbacks for MessageDialog. Each one runs before the dialog closes.
 */
public interface ChoiceListener {
  void onAccept();

  void onDecline();

  /** Error and retry results, declared by MultiAdapter; nothing calls them. */
  default void onError(int code) {}

  default void onRetry(int code) {}
}
