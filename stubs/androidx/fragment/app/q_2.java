// Stand-in for androidx.fragment's Fragment: a framework android.app.Fragment that hands its lifecycle to the hooks the intro pages override.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public class q_2 extends Fragment {
    /** The fragment's unique name, used to route a permission result back to it. */
    public final String g = java.util.UUID.randomUUID().toString();
    /** The host activity while attached, else null. */
    public Object u;
    /** Set by y(), as the library's super call would. */
    public boolean E;
    /** View animation for the next time the page's view is made, set by a transaction. */
    public int enterAnim;

    /** onCreateView. */
    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onRequestPermissionsResult. */
    public void C(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** onPause. */
    public void y() {
        E = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not handed to x, while the library's onCreateView receives it.
        View view = x(inflater, container);
        if (view != null && enterAnim != 0) {
            view.startAnimation(AnimationUtils.loadAnimation(getActivity(), enterAnim));
            enterAnim = 0;
        }
        return view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        u = activity;
        if (activity instanceof u_2) {
            ((u_2) activity).n().active.put(g, this);
        }
    }

    @Override
    public void onDetach() {
        if (u instanceof u_2) {
            ((u_2) u).n().active.remove(g);
        }
        u = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A y override that skips its super call leaves E false, and nothing checks it; the
        // library throws SuperNotCalledException when onPause does not call through.
        y();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        C(requestCode, permissions, grantResults);
    }

    /** getActivity. */
    public final u_2 j() {
        return (u_2) getActivity();
    }

    /** getContext. */
    public final Context m() {
        return getActivity();
    }

    /** requireContext. */
    public final Context K() {
        Context context = getActivity();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " has no context.");
        }
        return context;
    }

    /** getResources. */
    public final Resources q() {
        return K().getResources();
    }

    /** startActivity. */
    public final void O(Intent intent) {
        startActivity(intent);
    }

    /** getParentFragmentManager. */
    public final l0_2 o() {
        u_2 activity = j();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " has no fragment manager.");
        }
        return activity.n();
    }
}
