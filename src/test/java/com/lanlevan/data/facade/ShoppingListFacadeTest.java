/*
 * Reads and saves the single shopping list through the ShoppingListFacade injected into the list
 * detail screen, with SingleListMode installed as a Robolectric shadow. Each test signs up its own
 * user. The first getShoppingLists call on a new user creates the one list, and later calls return
 * that same list. A save is checked against its own response, the device database helper and a
 * fresh read.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.SingleListMode;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment;
import com.lanlevan.models.ShoppingList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.lanlevan.system.AppRun.awaitAnswerOnMainLooper;
import static com.lanlevan.system.AppRun.awaitResult;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The shopping list of single-list mode, as the list screen gets it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SingleListMode.class)
public class ShoppingListFacadeTest {

    private ShoppingListDetailFragment screen;
    private ShoppingListFacade lists;

    @Before
    public void setUp() {
        screen = injected(new ShoppingListDetailFragment());
        // The screen is kept as well, because its ShopFetchDBHelper is read back in the save test.
        lists = field(screen, ShoppingListFacade.class);
    }

    @Test
    public void firstReadCreatesTheOneList() {
        signUp("data-list-first@example.com");

        // A new user has no list yet, so this read comes back with one freshly created list titled
        // "fetch" and no items.
        Response<List<ShoppingList>> first = awaitResult(lists.getShoppingLists());
        assertTrue(first.isSuccessful());
        assertEquals(1, first.getResponse().size());
        ShoppingList created = first.getResponse().get(0);
        assertNotNull(created.getId());
        assertEquals("fetch", created.getTitle());
        assertTrue(created.getItems().isEmpty());

        // A second read must return the same id rather than create another list.
        List<ShoppingList> again = awaitResult(lists.getShoppingLists()).getResponse();
        assertEquals(1, again.size());
        assertEquals(created.getId(), again.get(0).getId());
    }

    @Test
    public void failedCreateIsPublishedAsAnError() {
        signUp("data-list-down@example.com");

        // One-element array so the subscriber lambda can store what it receives.
        Object[] published = new Object[1];
        lists.getShoppingLists().subscribe(response -> published[0] = response);
        // The empty answer waits on the main looper; the create goes out when it is read.
        awaitAnswerOnMainLooper();
        // The server goes down only after the empty answer is read, so the create request is the
        // one that fails. waitFor then polls until something is published.
        withServerDown(() -> waitFor(() -> published[0] != null));

        assertFalse(((Response<?>) published[0]).isSuccessful());
    }

    @Test
    public void savedItemsComeBackAsSavedAndAreKeptOnTheDevice() {
        signUp("data-list-items@example.com");
        String id = awaitResult(lists.getShoppingLists()).getResponse().get(0).getId();

        // Items go out with null ids; the save assigns them, which is checked for milk below.
        List<ShoppingList.Item> items = Arrays.asList(
                new ShoppingList.Item(null, "Whole Milk", 2, 5, ShoppingList.ItemStatus.INCOMPLETE),
                new ShoppingList.Item(null, "Eggs", 1, 4, ShoppingList.ItemStatus.COMPLETE));
        Response<ShoppingList> saved = awaitResult(
                lists.updateShoppingList(new ShoppingList(id, "Weekly", new Date(), items)).firstOrError());

        assertTrue(saved.isSuccessful());
        ShoppingList list = saved.getResponse();
        assertEquals(id, list.getId());
        assertEquals("Weekly", list.getTitle());
        // The updated date must lie within 60 000 ms of now.
        assertTrue(Math.abs(list.getUpdatedDate().getTime() - new Date().getTime()) < 60_000);
        assertEquals(2, list.getItems().size());
        // Items come back in the order they were sent.
        ShoppingList.Item milk = list.getItems().get(0);
        assertFalse(milk.getId().isEmpty());
        assertEquals("Whole Milk", milk.getLabel());
        assertEquals(2, milk.getQuantity());
        assertEquals(5, milk.getPriority());
        assertEquals(ShoppingList.ItemStatus.INCOMPLETE, milk.getItemStatus());
        assertEquals(ShoppingList.ItemStatus.COMPLETE, list.getItems().get(1).getItemStatus());

        // Equal to the database copy and to a fresh read: the saved list is kept on the device,
        // and the list read returns it.
        assertEquals(list, field(screen, ShopFetchDBHelper.class).getShoppingList(id));
        assertEquals(list, awaitResult(lists.getShoppingLists()).getResponse().get(0));
    }
}
