/*
 * Renders a list of ItemViewModel objects as RecyclerView rows through data binding: setItems
 * replaces the rows, onCreateViewHolder inflates one binding per row, and onBindViewHolder feeds
 * each row its item with editing turned off.
 */
package com.lanlevan.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanlevan.databinding.ListItemItemBinding;
import com.lanlevan.viewModels.item.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only item rows of a receipt: list_item_item with its edit controls hidden. The points line
 * of each row follows isPointsEnabled.
 */
public class ReceiptItemAdapter extends RecyclerView.Adapter<ReceiptItemAdapter.ItemHolder> {

    private final LayoutInflater inflater;
    private final boolean isPointsEnabled;
    private final List<ItemViewModel> items = new ArrayList<>();

    public ReceiptItemAdapter(Context context, boolean isPointsEnabled) {
        this.inflater = LayoutInflater.from(context);
        this.isPointsEnabled = isPointsEnabled;
    }

    /**
     * Copies the list, so the caller may clear and reuse its own list afterwards.
     */
    public void setItems(List<ItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        // Redraws every row, since no per-row change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ListItemItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ItemViewModel item = items.get(position);
        // Written onto the item on every bind, before the item reaches the binding, so the layout
        // reads the adapter's flag.
        item.setPointsEarnedVisible(isPointsEnabled);
        holder.binding.setEditMode(false);
        holder.binding.setItem(item);
        // Applies the bound values at once, so a recycled row does not briefly show the previous
        // item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's binding so each bind sets variables instead of looking up views.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ListItemItemBinding binding;

        ItemHolder(ListItemItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
