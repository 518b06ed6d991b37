/*
 * Last screen of the intro flow, reached from IntroChoiceClickListener when no lighting method is
 * accepted. Creating its view opens an editor on a private shared preferences file and wires the
 * lets-go and go-back buttons to IntroFinalClickListener actions 0 and 1.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;

import settings.Flag;

import quavotro.flashlight.R;
import quavotro.flashlight.manager.ContextManager;

import java.util.Objects;

public class IntroFinalFragment extends q_2 {
    public static final int DEFAULT_STATE;
    public SharedPreferences.Editor prefsEditor;
    public final Flag guard = new Flag();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_intro3, viewGroup, false);
        View letsGoButton = inflate.findViewById(R.id.btn_lets_go);
        View goBackButton = inflate.findViewById(R.id.btn_go_back);
        Context context = ContextManager.getAppContext();
        Objects.requireNonNull(this.guard);
        // The editor comes from the application context rather than the host activity. The same
        // preferences file name is opened by the other two intro screens.
        this.prefsEditor = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit();
        letsGoButton.setOnClickListener(new IntroFinalClickListener(this, 0));
        goBackButton.setOnClickListener(new IntroFinalClickListener(this, 1));
        return inflate;
    }
}
