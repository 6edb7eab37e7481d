package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.R;
import com.lanlevan.databinding.FragmentItemFpcBinding;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.models.FPC;
import com.lanlevan.viewModels.FPCItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the products behind a scanned FPC code. The user picks one and confirms; its item-location
 * id goes back to the caller, which adds that product to the cart.
 */
public class FPCActivity extends FetchActivity {

    private static final String FPC_KEY = "FPC_KEY";
    private static final String ITEM_LOCATION_ID_RESULT_KEY = "ITEM_LOCATION_ID_RESULT_KEY";
    private static final String SELECTED_INDEX_KEY = "SELECTED_INDEX_KEY";

    private final List<FPCItemViewModel> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private View selectButton;

    /**
     * Adapter position of the chosen product, or -1 while none is chosen.
     */
    private int selectedIndex = -1;

    public static Intent createIntent(Activity caller, FPC fpc) {
        return new Intent(caller, FPCActivity.class).putExtra(FPC_KEY, fpc);
    }

    /**
     * The item-location id of the chosen product, from a RESULT_OK result.
     */
    public static String getItemLocationIdResult(Intent data) {
        return data.getStringExtra(ITEM_LOCATION_ID_RESULT_KEY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fpc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.fpc_ab_title);

        FPC fpc = (FPC) getIntent().getSerializableExtra(FPC_KEY);
        for (FPC.Product product : fpc.getProducts()) {
            items.add(new FPCItemViewModel(product));
        }
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(SELECTED_INDEX_KEY, -1);
            if (selectedIndex >= 0) {
                items.get(selectedIndex).setSelected(true);
            }
        }

        selectButton = findViewById(R.id.fpc_select_button);
        selectButton.setVisibility(selectedIndex >= 0 ? View.VISIBLE : View.GONE);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra(ITEM_LOCATION_ID_RESULT_KEY,
                        items.get(selectedIndex).getItemLocationId()));
                finish();
            }
        });

        recyclerView = findViewById(R.id.fpc_recyclerview);
        recyclerView.setAdapter(new FPCAdapter());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_INDEX_KEY, selectedIndex);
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

    /**
     * Choosing a row unchooses the previous one; choosing the chosen row again clears the choice.
     */
    void onItemClick(int position) {
        int previous = selectedIndex;
        if (previous >= 0) {
            items.get(previous).setSelected(false);
            recyclerView.getAdapter().notifyItemChanged(previous);
        }
        selectedIndex = previous == position ? -1 : position;
        if (selectedIndex >= 0) {
            items.get(selectedIndex).setSelected(true);
            recyclerView.getAdapter().notifyItemChanged(selectedIndex);
        }
        selectButton.setVisibility(selectedIndex >= 0 ? View.VISIBLE : View.GONE);
    }

    private class FPCAdapter extends RecyclerView.Adapter<FPCHolder> {
        @Override
        public FPCHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FPCHolder(getLayoutInflater().inflate(R.layout.fragment_item_fpc, parent, false));
        }

        @Override
        public void onBindViewHolder(FPCHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private class FPCHolder extends RecyclerView.ViewHolder {
        private final FragmentItemFpcBinding binding;

        FPCHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(getAdapterPosition());
                }
            });
        }

        void bind(FPCItemViewModel item) {
            // Setting the item marks the whole row dirty, so a changed selection is redrawn too.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
