package topics;

import android.content.Context;

/**
 * The same preferences holder as TopicSettings, under the name PurchaseActivity uses.
 */
public final class TopicHelper extends TopicSettings {

    public TopicHelper(Context context) {
        super(context);
    }
}
