/*
 * Robolectric tests of two custom layouts, driven through their public methods. The first is a
 * sector menu whose items fan out around a main view and fold back, checked by visibility,
 * translation, alpha and listener calls. The second is a frame layout that forwards configuration
 * changes to a listener. animate advances the main looper so animations finish before the checks.
 */
package com.ss.union.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import com.ss.union.game.sdk.core.base.debug.automatic_detection.ui.LGScreenOrientationFrameLayout;
import com.ss.union.game.sdk.core.vapp.buoy.sector.SectorFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The views a game puts in its own layouts; xhdpi, so 50 dp is 100 px. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LayoutViewsTest {
    private Activity game;

    @Before
    public void openGame() {
        // A plain resumed activity gives the views a context and a window to attach to.
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void animate() {
        // The checks after this call expect every animation started before it to have ended within
        // this one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void sectorMenuExpandsAroundTheMainViewAndCollapses() {
        SectorFrameLayout sector = new SectorFrameLayout(game);
        View main = new View(game);
        View[] items = {new View(game), new View(game), new View(game)};
        sector.addView(main);
        for (View item : items) {
            sector.addView(item);
        }
        game.setContentView(sector);
        sector.setMainView(main);
        final List<String> states = new ArrayList<>();
        sector.setListener(new SectorFrameLayout.OnSectorStateListener() {
            @Override
            public void onExpanded() {
                states.add("expanded");
            }

            @Override
            public void onCollapsed() {
                states.add("collapsed");
            }
        });
        // Starts from a known collapsed state, with the items hidden.
        sector.collapseImmediately();
        assertEquals(View.GONE, items[0].getVisibility());

        sector.toggle();
        // Items are shown as soon as the expansion starts, before it ends.
        assertEquals(View.VISIBLE, items[2].getVisibility());
        animate();
        assertEquals(Arrays.asList("expanded"), states);
        // At xhdpi the 50 dp radius is 100 px, so items[0] ends at -cos(1°)·100 ≈ -99.98 px in x.
        assertEquals(-Math.cos(Math.toRadians(1)) * 100, items[0].getTranslationX(), 0.5);
        assertEquals(-Math.sin(Math.toRadians(80)) * 100, items[1].getTranslationY(), 0.5);
        assertEquals(-Math.cos(Math.toRadians(100)) * 100, items[2].getTranslationX(), 0.5);
        assertEquals(1f, items[2].getAlpha(), 0.01);
        assertEquals(View.VISIBLE, main.getVisibility());

        sector.toggle();
        animate();
        assertEquals(Arrays.asList("expanded", "collapsed"), states);
        assertEquals(View.GONE, items[0].getVisibility());
        // Collapsed items rest at a quarter of the radius: -cos(1°)·25 ≈ -25.0 px.
        assertEquals(-Math.cos(Math.toRadians(1)) * 25, items[0].getTranslationX(), 0.5);

        sector.setDirectionRight(false);
        sector.toggle();
        animate();
        // Facing left adds 180° for items[0]: -cos(181°)·100 ≈ +99.98 px, the mirror of the
        // right-hand x.
        assertEquals(-Math.cos(Math.toRadians(181)) * 100, items[0].getTranslationX(), 0.5);
        assertEquals(-Math.sin(Math.toRadians(104)) * 100, items[1].getTranslationY(), 0.5);
        // Collapses without needing animate, so the items are hidden at once.
        sector.collapseImmediately();
        assertEquals(View.GONE, items[1].getVisibility());
    }

    @Test
    public void orientationLayoutPassesOnTheNewConfigurationUntilItsListenerIsCleared() {
        LGScreenOrientationFrameLayout layout = new LGScreenOrientationFrameLayout(game);
        final List<Configuration> seen = new ArrayList<>();
        layout.setScreenOrientationListener(new LGScreenOrientationFrameLayout.OrientationListener() {
            @Override
            public void onOrientationChanged(Configuration configuration) {
                seen.add(configuration);
            }
        });
        Configuration landscape = new Configuration(game.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // assertSame checks that the very object passed in is forwarded, not a copy.
        layout.dispatchConfigurationChanged(landscape);
        assertSame(landscape, seen.get(0));

        // Clearing the listener must stop forwarding without error, so the count stays at one.
        layout.setScreenOrientationListener(null);
        layout.dispatchConfigurationChanged(landscape);
        assertEquals(1, seen.size());
    }
}
