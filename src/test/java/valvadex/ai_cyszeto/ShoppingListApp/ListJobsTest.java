/*
 * Checks the list jobs through real taps: Add appends the box's text, tapping a row removes it,
 * and Clear empties the screen. Several tests also read what a fresh start restores from storage.
 */
package valvadex.ai_cyszeto.ShoppingListApp;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {
    @Test
    public void addAppendsTheTypedTextAndEmptiesTheBox() {
        Screen1 screen = Screens.start();

        Screens.add(screen, "eggs", "bread");

        assertEquals(List.of("eggs", "bread"), Screens.rows(screen));
        assertEquals("", Screens.find(screen, EditText.class, 0).getText().toString());
    }

    @Test
    public void addGoesToTheScreenBackInFrontAfterAnotherOneCloses() {
        ActivityController<Screen1> first = Robolectric.buildActivity(Screen1.class).setup();
        first.pause().stop();
        // A second screen is created and destroyed while the first is stopped. The first screen
        // then returns to the front and must still receive its own Add.
        Robolectric.buildActivity(Screen1.class).setup().pause().stop().destroy();
        first.restart().resume();

        Screens.add(first.get(), "bread");

        assertEquals(List.of("bread"), Screens.rows(first.get()));
    }

    @Test
    public void tappingARowRemovesThatItemAndStoresTheRest() {
        Screen1 screen = Screens.start();
        Screens.add(screen, "eggs", "bread");

        Screens.tapRow(screen, 1);

        assertEquals(List.of("bread"), Screens.rows(screen));
        // A fresh start shows only bread, so the removal was stored and not just shown.
        assertEquals(List.of("bread"), Screens.rows(Screens.start()));
    }

    @Test
    public void clearEmptiesTheListButTinyDbKeepsTheLastStoredOne() {
        Screen1 screen = Screens.start();
        Screens.add(screen, "eggs");

        Screens.tap(screen, "Clear");

        assertEquals(List.of(), Screens.rows(screen));
        // Clear stores nothing, so a fresh start still restores the eggs that Add stored.
        assertEquals(List.of("eggs"), Screens.rows(Screens.start()));
    }

    @Test
    public void aRestartShowsTheStoredItemsAndAddsToThem() {
        // Add stores the list, so a restarted screen shows eggs and bread and then appends milk
        // after them.
        Screens.add(Screens.start(), "eggs", "bread");

        Screen1 restarted = Screens.start();
        Screens.add(restarted, "milk");

        assertEquals(List.of("eggs", "bread", "milk"), Screens.rows(restarted));
    }
}
