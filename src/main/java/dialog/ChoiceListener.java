package dialog;

/**
 * Button callbacks for MessageDialog. Each one runs before the dialog closes.
 */
public interface ChoiceListener {
  void onAccept();

  void onDecline();
}
