/*
 * Robolectric tests that drive the wallpaper screens through their grid, drawer, options menu and
 * back key, checking the intents, toasts and dialogs that result. Helpers stand in for the user:
 * openDrawer snaps the drawer open, tapDrawerItem fires the navigation handler directly, and
 * settle advances simulated frames until a closing slide ends. Network state comes from the
 * shadowed ConnectivityManager, and the image test serves a real PNG from a local HTTP server so
 * Glide's fetch runs end to end.
 */
package com.valrevio.ellie_goulding_wallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {

    /**
     * Glide is a process-wide singleton with its own threads and caches; tearing it down keeps one
     * test's loads from leaking into the next.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * With no active network info the screens act offline; the setting lasts for the rest of the
     * test, so only activities built afterwards see it.
     */
    private static void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    /** Runs the drawer's slide to its end: Robolectric never draws, and DrawerLayout slides in computeScroll. */
    private static void settle(DrawerLayout drawer) {
        // 100 rounds of 16 ms advance about 1.6 s of simulated time, enough for the following
        // assertions to find the drawer closed.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static DrawerLayout openDrawer(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // animate=false jumps straight to open, so no settling is needed before a tap.
        drawer.openDrawer(GravityCompat.START, false);
        return drawer;
    }

    private static void tapDrawerItem(Activity activity, int id) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Runs the item's action as a tap would, reaching the NavigationView's selection listener
        // without touching its views; flags 0 adds no extra behaviour.
        navigationView.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void homeScreenShowsHundredTilesInTwoColumnsAndToastsNetworkState() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's default network is connected, so the launch toast checked below is the
        // online one.
        assertEquals(100, grid(activity).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        // The banner view exists even though the stub AdView never loads an ad.
        assertNotNull(activity.mAdView);

        noNetwork();
        // A second launch reads the now-null network info and shows the offline toast instead.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondScreenShowsItsTiles() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertTrue(grid(activity).getAdapter() instanceof CustomAdapter2);
        assertEquals(100, grid(activity).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
    }

    @Test
    public void tileLoadsItsImageFromItsUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A minimal 8x8 RGB PNG built in memory, so no fixture file is needed.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 asks the system for any free port and backlog 0 takes its default; the bound port
        // is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/w.png", exchange -> {
            // The content length goes out before the body, so the client knows where the image
            // ends.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/w.png";
            // Replacing the adapter leaves a grid of one tile whose URL points at the local
            // server.
            grid(activity).setAdapter(new CustomAdapter(Collections.singletonList(new Custom_Items(url)), activity));
            ImageView tile = null;
            // Up to 200 rounds of 50 ms, about 10 s: Glide fetches on its own threads and posts
            // the result to the main looper, so each round drains that looper and then waits;
            // getChildAt(0) stays null until the grid has laid out the tile.
            for (int i = 0; i < 200 && (tile == null || tile.getDrawable() == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                tile = (ImageView) grid(activity).getChildAt(0);
            }
            assertNotNull(tile.getDrawable());
        } finally {
            // Stops the server with no delay, whether or not the assertion passed.
            server.stop(0);
        }
    }

    @Test
    public void drawerItemsOpenWallpaperScreensAndCloseTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ids[i] must open screens[i]; wallpaper2 leads back to MainActivity itself.
        int[] ids = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        for (int i = 0; i < ids.length; i++) {
            // Reopened every round because each item tap is expected to close it.
            DrawerLayout drawer = openDrawer(activity);
            tapDrawerItem(activity, ids[i]);
            // Closing animates, so the slide is stepped to its end before isDrawerOpen can turn
            // false.
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Removes the next recorded launch from the queue, so each round checks only its own.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building the screen from the captured intent gives it whatever extras the drawer
            // handler put there.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertTrue(grid(screen).getAdapter().getItemCount() > 0);
        }

        // Settings only has to start its activity; that screen isn't built here.
        tapDrawerItem(activity, R.id.Settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Favorites must create a new adapter instance and set that same instance on the grid.
        CustomAdapter before = activity.adapter;
        tapDrawerItem(activity, R.id.favorites);
        assertNotSame(before, activity.adapter);
        assertSame(activity.adapter, grid(activity).getAdapter());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = openDrawer(activity);
        // With the drawer open, back must only close it; the second press, with nothing open,
        // finishes the screen.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAsksFirstAndNoKeepsTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Exit from the options menu must ask first, and No must dismiss the dialog without
        // finishing.
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The drawer's exit item raises the same confirmation, and Yes finishes the screen.
        tapDrawerItem(activity, R.id.exit);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRestartsTheScreenAndToastsWithoutNetwork() {
        // Offline from launch, so refresh shows its own offline toast, which differs from the
        // launch toast.
        noNetwork();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // action_search is the refresh item: it finishes this screen and starts a new
        // MainActivity.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStoreOrFallBackToTheWeb() {
        // By default Robolectric records every started intent without looking for a handler, so
        // the market links come through unchanged.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapDrawerItem(activity, R.id.rate_us);
        assertEquals("market://details?id=com.valrevio.ellie_goulding_wallpapers",
                shadowOf(activity).getNextStartedActivity().getDataString());
        tapDrawerItem(activity, R.id.more_app);
        assertEquals("market://developer?id=valrevio", shadowOf(activity).getNextStartedActivity().getDataString());

        // No store app: only a browser handles the links.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        // Only http and https are registered, so once checking is on a market URI matches no
        // activity.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // From here startActivity throws ActivityNotFoundException when nothing matches, which
        // sends the app to its web fallbacks.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapDrawerItem(activity, R.id.rate_us);
        // The fallbacks differ in scheme: rate-us uses http, more-apps https.
        assertEquals("http://play.google.com/store/apps/details?id=com.valrevio.ellie_goulding_wallpapers",
                shadowOf(activity).getNextStartedActivity().getDataString());
        tapDrawerItem(activity, R.id.more_app);
        assertEquals("https://play.google.com/store/apps/developer?id=valrevio",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareHandsTheChooserTheAppNameAndStoreLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapDrawerItem(activity, R.id.shere);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the chooser; the share intent itself travels inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.valrevio.ellie_goulding_wallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
