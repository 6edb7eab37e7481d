/*
 * Shows the current user's loyalty cards in a RecyclerView, removes a card when its row is swiped
 * right, and opens LoyaltyCardActivity to add a card. Every load goes through refreshUser, which
 * fetches the current user and passes the result, or null on error, to refreshView. refreshView
 * replaces the shared loyaltyCards list, switches between the list and the empty view, and hides
 * the loader. The adapter and the swipe handler both index into that list, which changes only
 * inside refreshView. Each request is tagged VOLLEY_TAG, so onStop and onDestroy can cancel them
 * all together.
 */
package com.lanlevan.activities.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.models.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoyaltyCardListActivity extends FetchInjectionActivity {
    /**
     * Tag put on every request this screen starts, so the requests can be cancelled as a group.
     */
    private static final String VOLLEY_TAG = "LoyaltyCardListActivity";

    @Inject
    UserRepository userRepository;

    @Inject
    Network network;

    @BindView(R.id.loyalty_card_empty_view)
    View emptyView;

    @BindView(R.id.loyalty_card_list)
    RecyclerView contentsView;

    @BindView(R.id.loyalty_loader)
    LoaderFrameLayout loaderLayout;

    /**
     * Backing list for the adapter: adapter position i is index i here, for both binding and
     * swiping.
     */
    private final List<User.LoyaltyCard> loyaltyCards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_card_list);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the inflated layout.
        ButterKnife.bind(this);

        // The loader stays up until the first refreshUser, started from onStart, reaches
        // refreshView.
        loaderLayout.isLoading(true);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.loyalty_cards);

        contentsView.setAdapter(new LoyaltyCardListActivity.LoyaltyAdapter());
        // The cast needs the RecyclerView to already have a LinearLayoutManager, since none is set
        // here; the divider then follows that manager's orientation.
        contentsView.addItemDecoration(new DividerItemDecoration(contentsView.getContext(),
                ((LinearLayoutManager) contentsView.getLayoutManager()).getOrientation()));

        // Swiping a card to the right removes it from the user's account
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Drag flags are 0 and moves are refused, so rows can only be swiped, not
                // reordered.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                loaderLayout.isLoading(true);

                // The swiped row is not taken out of loyaltyCards here; the list is only replaced
                // when the refreshed user arrives.
                User.LoyaltyCard card = loyaltyCards.get(viewHolder.getAdapterPosition());

                userRepository.removeLoyaltyCard(card.getGrocer().getId(), new OnResponseListener<User>() {
                    @Override
                    public void onResponse(User response) {
                        // Success and error both reload the user, so the list is rebuilt from the
                        // repository's current user either way.
                        refreshUser();
                    }

                    @Override
                    public void onError() {
                        refreshUser();
                    }
                }).setTag(VOLLEY_TAG);
            }
        }).attachToRecyclerView(contentsView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = false;

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(menuItem);
                break;
        }

        return handled;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads on every start, so cards added in LoyaltyCardActivity show up when the user
        // comes back to this screen.
        refreshUser();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancels the requests tagged VOLLEY_TAG so their responses are not handled while the
        // screen is stopped; onStart's refreshUser loads fresh data afterwards.
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @OnClick(R.id.add_loyalty_card)
    public void onAddLoyaltyCard() {
        startActivity(new Intent(this, LoyaltyCardActivity.class));
    }

    private void refreshView(User user) {
        // A null user (passed on error), a null card list and an empty card list all clear the
        // list and show the empty view.
        if (user == null || user.getLoyaltyCards() == null || user.getLoyaltyCards().isEmpty()) {
            loyaltyCards.clear();
            contentsView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

            // Both branches notify the adapter after changing loyaltyCards, so getItemCount and
            // the visible rows stay in step.
            contentsView.getAdapter().notifyDataSetChanged();
        } else {
            loyaltyCards.clear();
            loyaltyCards.addAll(user.getLoyaltyCards());

            emptyView.setVisibility(View.GONE);
            contentsView.setVisibility(View.VISIBLE);

            contentsView.getAdapter().notifyDataSetChanged();
        }

        loaderLayout.isLoading(false);
    }

    private void refreshUser() {
        // The loader is shown here as well, because onStart calls this method directly and not
        // only through the swipe handler.
        loaderLayout.isLoading(true);

        userRepository.getCurrentUser(new OnResponseListener<User>() {
            @Override
            public void onResponse(User response) {
                refreshView(response);
            }

            @Override
            public void onError() {
                refreshView(null);
            }
        }).setTag(VOLLEY_TAG);
    }

    /**
     * An inner, non-static class, so it reads the activity's loyaltyCards directly; both the item
     * count and each bound row come from that list.
     */
    private class LoyaltyAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            return loyaltyCards.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

            // Inflating with the parent and attachToRoot false gives the row the RecyclerView's
            // layout params without adding it to the parent, which the RecyclerView does itself.
            View view = inflater.inflate(R.layout.loyalty_card, viewGroup, false);

            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int i) {
            holder.bind(loyaltyCards.get(i));
        }
    }

    /**
     * Static row holder; ButterKnife fills its three views from the row's item view in the
     * constructor.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.loyalty_card_code)
        TextView code;

        @BindView(R.id.loyalty_card_grocer_name)
        TextView grocerName;

        @BindView(R.id.loyalty_card_grocer_logo)
        ImageView grocerLogo;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(User.LoyaltyCard card) {
            code.setText(card.getLoyaltyCard());
            grocerName.setText(card.getGrocer().getName());

            // Picasso loads the grocer's logo and, because of fit(), waits until the ImageView is
            // measured, then scales the image to sit inside it.
            Picasso.with(grocerLogo.getContext())
                    .load(card.getGrocer().getLogo())
                    .fit()
                    .centerInside()
                    .into(grocerLogo);
        }
    }
}
