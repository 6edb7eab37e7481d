/*
 * Shows the user's shopping lists in a RecyclerView, newest first, and lets the user open, rename,
 * delete or create lists. onStart calls refresh, which loads the lists from ShoppingListRepo,
 * rebuilds the view models and the lowercase title set, sets the edit-mode flag and invalidates
 * the options menu. onPrepareOptionsMenu then shows the edit or done item and pushes the mode into
 * every view model. A rename goes through SimpleEditTextDialogFragment, whose answer reaches
 * onButtonClicked with the list that the row's editOnClick saved. Rename and delete both call
 * refresh on success, and every subscription lives in one CompositeDisposable that onStop clears.
 */
package com.lanlevan.fragments.plan;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainHost;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.databinding.ListShoppingListBinding;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.models.ShoppingList;
import com.lanlevan.viewModels.shoppingList.ShoppingListViewModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Displays the full users shopping lists. Allow them to edit the lists as well. Add new lists.
 */

public class ShoppingListFragment extends Fragment implements SimpleEditTextDialogFragment.SimpleListener {
    /**
     * Holds every repo subscription, so clearing it in onStop drops pending results before their
     * callbacks can touch the views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    Network network;

    @Inject
    StringManager stringManager;

    @Inject
    ShoppingListRepo shoppingListRepo;

    @BindBool(R.bool.single_list_enable)
    boolean isSingleListEnabled;

    @BindView(R.id.shopping_lists)
    RecyclerView recyclerView;
    @BindView(R.id.list_empty_view)
    View emptyView;
    @BindView(R.id.add_list)
    View createListButton;
    @BindView(R.id.loading_indicator)
    LoaderFrameLayout loaderIndicator;

    /**
     * The list chosen by a row's edit button, waiting for the rename dialog's answer; editOnClick
     * sets it and a positive answer resets it.
     */
    private ShoppingList currentShoppingListUpdate;

    private List<ShoppingListViewModel> shoppingLists = new ArrayList<>();
    /**
     * Lowercased titles of the loaded lists, used to reject a rename that matches one without
     * regard to case, e.g. "Milk" against "milk".
     */
    private Set<String> createdShoppingLists = new HashSet<>();

    private MainNavPresenter mainNavPresenter;

    // false when edit mode is on, true when off.
    @Nullable
    private Boolean isOutOfEditMode;

    public static ShoppingListFragment newInstance() {
        return new ShoppingListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set for every
        // later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host activity must supply the navigation presenter; any other activity fails here as
        // soon as the fragment attaches.
        if (getActivity() instanceof MainHost) {
            mainNavPresenter = ((MainHost)getActivity()).getMainNavPresenter();
        } else {
            //activity must implement
            throw new IllegalStateException("Activity must implement mainHost");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields and wires the add-list click; until this runs, those fields
        // are null.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // give list dividers
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so changes made while the fragment was stopped show up.
        refresh();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Three states: null hides both menu items and shows the add button, false shows the done
        // item and hides the add button, and true shows the edit item and the add button.
        if (isOutOfEditMode == null) {
            menu.findItem(R.id.shopping_list_done_action).setVisible(false);
            menu.findItem(R.id.shopping_list_edit_action).setVisible(false);
            createListButton.setVisibility(View.VISIBLE);
        } else if (!isOutOfEditMode) {
            menu.findItem(R.id.shopping_list_done_action).setVisible((!isOutOfEditMode));
            createListButton.setVisibility(View.GONE);
        } else {
            menu.findItem(R.id.shopping_list_edit_action).setVisible(isOutOfEditMode);
            createListButton.setVisibility(View.VISIBLE);
        }

        // sync the view models with the current edit mode
        for (ShoppingListViewModel vm : shoppingLists) {
            // Each view model gets the inverse of the flag, so rows show their edit controls only
            // while editing.
            vm.setInEditMode(!isOutOfEditMode);
        }

        if (recyclerView.getAdapter() != null) {
            // Rebinds all rows so that the new mode appears at once.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any pending load, rename or delete, so their results are lost; the refresh on
        // the next start loads the lists again.
        disposables.clear();
    }

    @OnClick(R.id.add_list)
    public void createListOnClick() {
        // Posts an analytics event for the tap before navigating.
        AbstractFetchApplication.eventPost(new LeanplumEvent("created_shoppinglist"));
        mainNavPresenter.goToCreateList();
    }

    @Override
    public void onButtonClicked(boolean positive, String text) {
        if (positive) {
            // The check runs against the titles from the last refresh, so renaming "Groceries" to
            // "groceries" is also rejected, because the list's own title is in the set; a match
            // shows a dialog and sends nothing.
            if (createdShoppingLists.contains(text.toLowerCase())) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.duplicate_list_title)
                        .setMessage(R.string.duplicate_list_message)
                        .setPositiveButton(R.string.duplicate_list_ok, null)
                        .show();
            } else {
                // Changes the saved list object in place and then sends it to the repo; only a
                // successful response triggers a reload.
                currentShoppingListUpdate.setTitle(text);
                loaderIndicator.isLoading(true);
                disposables.add(shoppingListRepo.updateShoppingList(currentShoppingListUpdate)
                        .subscribe((response) -> {
                            loaderIndicator.isLoading(false);
                            if (response.isSuccessful()) {
                                refresh();
                            }
                        }));
            }
            // Only a positive answer clears the field; a cancelled dialog leaves it set until the
            // next edit tap replaces it.
            currentShoppingListUpdate = null;
        }
    }

    /**
     * Flips between edit mode and normal mode only when lists exist; while the flag is null it
     * stays null and the menu is just redrawn.
     */
    public void planMenuItemOnClick() {
        // alternate between edit mode and default mode
        if (isOutOfEditMode != null) {
            isOutOfEditMode = !isOutOfEditMode;
        }
        getActivity().invalidateOptionsMenu();
    }

    private void refresh() {
        // The loader stays on until the repo answers, whether or not the answer is used.
        loaderIndicator.isLoading(true);

        disposables.add(shoppingListRepo.getShoppingListsObservable()
                .subscribe((response) -> {
                    loaderIndicator.isLoading(false);

                    // only refresh if visible and successful
                    if (isVisible() && response.isSuccessful()) {
                        // Sorts the returned list in place; the comparator compares l1 with l0, so
                        // the list with the later updatedDate comes first.
                        List<ShoppingList> returnedShoppingLists = response.getResponse();
                        // sorts list based on most recent list
                        Collections.sort(returnedShoppingLists,
                                (l0, l1) -> l1.getUpdatedDate()
                                        .compareTo(l0.getUpdatedDate()));

                        // clear earlier lists
                        shoppingLists.clear();
                        createdShoppingLists.clear();

                        for (ShoppingList shoppingList : returnedShoppingLists) {
                            ShoppingListViewModel vm = new ShoppingListViewModel(shoppingList);
                            // Every new model starts out of edit mode, matching the flag set to
                            // true below when lists exist.
                            vm.setInEditMode(false);
                            shoppingLists.add(vm);
                        }

                        // With lists, a fresh adapter is attached and the flag becomes true; with
                        // none, the empty view shows and the flag becomes null, so the menu hides
                        // both items.
                        if (shoppingLists.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            loaderIndicator.setVisibility(View.VISIBLE);
                            recyclerView.setAdapter(new ShoppingListAdapter());
                            isOutOfEditMode = true;
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            loaderIndicator.setVisibility(View.GONE);
                            isOutOfEditMode = null;
                        }

                        // Rebuilt from the fresh models, so duplicate checks compare against the
                        // current titles only.
                        for (ShoppingListViewModel s : shoppingLists) {
                            createdShoppingLists.add(s.getTitle().toLowerCase());
                        }
                        // Redrawing the menu runs onPrepareOptionsMenu, which applies the new mode
                        // to the rows and rebinds them.
                        getActivity().invalidateOptionsMenu();
                    }
                }));
    }

    /**
     * Has a single row type, and the layout id itself serves as the view type, so
     * onCreateViewHolder can inflate it directly.
     */
    private class ShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            switch (viewType) {
                case R.layout.list_shopping_list:
                    return new ShoppingListHolder(view);
                default:
                    // Any other view type is a programming error and fails at once.
                    throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your" +
                            " using types correctly");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ShoppingListHolder) {
                ShoppingListHolder shoppingListHolder = (ShoppingListHolder)holder;
                // Reads the fragment's shoppingLists directly, so the rows follow whatever the
                // last refresh stored.
                shoppingListHolder.bindShoppingList(shoppingLists.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return shoppingLists.size();
        }

        @Override
        @LayoutRes
        public int getItemViewType(int position) {
            return R.layout.list_shopping_list;
        }

    }

    /**
     * Row holder in which data binding renders the view model and ButterKnife attaches the three
     * click handlers.
     */
    class ShoppingListHolder extends RecyclerView.ViewHolder {

        private ListShoppingListBinding binding;

        ShoppingListHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            ButterKnife.bind(this, view);
        }

        void bindShoppingList(ShoppingListViewModel vm) {
            binding.setVm(vm);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous list.
            binding.executePendingBindings();
        }

        @OnClick(R.id.shopping_list_main)
        void mainLayoutOnClick() {
            // Row taps open the list only outside edit mode (isOutOfEditMode true). Null or false
            // ignores them.
            if (ShoppingListFragment.this.isOutOfEditMode != null && ShoppingListFragment.this.isOutOfEditMode) {
                ShoppingList shoppingList = binding.getVm().getShoppingList();
                mainNavPresenter.goToEditList(shoppingList.getId());
            }
        }

        @OnClick(R.id.shopping_list_edit)
        void editOnClick() {
            ShoppingListViewModel vm = binding.getVm();
            // Remembers the list so that onButtonClicked can rename it once the dialog answers;
            // the dialog opens in the child fragment manager.
            currentShoppingListUpdate = vm.getShoppingList();
            new SimpleEditTextDialogFragment.Builder()
                    .withTitle(vm.getTitle())
                    .withInputType(InputType.TYPE_CLASS_TEXT)
                    .withPrefilledText(vm.getTitle()).build()
                    .show(ShoppingListFragment.this.getChildFragmentManager(), null);
        }

        @OnClick(R.id.shopping_list_delete)
        void deleteOnClick() {
            new AlertDialog.Builder(ShoppingListFragment.this.getContext())
                    .setMessage(stringManager.getString(R.string.list_delete_message))
                    .setPositiveButton(R.string.ok, (DialogInterface dialogInterface, int which) -> {
                        loaderIndicator.isLoading(true);
                        // The id is read from the binding when OK is tapped, not when the dialog
                        // opened.
                        disposables.add(shoppingListRepo.deleteShoppingList(binding.getVm().getId())
                                .subscribe((voidResponse) -> {
                                    loaderIndicator.isLoading(false);
                                    if (voidResponse.isSuccessful()) {
                                        // Only a successful delete reloads; on failure the rows
                                        // stay as they are.
                                        refresh();
                                    }
                                }));

                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }
}
