/*
 * Base class for auth fragments that offer a Facebook login button. After the view is bound, the
 * button either forwards clicks to the hosting activity's Listener or is hidden when courtesy mode
 * is on. onActivityCreated insists that the activity implements Listener.
 */
package com.lanlevan.fragments.auth;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.courtesy.CourtesyHelper;

import javax.inject.Inject;

public abstract class FacebookEnabledAuthFragment extends Fragment {

    @Inject
    CourtesyHelper courtesyHelper;

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // courtesyHelper must already be injected before the view is created, since it is read
        // here.
        if(!courtesyHelper.isCourtesyEnabled()) {
            view.findViewById(R.id.connect_with_facebook_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Listener) getActivity()).loginWithFacebook();
                }
            });
        } else {
            // GONE also removes the button's space from the layout.
            view.findViewById(R.id.connect_with_facebook_button).setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
    }

    public interface Listener {
        void loginWithFacebook();
    }
}
