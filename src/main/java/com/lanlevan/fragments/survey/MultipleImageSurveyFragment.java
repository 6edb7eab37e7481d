/*
 * Shows an image survey as a list of pictures, one per option string loaded with Picasso. Tapping
 * a picture highlights it and stores that option as the answer. newInstance stores the survey in
 * the arguments. onViewCreated binds the list, and onActivityCreated checks the host, reads the
 * survey and attaches the adapter. The adapter tracks both the selected position and the holder
 * drawn as selected, so recycled rows are redrawn in the right state.
 */
package com.lanlevan.fragments.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.surveys.ButtonVisibility;
import com.lanlevan.viewModels.survey.SurveyMultipleImage;
import com.squareup.picasso.Picasso;

public class MultipleImageSurveyFragment extends Fragment implements SurveyFragment {

    private static final String SURVEY_KEY = "SURVEY_KEY";

    @BindView(R.id.survey_image_list)
    RecyclerView recyclerView;

    private SurveyMultipleImage survey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_survey_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!(getActivity() instanceof ButtonVisibility)) {
            throw new IllegalStateException("Caller must implement ButtonVisibility");
        }

        // Uses get rather than getSerializable; the cast still needs the stored value to be a
        // SurveyMultipleImage.
        survey = (SurveyMultipleImage) getArguments().get(SURVEY_KEY);

        // The adapter is attached only after survey is read, because getItemCount dereferences it.
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(new Adapter());
    }

    @Override
    public SurveyMultipleImage getSurvey() {
        return survey;
    }

    public static MultipleImageSurveyFragment newInstance(SurveyMultipleImage survey) {
        Bundle args = new Bundle();
        args.putSerializable(SURVEY_KEY, survey);
        MultipleImageSurveyFragment fragment = new MultipleImageSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public class Adapter extends RecyclerView.Adapter {

        /**
         * The holder drawn as selected, so a tap can un-highlight it without a rebind; null when
         * that holder has been rebound to another row.
         */
        private ViewHolderItem currentlySelectedViewHolder;

        /**
         * Stays at NO_POSITION until the first tap, so at first every row binds as unselected.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;

        @Override
        public int getItemCount() {
            return survey.getOptions().length;
        }

        // The layout id serves as the view type and is inflated directly in onCreateViewHolder
        @Override
        public int getItemViewType(int position) {
            return R.layout.list_image_survey;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ViewHolderItem(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolderItem vh = (ViewHolderItem) holder;
            // Resets recycled holders. Example: select row 2, then scroll so its holder is rebound
            // to row 9. It is drawn unselected and the reference is dropped; when row 2 binds
            // again, its new holder becomes the selected one.
            if (position == selectedPosition) {
                vh.setSelected();
                currentlySelectedViewHolder = vh;
            } else {
                vh.unSelect();
                if (currentlySelectedViewHolder == vh) {
                    currentlySelectedViewHolder = null;
                }
            }
            // Each option string is passed to Picasso as the image to load; fit and centerInside
            // scale it to the view's measured bounds.
            Picasso.with(holder.itemView.getContext()).load(survey.getOptions()[position]).fit().centerInside().into(vh.getImage());
            // A new listener is set on every bind, replacing the one from the holder's previous
            // position.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the previously highlighted holder is redrawn; the adapter is not
                    // notified of the change.
                    if (currentlySelectedViewHolder != null) {
                        currentlySelectedViewHolder.unSelect();
                    }
                    // getAdapterPosition reads the holder's position at click time, not the
                    // position captured when it was bound.
                    selectedPosition = vh.getAdapterPosition();
                    survey.setAnswer(survey.getOptions()[selectedPosition]);
                    ((ButtonVisibility) getActivity()).showSubmitButton();
                    vh.setSelected();
                    currentlySelectedViewHolder = vh;
                }
            });
        }
   }

    /**
     * Holds a row's root view, image and triangle indicator; setSelected and unSelect always
     * change both backgrounds together.
     */
    private static class ViewHolderItem extends RecyclerView.ViewHolder {
        private View view;

        ViewHolderItem(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.survey_image);
            triange = view.findViewById(R.id.survey_image_triangle);
            this.view = view;
        }

        ImageView getImage() {
            return image;
        }

        private View triange;
        private ImageView image;

        void setSelected() {
            view.setBackgroundResource(R.drawable.border_orange);
            triange.setBackgroundResource(R.drawable.ic_triangle_selected);
        }

        void unSelect() {
            view.setBackgroundResource(R.drawable.border_white);
            triange.setBackgroundResource(R.drawable.ic_triangle_nonselected);
        }
    }
}
