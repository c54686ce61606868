/*
 * Writes cart and wishlist rows through the app's helpers, then reads them back through freshly
 * opened database adapters and a newly built wishlist screen, so each check sees only what was
 * stored. The cart test depends on the order add, re-add, update, delete, and its final count
 * follows from that order.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.WishlistHelper;
import com.store.businessboomers.telbenor.template_two.ui.my_orders.Two_AcMyOrderView;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_AcWishListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local cart and wishlist, written by the app's helpers and read back by new adapters (as after a restart). */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    /**
     * Robolectric's application context; the helpers and adapters all work on the database it
     * opens.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private void addToCart(String code, int qty) {
        // The tenth argument is 100 per unit of qty, matching the "300" later stored for quantity
        // 3.
        MyCartHelper.Add_Item_DB(context, "0", code, "Shirt " + code, 120, 100, "img", "desc", "M", "red", 100 * qty, qty, "5", "EGP");
    }

    @Test
    public void cartKeepsOneRowPerProductAcrossRestartWithQuantityUpdateAndRemove() {
        // Re-adding V1 with quantity 2 replaces its row's quantity, so the expected size is 2 + 4
        // = 6, not 1 + 2 + 4 = 7.
        addToCart("V1", 1);
        addToCart("V1", 2);
        addToCart("V2", 4);
        assertEquals(6, Two_AcMyOrderView.Cart_Size_Check(context));

        DB_Cart_Adapter db = new DB_Cart_Adapter(context).openDB();
        // Sets V1 to quantity 3 and total "300" in the "mycart" table; the adapter is closed
        // before the helper's delete runs.
        db.Update_quantity("V1", "3", "300", "mycart");
        db.close();
        MyCartHelper.Delete_Item_DB(context, "V2", 100);

        // A new adapter reads the rows as the app would after a restart; the asserted indexes
        // follow getAllData's column order.
        Cursor c = new DB_Cart_Adapter(context).openDB().getAllData();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("V1", c.getString(2));
        assertEquals("Shirt V1", c.getString(3));
        assertEquals("120", c.getString(4));
        assertEquals("M", c.getString(8));
        assertEquals("300", c.getString(10));
        assertEquals("3", c.getString(11));
        c.close();
        // Only V1 remains, so the size is its updated quantity, 3.
        assertEquals(3, Two_AcMyOrderView.Cart_Size_Check(context));
    }

    @Test
    public void wishlistKeepsOneRowPerProductAcrossRestartAndRemove() {
        // P1 is added twice but must appear once.
        for (String code : new String[]{"P1", "P1", "P2", "P3"}) {
            WishlistHelper.Add_Item_DB(context, "0", code, "Bag " + code, 90, 110, "img", "desc", 4f, "M", true, "bags");
        }
        WishlistHelper.Delete_Item_DB(context, "P2");
        // The IDs keep insertion order, and removing P2 leaves P1 then P3.
        assertEquals(Arrays.asList("P1", "P3"), new WishlistHelper().Get_DB_ID_Array(context));

        // Building the screen with setup runs it to resumed, so its list is filled from the stored
        // rows.
        Two_AcWishListView screen = Robolectric.buildActivity(Two_AcWishListView.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.wishListRecycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // The empty-state layout must be hidden while rows exist.
        assertEquals(View.GONE, screen.findViewById(R.id.emptyLayout).getVisibility());
    }
}
