/*
 * A store picker list that loads stores for the last known location and the current Wi-Fi network
 * name, can keep only stores of allowed grocers, puts the current store on top under its own
 * header, and lets the user search and pick. onAttach injects the dependencies and takes the host
 * Listener and LocationPresenter, onViewCreated binds the views, and onActivityCreated reads the
 * arguments and installs the adapter. onStart calls refresh, which gets the location once and then
 * getStores, and onStop stops the location lookup and cancels tagged requests. The picked store
 * lives in selected, shared by the row holders and saved across recreation; a new pick notifies
 * the Listener. The search action swaps the action bar title for a text field that drives the
 * adapter's filter.
 */
package com.lanlevan.fragments.store;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.databinding.ListStoreBinding;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.models.Store;
import com.lanlevan.viewModels.StoreViewModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import timber.log.Timber;

public class StoreSelectionFragment extends Fragment {
    /**
     * Every store request is tagged with this, so onStop can cancel them all in one call.
     */
    private static final String VOLLEY_TAG = "StoreSelectionFragment";

    private static final String ALLOW_LOYALTY_GROCERS_KEY = "ALLOW_LOYALTY_GROCERS_KEY";
    /**
     * True only when built by the newInstance that takes the allowed-grocer list.
     */
    private static final String FILTER_BASED_ON_LOYALTY_KEY = "loyalty_filter";


    private static final String STORE_ID_KEY = "store_id_key";

    private static final String SELECTED_STORE_KEY = "SELECTED_STORE_KEY";

    /**
     * Id of the store to show in its own top section; null means no current-store section.
     */
    private String currentStoreId;
    private boolean filterBasedOnLoyaltyCard;

    @Inject Network network;
    @Inject StoreRepository storeRepository;

    @Inject
    StringManager stringManager;

    @BindView(R.id.store_list) RecyclerView recyclerView;
    @BindView(R.id.loading_indicator) LoaderFrameLayout loaderFrameLayout;

    /**
     * Grocer ids a store must have to be kept when the loyalty filter is on. If the filter is on
     * and this set is empty, every store is removed.
     */
    @Nonnull
    private Set<String> allowLoyaltyCardGrocers = new HashSet<>();

    private StoreRecyclerViewAdapter adapter;
    private Listener listener;
    /**
     * The picked store, compared with equals, so it still matches rows rebuilt from new Store
     * objects after a reload.
     */
    private Store selected;
    private boolean searchBarOpen;

    /**
     * Both stay null until a location arrives, and getStores then passes nulls to the repository.
     */
    @Nullable private Double latitude;
    @Nullable private Double longitude;

    private LocationPresenter locationPresenter;
    /**
     * Set on the first refresh that has location permission and never cleared, which limits the
     * location lookup to once per fragment instance.
     */
    @Nullable private Disposable lastKnownLocationDisposable;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override public void onAttach(Context context) {
        // Injection comes first so the injected fields are set before the rest of attach runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Precondition: the host activity implements Listener, and it also supplies the
        // LocationPresenter.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
        this.listener = (Listener) getActivity();
        this.locationPresenter = listener.getLocationPresenter();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_list, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The loader starts hidden; refresh shows it again when loading begins in onStart.
        loaderFrameLayout.isLoading(false);
        filterBasedOnLoyaltyCard = getArguments().getBoolean(FILTER_BASED_ON_LOYALTY_KEY, false);

        // This list is absent when the fragment was built without allowed grocers, and then the
        // set stays empty.
        ArrayList<String> allowLoyaltyGrocers = getArguments().getStringArrayList(ALLOW_LOYALTY_GROCERS_KEY);
        if(allowLoyaltyGrocers != null){
            allowLoyaltyCardGrocers.addAll(allowLoyaltyGrocers);
        }

        currentStoreId = getArguments().getString(STORE_ID_KEY, null);
        // Restoring the picked store keeps its row highlighted after the fragment is recreated.
        if (savedInstanceState != null)
            selected = (Store) savedInstanceState.getSerializable(SELECTED_STORE_KEY);

        // The cast expects the RecyclerView to already have a LinearLayoutManager; any other
        // manager throws ClassCastException here.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation()));

        // allStores stays null until the first response, so the list shows zero rows until then.
        adapter = new StoreRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu, menu);
    }

    @Override public void onStart() {
        super.onStart();
        // The list is reloaded on every start, so coming back to the screen fetches stores again.
        refresh();
    }

    @Override public void onStop() {
        super.onStop();
        // Disposing runs the doFinally in refresh, which may start getStores, and because the
        // cancel by tag comes after it, that request is already tagged when the cancel runs.
        if (lastKnownLocationDisposable != null)
            lastKnownLocationDisposable.dispose();
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @Override public void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);
        // Store goes into the Bundle as a Serializable, so it must be serializable for this save
        // to work.
        saveState.putSerializable(SELECTED_STORE_KEY, selected);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        if (item.getItemId() == R.id.action_search) {
            final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            // Closing the search restores the title, drops the filter so the full list shows, and
            // hides the keyboard.
            if (searchBarOpen) {
                item.setIcon(R.drawable.ic_search);
                actionBar.setDisplayShowCustomEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);
                searchBarOpen = false;

                adapter.clearFilter();
                AndroidHelper.hideKeyboardWithActivity(getActivity());
            } else {
                // Opening the search inflates the bar_search layout into the action bar and
                // attaches a new watcher to its text field.
                item.setIcon(R.drawable.ic_clear_grey);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setCustomView(R.layout.bar_search);
                actionBar.setDisplayShowTitleEnabled(false);

                final EditText searchText = (EditText) actionBar.getCustomView().findViewById(R.id.search_text);
                searchText.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A drop in length (before > count) means text was deleted, so the full
                        // list comes back first and the code below filters it again if any text is
                        // left. Example: "abc" to "ab" clears, then filters by "ab".
                        if (before > count) {
                            adapter.clearFilter();
                        }

                        // An empty query would publish an empty list, so it is not filtered: after
                        // deleting all the text the cleared filter keeps the full list.
                        EditText searchText = (EditText) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.search_text);
                        String query = searchText.getText().toString();
                        if (!query.isEmpty()) {
                            // Filtering runs off the main thread and publishes on the main thread,
                            // so results can arrive after later keystrokes.
                            adapter.getFilter().filter(query);
                        }
                    }

                    @Override public void afterTextChanged(Editable s) {
                    }
                });
                searchText.setHint(stringManager.getString(R.string.store_search_hint));

                AndroidHelper.showKeyboardWithActivity(getActivity());
                searchText.requestFocus();
                searchBarOpen = true;
            }

            // The search item is always consumed here, and other items go to the default handling.
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Null until the user picks a store or one is restored from saved state.
     */
    public Store getSelectedStore() {
        return selected;
    }

    public void refresh() {
        // Both getStores callbacks hide the loader again, on success and on error.
        loaderFrameLayout.isLoading(true);
        // Without permission, or once the location lookup has already been made, stores are loaded
        // at once with whatever coordinates are stored, which may be null.
        if (listener.hasLocationPermissions() && lastKnownLocationDisposable == null) {
            lastKnownLocationDisposable = locationPresenter.getLastKnownLocation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override public void run() throws Exception {
                            getStores();
                        }
                    }).subscribe(new Consumer<Location>() {
                        @Override public void accept(@NonNull Location location) throws Exception {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }, new Consumer<Throwable>() {
                        @Override public void accept(@NonNull Throwable throwable) throws Exception {
                            // On failure the coordinates keep their earlier values, null on the
                            // first try, and the stores still load through doFinally.
                            Timber.e(throwable, "Error fetching the last known location");
                        }
                    });
        } else {
            getStores();
        }
    }

    private void getStores() {
        final WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // The Wi-Fi network name is sent along with the coordinates to the store request.
        String ssid = info.getSSID();

        storeRepository.getStores(latitude, longitude, ssid, new OnResponseListener<List<Store>>() {
            @Override public void onResponse(List<Store> response) {
                // if filterBasedOnLoyaltyCard is true then filter stores based on the users loyalty grocers
                if(filterBasedOnLoyaltyCard){
                    // Stores are removed in place from the response list through the iterator; a
                    // null grocer id is removed too, since the set holds none.
                    Iterator<Store> it = response.iterator();
                    while(it.hasNext()){
                        String grocerId = it.next().getGrocerId();
                        Timber.d("grocerId: " + grocerId);
                        if(!allowLoyaltyCardGrocers.contains(grocerId)){
                            it.remove();
                        }
                    }
                }

                // split the current store out from the remaining stores
                StoreViewModel currentStore = null;
                List<StoreViewModel> stores = new ArrayList<>(response.size());
                for (Store store : response) {
                    // A store matching currentStoreId is moved out of the main list. If the id
                    // matches more than once, only the last match is kept and the earlier ones are
                    // dropped. If no store matches, for example because the loyalty filter removed
                    // it, there is no current-store section.
                    if (currentStoreId != null && currentStoreId.equals(store.getId())) {
                        currentStore = new StoreViewModel(store);
                    } else {
                        stores.add(new StoreViewModel(store));
                    }
                }
                // Passing a null current store turns the header positions off in the adapter.
                loaderFrameLayout.isLoading(false);
                ((StoreRecyclerViewAdapter) recyclerView.getAdapter()).setAllStores(currentStore,stores);
            }

            @Override public void onError() {
                // On error the loader hides and the list keeps what it last showed.
                loaderFrameLayout.isLoading(false);
            }
        }).setTag(VOLLEY_TAG);
    }

    /**
     * Has two modes. With filteredStores null it shows the full list, plus headers when the
     * current store is in it. Otherwise it shows only the filter results, with no headers.
     */
    private class StoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        /**
         * Null until the first response. When hasCurrentStore is true, index 0 holds the current
         * store and the nearby stores follow.
         */
        private List<StoreViewModel> allStores;
        /**
         * True when setAllStores got a current store, which then sits at index 0 of allStores.
         */
        private boolean hasCurrentStore;
        @Nullable
        private List<StoreViewModel> filteredStores;

        void setAllStores(@Nullable StoreViewModel current, List<StoreViewModel> stores) {
            // The passed list is copied so the current store can be put at index 0 without
            // changing the caller's list.
            allStores = new ArrayList<>(stores);
            hasCurrentStore = current != null;

            // add current store to the top of the list
            if (current != null)
                allStores.add(0, current);

            // filteredStores is left as it is, so an active search keeps its old results until the
            // text changes or the search closes.
            notifyDataSetChanged();
        }

        /**
         * Example: the current store is in the list and there are 5 stores (1 current, 4 nearby).
         * The count is 7: header at 0, current store at 1, header at 2, nearby stores at 3 to 6.
         */
        @Override public int getItemCount() {
            int count = 0;
            // Before the first load the count is 0, even in filter mode.
            if (allStores != null) {
                if (filteredStores != null) {
                    count = filteredStores.size();
                } else if (allStores.size() != 0) {
                    count = allStores.size();
                    if (hasCurrentStore) {
                        // add 2 for the current/nearby header positions
                        count += 2;
                    }
                }
            }
            return count;
        }

        /**
         * Positions 0 and 2 are headers only when the list is unfiltered and holds the
         * current store. Otherwise the case falls through to a store row.
         */
        @Override public int getItemViewType(int position) {
            // if not filtering and we have the current store
            // then we need to have header positions
            if (filteredStores == null) {
                switch (position) {
                    case 0:
                    case 2:
                        if (hasCurrentStore) {
                            return R.layout.list_store_header;
                        }
                }
            }
            return R.layout.list_store;
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
            // The view type is itself a layout id, so it is inflated directly.
            View view = getActivity().getLayoutInflater().inflate(viewType, parent, false);

            switch (viewType) {
                case R.layout.list_store: return new ViewHolder(view);
                case R.layout.list_store_header: return new HeaderHolder(view);
                default: throw new IllegalArgumentException("Unknown view type: " + viewType);
            }
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof StoreSelectionFragment.ViewHolder) {
                StoreViewModel store;
                // Example with headers: position 1 becomes index 0 (the current store), and
                // position 3 becomes index 1 (the first nearby store). In filter mode or with no
                // current store, position maps directly to index.
                if (hasCurrentStore && filteredStores == null) {
                    if (position < 2) {
                        // adjust position inside current store section
                        position -= 1;
                    } else {
                        // adjust position inside nearby store section
                        position -= 2;
                    }
                }

                if (filteredStores != null) {
                    store = filteredStores.get(position);
                } else {
                    store = allStores.get(position);
                }
                ((StoreSelectionFragment.ViewHolder) holder).bind(store);
            } else {
                ((HeaderHolder) holder).bind(position);
            }
        }

        @Override public Filter getFilter() {
            return new Filter() {
                // The search covers allStores, current store included, and matches a
                // case-insensitive substring of name, address, city, zip and state joined by
                // spaces. Example: "main" matches a store at "12 Main St".
                @Override protected FilterResults performFiltering(CharSequence constraint) {
                    List<StoreViewModel> filteredResults = new ArrayList<>();
                    if (constraint != null && constraint.length() > 0 &&
                            allStores != null && !allStores.isEmpty()) {
                        for (StoreViewModel vm : allStores) {
                            String searchableText = vm.getName() + " " +
                                    vm.getAddress() + " " +
                                    vm.getCity() + " " +
                                    vm.getZip() + " " +
                                    vm.getState();
                            if (searchableText.toLowerCase().contains(constraint.toString().toLowerCase())) {
                                filteredResults.add(vm);
                            }
                        }
                    }

                    // An empty result list is still returned, so publishing never sets
                    // filteredStores to null; only clearFilter does that.
                    FilterResults results = new FilterResults();
                    results.values = filteredResults;
                    return results;
                }

                @Override protected void publishResults(CharSequence constraint, FilterResults results) {
                    // guaranteed to be nonnull, check Filter.filter(...)
                    //noinspection unchecked
                    filteredStores = (List<StoreViewModel>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Goes back to full-list mode, where the headers come back if there is a current store.
         */
        void clearFilter() {
            filteredStores = null;
            notifyDataSetChanged();
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_list_header_text) TextView label;

        HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Position 0 is the current-store header; any other position, which is 2, gets the nearby
         * label.
         */
        void bind(int position) {
            label.setText(position == 0 ? R.string.store_header_current : R.string.store_header_near);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ListStoreBinding binding;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // ButterKnife wires the row click, and data binding holds the StoreViewModel that the
            // click handler reads back.
            binding = DataBindingUtil.bind(view);
        }

        void bind(StoreViewModel store) {
            // A row is highlighted when its Store equals selected, also after a reload or restore
            // has made new Store objects.
            store.setSelected(store.getStore().equals(selected));
            binding.setStore(store);
            binding.executePendingBindings();
        }

        @OnClick(R.id.store_list_item) void layoutTopOnClick() {
            // Tapping the store that is already picked does nothing. A new pick updates selected,
            // tells the Listener, and redraws every row so the old highlight clears.
            if (selected == null || !selected.equals(binding.getStore().getStore())) {
                selected = binding.getStore().getStore();
                listener.onStoreSelected();
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Turns the loyalty filter on. A null or empty grocer list then removes every store from the
     * results.
     */
    public static StoreSelectionFragment newInstance(String currentStoreId, ArrayList<String> allowLoyaltyGrocers) {
        Bundle args = new Bundle();
        args.putBoolean(FILTER_BASED_ON_LOYALTY_KEY, true);
        args.putString(STORE_ID_KEY, currentStoreId);
        args.putStringArrayList(ALLOW_LOYALTY_GROCERS_KEY, allowLoyaltyGrocers);

        StoreSelectionFragment fragment = new StoreSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No grocer filtering. A null currentStoreId gives a plain list with no headers.
     */
    public static StoreSelectionFragment newInstance(String currentStoreId) {
        Bundle args = new Bundle();

        args.putBoolean(FILTER_BASED_ON_LOYALTY_KEY, false);
        args.putString(STORE_ID_KEY, currentStoreId);


        StoreSelectionFragment fragment = new StoreSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Contract for the host activity, checked in onAttach: it is told of a new pick, says whether
     * location may be read, and supplies the presenter used for the location lookup.
     */
    public interface Listener {
        void onStoreSelected();
        boolean hasLocationPermissions();
        LocationPresenter getLocationPresenter();
    }
}
