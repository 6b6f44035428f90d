/*
 * Lays out a RecyclerView under Robolectric and checks FastScrollbar's sizing after
 * ScrollbarListener reports a scroll. It also checks ViewCursor stepping through views from a
 * RecyclerPool or a scrap list. The list helper measures the list at exactly 400 × 500 with one
 * child of the given size, lays it out, then scrolls it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListScrollTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A 400x500 list holding one item of the given size, scrolled down by scrollY. */
    private RecyclerView list(int itemWidth, int itemHeight, int scrollY) {
        RecyclerView list = new RecyclerView(context);
        list.addView(new View(context), new ViewGroup.LayoutParams(itemWidth, itemHeight));
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
        list.scrollTo(0, scrollY);
        return list;
    }

    @Test
    public void scrolledListSizesAndShowsTheVerticalThumb() {
        RecyclerView list = list(400, 2000, 300);
        FastScrollbar bar = new FastScrollbar(list, 48);
        new ScrollbarListener(bar).onScrolled(list);
        assertTrue(bar.needVerticalBar);
        assertFalse(bar.needHorizontalBar);
        // The numbers match a 500 px track over 2000 px of content scrolled 300: thumb height 500
        // × 500 / 2000 = 125 and centre 500 × (300 + 250) / 2000 = 137.5, truncated to 137.
        assertEquals(137, bar.verticalThumbCenterY);
        assertEquals(125, bar.verticalThumbHeight);
        // The scroll sets state to 1.
        assertEquals(1, bar.state);
    }

    @Test
    public void barsHideWhenTheContentFitsOrTheListIsTooShort() {
        RecyclerView fits = list(400, 300, 0);
        FastScrollbar bar = new FastScrollbar(fits, 48);
        // Preset to 1 so the test shows the scroll resetting it.
        bar.state = 1;
        new ScrollbarListener(bar).onScrolled(fits);
        // Content 300 high fits in the 500 px list, so the state drops to 0.
        assertEquals(0, bar.state);
        RecyclerView tall = list(400, 2000, 0);
        // The second constructor argument, 600, is more than the list's 500 px height, so no
        // vertical bar is shown despite 2000 px of content.
        FastScrollbar shortBar = new FastScrollbar(tall, 600);
        new ScrollbarListener(shortBar).onScrolled(tall);
        assertFalse(shortBar.needVerticalBar);
        assertEquals(0, shortBar.state);
    }

    @Test
    public void aDraggedBarKeepsItsState() {
        RecyclerView list = list(400, 2000, 300);
        FastScrollbar bar = new FastScrollbar(list, 48);
        bar.state = 2;
        new ScrollbarListener(bar).onScrolled(list);
        // A state of 2 is left as it was by the scroll.
        assertEquals(2, bar.state);
    }

    private ScrapView item(int position, boolean removed) {
        // Wraps a view with its position; a removed holder is passed over by the cursor.
        ScrapView holder = new ScrapView(new View(context), position);
        holder.removed = removed;
        return holder;
    }

    @Test
    public void cursorTakesTheRecyclersViewAndSteps() {
        View made = new View(context);
        // The pool returns the same view for every position.
        RecyclerPool pool = new RecyclerPool(position -> made);
        ViewCursor cursor = new ViewCursor();
        cursor.currentPosition = 7;
        cursor.itemDirection = 1;
        assertSame(made, cursor.nextView(pool));
        // Without a scrap list the cursor asks the pool for position 7, then steps by
        // itemDirection to 8.
        assertEquals(8, cursor.currentPosition);
    }

    @Test
    public void cursorOnAScrapListMovesToTheNearestLiveItemAhead() {
        ScrapView three = item(3, false);
        ScrapView four = item(4, false);
        ViewCursor cursor = new ViewCursor();
        cursor.itemDirection = -1;
        cursor.currentPosition = 5;
        cursor.scrapList = new ArrayList<>(Arrays.asList(item(5, true), three, four));
        // Moving backwards from 5: the only holder at 5 is removed, so nextView finds nothing.
        assertNull(cursor.nextView(null));
        cursor.updateCurrentPositionFrom(null);
        // Ahead in direction −1, 4 is one step away and 3 two steps, so 4 is picked.
        assertEquals(4, cursor.currentPosition);
        assertSame(four.view, cursor.nextView(null));
        // Returning 4 moves the position on to the nearest remaining item, 3.
        assertEquals(3, cursor.currentPosition);
        assertSame(three.view, cursor.nextView(null));
        // With nothing left ahead, the position becomes −1.
        assertEquals(-1, cursor.currentPosition);
    }
}
