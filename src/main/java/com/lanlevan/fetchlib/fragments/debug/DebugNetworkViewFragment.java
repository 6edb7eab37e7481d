/*
 * Displays one recorded network request, chosen by index and fetched from the host activity's
 * Listener. It starts with the truncated text and a button. Clicking the button switches to the
 * full text and hides the button, and that choice survives recreation through the saved-state
 * bundle. onActivityCreated checks the host and reads the index and the flag, and onStart renders
 * the text through update, which each click also calls.
 */
package com.lanlevan.fetchlib.fragments.debug;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.fetchlib.R;

/**
 * The type Debug network view fragment.
 */
public class DebugNetworkViewFragment extends Fragment {

    /**
     * Bundle keys: INDEX_KEY is in the arguments, and FULL_KEY is in the saved instance state.
     */
    private static final String INDEX_KEY = "index_key";
    private static final String FULL_KEY = "full_key";

    /**
     * The interface Listener.
     */
    public interface Listener {
        /**
         * Gets truncated request.
         *
         * @param index the index
         * @return the truncated request
         */
        String getTruncatedRequest(int index);

        /**
         * Gets full request.
         *
         * @param index the index
         * @return the full request
         */
        String getFullRequest(int index);
    }

    /**
     * True once the user has asked for the full request. It is false on first creation and
     * restored from FULL_KEY after recreation.
     */
    private boolean showFullRequest;
    private TextView textView;
    private View button;
    private int index;

    /**
     * New instance debug network view fragment.
     *
     * @param index the index
     * @return the debug network view fragment
     */
    public static DebugNetworkViewFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(INDEX_KEY, index);
        DebugNetworkViewFragment fragment = new DebugNetworkViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_debug_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        button = view.findViewById(R.id.full_request_format);
        textView = view.findViewById(R.id.debug_request_content);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
        index = getArguments().getInt(INDEX_KEY);
        // Without saved state the fragment is new, so it starts in the truncated view.
        showFullRequest = savedInstanceState != null && savedInstanceState.getBoolean(FULL_KEY, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        update();
    }

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        // The text is cleared so the request body is not kept in the saved view state.
        textView.setText("");
        super.onSaveInstanceState(instanceState);
        // Only the flag is saved; update rebuilds the text from the listener on the next onStart.
        instanceState.putBoolean(FULL_KEY, showFullRequest);
    }

    /**
     * Update.
     */
    public void update() {
        // The Listener casts below rely on onActivityCreated having already thrown for hosts that
        // don't implement it.
        String content = null;
        if (showFullRequest) {
            button.setVisibility(View.GONE);
            content = ((Listener) getActivity()).getFullRequest(index);
        } else {
            button.setVisibility(View.VISIBLE);
            content = ((Listener) getActivity()).getTruncatedRequest(index);
            // The click handler is only set in the truncated state. It flips the flag once, and
            // the second update call hides the button.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFullRequest = true;
                    update();
                }
            });
        }
        // A null from the listener leaves whatever text the view already shows.
        if (content != null) {
            textView.setText(content);
        }
    }
}
