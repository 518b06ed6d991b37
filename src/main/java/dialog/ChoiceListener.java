package dialog;

/**
 * Button callbacks for MessageDialog. Each one runs before the dialog closes.
 */
public interface ChoiceListener {
  void onAccept();

  void onDecline();

  /** MessageDialog's error and retry results; only MultiAdapter acts on them. */
  default void onError(int code) {}

  default void onRetry(int code) {}
}
