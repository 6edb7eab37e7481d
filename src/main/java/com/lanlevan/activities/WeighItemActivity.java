/*
 * Lets the user pick one of the products that need weighing and attach the scanned weight to it,
 * then returns the updated visit to the calling screen. The caller builds the intent with
 * createIntent. onCreate unpacks the product list and weight and gives the list to
 * WeighItemAdapter, which shows products still to weigh, a divider, then weighed ones. Tapping a
 * row runs onItemClick, which updates the shared selectedIndex and slides the add button in or
 * out. The button sends the weight through VisitRepository and finishes with the result on
 * success.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.databinding.ListItemWeighingAlreadyWeighedBinding;
import com.lanlevan.databinding.ListItemWeighingWeightRequiredBinding;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.decoration.GridSpacesDecoration;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.WeightRequiredProduct;
import com.lanlevan.viewModels.WeighItemViewModel;
import com.lanlevan.viewModels.item.ItemViewModelFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WeighItemActivity extends FetchInjectionActivity {

    /**
     * The weight update request in buttonAddToCartOnClick is tagged with this value, and onStop
     * passes the same value to network.cancelAllWithTag, so both must keep using this constant.
     */
    private static final String VOLLEY_TAG = "WeighItemActivity";

    /**
     * Extra keys written by createIntent and read back in onCreate.
     */
    private static final String ITEMS_KEY = "items_weigh_key";
    private static final String WEIGHT_SCANNED_KEY = "weight_scanned_key";
    
    /**
     * Keys the caller reads after RESULT_OK: the updated Visit and the barcode of the product that
     * received the weight.
     */
    public static final String VISIT_RESULT_KEY = "VISIT_RESULT_KEY";
    public static final String BARCODE_RESULT_KEY = "BARCODE_RESULT_KEY";

    /**
     * Adapter position of the selected row, or null when nothing is selected; rows read it while
     * binding to draw their highlight, so every change needs notifyItemChanged on the affected
     * positions.
     */
    private Integer selectedIndex;

    /**
     * Slide animation currently playing on the add button, kept so the next tap can cancel it;
     * reset to null when it ends.
     */
    private Animation buttonAnimation;
    private double weightScanned;

    @Inject Network network;
    @Inject Gson gson;
    @Inject StringManager stringManager;
    @Inject VisitRepository visitRepository;
    @Inject ItemViewModelFactory itemViewModelFactory;

    @BindView(R.id.loading_indicator) View loadingIndicator;
    @BindView(R.id.item_weigh_button) TextView addToCartButton;
    @BindView(R.id.add_to_cart_shadow) View addToCartShadow;
    @BindView(R.id.item_weigh_recyclerview) RecyclerView recyclerView;

    /**
     * The list travels as a Serializable extra, so each WeightRequiredProduct in it must be
     * serializable.
     */
    public static Intent createIntent(AppCompatActivity caller, ArrayList<WeightRequiredProduct> items, double weightScanned) {
        Intent i = new Intent(caller, WeighItemActivity.class);
        i.putExtra(ITEMS_KEY, items);
        i.putExtra(WEIGHT_SCANNED_KEY, weightScanned);

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weigh_item);

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(stringManager.getString(R.string.item_weigh_ab_title));
        }

        // Assumes the intent came from createIntent: with no extras b is null and the next line
        // throws, and a missing weight reads as 0.0.
        Bundle b = getIntent().getExtras();
        List<WeightRequiredProduct> items = (List<WeightRequiredProduct>) b.getSerializable(ITEMS_KEY);
        weightScanned = b.getDouble(WEIGHT_SCANNED_KEY);

        recyclerView.addItemDecoration(new GridSpacesDecoration(getResources(), 0.5f));
        recyclerView.setAdapter(new WeighItemAdapter(items));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Requests carrying VOLLEY_TAG are cancelled here, and the spinner is hidden directly so
        // it is not left showing when the screen comes back.
        network.cancelAllWithTag(VOLLEY_TAG);
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.item_weigh_button)
    public void buttonAddToCartOnClick() {
        final WeightRequiredProduct selectedProduct = getSelectedProduct();
        // Nothing is selected, for example after a deselecting tap while the button is still
        // sliding out, so the tap is ignored.
        if (selectedProduct == null) {
            return;
        }
        // The barcode is captured now, so the success callback reports the product that was
        // selected when the button was pressed.
        final String barcode = selectedProduct.getBarcode();
        loadingIndicator.setVisibility(View.VISIBLE);

        visitRepository.updateItemWithWeight(
                barcode,
                weightScanned,
                new OnResponseListener.InvalidCSResponseHandler<Visit>(gson, new int[0], new String[0]) {
                    @Override
                    public void onResponse(Visit response) {
                        loadingIndicator.setVisibility(View.GONE);
                        setResult(
                                Activity.RESULT_OK,
                                new Intent()
                                        .putExtra(VISIT_RESULT_KEY, response)
                                        .putExtra(BARCODE_RESULT_KEY, barcode)
                        );
                        finish();
                    }

                    @Override
                    public void onError(int errorCode) {
                        loadingIndicator.setVisibility(View.GONE);
                        Toast.makeText(WeighItemActivity.this, "Failed to updated item with weight", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {
                        loadingIndicator.setVisibility(View.GONE);
                        Toast.makeText(WeighItemActivity.this, "Failed to updated item with weight", Toast.LENGTH_SHORT).show();
                    }
                }
        ).setTag(VOLLEY_TAG);
    }

    /**
     * Three cases decide the animation: with nothing selected, a tap slides the button in; tapping
     * the selected row clears the selection and slides it out; tapping another row moves the
     * selection with no animation. For example, with row 2 selected, tapping row 5 sets
     * selectedIndex to 5, redraws row 2 without highlight, and the final notifyItemChanged(5)
     * highlights row 5.
     */
    void onItemClick(final int pos) {
        if (buttonAnimation != null) {
            buttonAnimation.cancel();
        }
        final Integer previouslySelected = selectedIndex;
        selectedIndex = pos;
        if (previouslySelected != null) {
            if (previouslySelected == pos) {
                selectedIndex = null;
                buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
            } else {
                // The old row is redrawn after selectedIndex already points at pos, so it binds as
                // unselected.
                recyclerView.getAdapter().notifyItemChanged(previouslySelected);
                buttonAnimation = null;
            }
        } else {
            buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
        }

        // Products still needing weight get the add label and weighed ones get the change label;
        // when the tap cleared the selection the text is left alone, so the slide-out keeps its
        // old label.
        final WeightRequiredProduct selected = getSelectedProduct();
        if (selected != null) {
            int buttonText;
            if (selected.needsToBeWeighed()) {
                buttonText = R.string.item_weigh_add;
            } else {
                buttonText = R.string.item_weigh_change;
            }
            DataBindingAdapter.setText(addToCartButton, buttonText);
        }

        if (buttonAnimation != null) {
            buttonAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(final Animation animation) {}
                @Override
                public void onAnimationEnd(final Animation animation) {
                    buttonAnimation = null;
                    // Visibility follows selectedIndex as it is when the animation ends, not when
                    // it started, so the button matches the latest selection.
                    if (selectedIndex == null) {
                        addToCartButton.setVisibility(View.GONE);
                        addToCartShadow.setVisibility(View.GONE);
                    } else {
                        addToCartButton.setVisibility(View.VISIBLE);
                        addToCartShadow.setVisibility(View.VISIBLE);
                    }
                }
                @Override public void onAnimationRepeat(final Animation animation) {}
            });
            addToCartButton.startAnimation(buttonAnimation);
            addToCartShadow.startAnimation(buttonAnimation);
        }

        recyclerView.getAdapter().notifyItemChanged(pos);
    }

    @Nullable
    private WeightRequiredProduct getSelectedProduct() {
        return (selectedIndex == null) ? null : ((WeighItemAdapter) recyclerView.getAdapter()).getItem(selectedIndex);
    }

    /**
     * Rows are all unweighed products, then a divider only when at least one weighed product
     * exists, then the weighed products; getItem, getItemCount and getItemViewType must agree on
     * this layout.
     */
    private class WeighItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final WeightRequiredProduct[] unweighedItems;
        private final WeightRequiredProduct[] weighedItems;

        /**
         * Splits the input by needsToBeWeighed and keeps each group in its original order; an
         * empty list gives an empty grid.
         */
        WeighItemAdapter(final List<WeightRequiredProduct> items) {
            final List<WeightRequiredProduct> unweighedItems = new ArrayList<>();
            final List<WeightRequiredProduct> weighedItems = new ArrayList<>();
            for (final WeightRequiredProduct item : items) {
                if (item.needsToBeWeighed()) {
                    unweighedItems.add(item);
                } else {
                    weighedItems.add(item);
                }
            }
            this.unweighedItems = unweighedItems.toArray(new WeightRequiredProduct[unweighedItems.size()]);
            this.weighedItems = weighedItems.toArray(new WeightRequiredProduct[weighedItems.size()]);
        }

        // Layout: unweighed items, then a divider row, then already weighed items
        public WeightRequiredProduct getItem(int position) {
            if (position < unweighedItems.length) {
                return unweighedItems[position];
            }
            if (position == unweighedItems.length) {
                return null;
            }
            // Weighed products start one past the divider: with 3 unweighed and 2 weighed,
            // positions 4 and 5 map to weighedItems[0] and weighedItems[1].
            return weighedItems[position - 1 - unweighedItems.length];
        }

        @Override
        public int getItemCount() {
            int count = unweighedItems.length;
            count += weighedItems.length;
            // The divider is counted only when weighed products follow it, so 3 unweighed and 0
            // weighed gives 3 rows, while 3 and 2 gives 6.
            if (weighedItems.length > 0) {
                count++;
            }
            return count;
        }

        @Override
        public int getItemViewType(final int position) {
            // Layout resource IDs double as view types, which lets onCreateViewHolder inflate
            // viewType directly.
            if (position < unweighedItems.length) {
                return R.layout.list_item_weighing_weight_required;
            }
            if (position == unweighedItems.length) {
                return R.layout.list_divider_weighing;
            }
            return R.layout.list_item_weighing_already_weighed;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(viewType, parent, false);
            switch (viewType) {
            case R.layout.list_item_weighing_weight_required:
                return new NeedsToBeWeighedViewHolder(view);
            case R.layout.list_item_weighing_already_weighed:
                return new AlreadyWeighedViewHolder(view);
            case R.layout.list_divider_weighing:
                return new DividerHolder(view);
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof NeedsToBeWeighedViewHolder) {
                ((NeedsToBeWeighedViewHolder) holder).bind(getItem(position));
            } else if (holder instanceof AlreadyWeighedViewHolder) {
                ((AlreadyWeighedViewHolder) holder).bind(getItem(position));
            }
        }
    }

    /**
     * Grid cell for a product that still needs weighing; tapping anywhere on the cell changes the
     * selection.
     */
    private class NeedsToBeWeighedViewHolder extends RecyclerView.ViewHolder {

        private final ListItemWeighingWeightRequiredBinding binding;

        /**
         * The cast needs the list's layout manager to be a StaggeredGridLayoutManager, or it
         * throws ClassCastException; setFullSpan(false) lets these cells share a row.
         */
        NeedsToBeWeighedViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(getAdapterPosition());
                }
            });
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(false);
        }

        void bind(WeightRequiredProduct product) {
            binding.setItem(new WeighItemViewModel(product));
            // The highlight compares this row's position with selectedIndex, so a row's look
            // changes only when notifyItemChanged rebinds it.
            if (selectedIndex != null) {
                binding.setSelected(getAdapterPosition() == selectedIndex);
            } else {
                binding.setSelected(false);
            }
            binding.executePendingBindings();
        }
    }

    private class AlreadyWeighedViewHolder extends RecyclerView.ViewHolder {

        final ListItemWeighingAlreadyWeighedBinding binding;

        /**
         * Selection works as in NeedsToBeWeighedViewHolder, but each cell spans the full width and
         * its view model comes from the injected itemViewModelFactory.
         */
        AlreadyWeighedViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(getAdapterPosition());
                }
            });
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        }

        private void bind(final WeightRequiredProduct product) {
            binding.setItem(itemViewModelFactory.fromProduct(product));
            if (selectedIndex != null) {
                binding.setSelected(getAdapterPosition() == selectedIndex);
            } else {
                binding.setSelected(false);
            }
            binding.executePendingBindings();
        }
    }

    private class DividerHolder extends RecyclerView.ViewHolder {

        /**
         * Spans the full width so it separates the two groups across every column; it has no click
         * listener, so it never becomes the selection.
         */
        DividerHolder(final View view) {
            super(view);
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        }
    }
}
