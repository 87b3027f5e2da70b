/*
 * Shows a two-column grid of wallpaper images whose addresses are listed in code, inside a screen
 * with a toolbar, a navigation drawer, a footer banner ad and OneSignal push setup. onCreate does
 * the setup in order: theme, push init, layout and toolbar, a connectivity toast, the banner load,
 * then it fills the list and hands it to getdata, which wraps it in a CustomAdapter on the
 * RecyclerView. The list, adapter, grid and last network snapshot are fields, so getdata can be
 * called again later from the search menu action and the favorites drawer item. Drawer and menu
 * items open other screens, store pages, a share chooser or an exit confirmation, and the back key
 * closes an open drawer before leaving.
 */
package com.valrevio.ellie_goulding_wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements  NavigationView.OnNavigationItemSelectedListener{

	private RecyclerView recyclerView;
	/**
	 * Image entries in display order. onCreate fills this once, and every later getdata call
	 * reuses the same instance.
	 */
	private List<Custom_Items> list;
	/**
	 * Last connectivity snapshot. Null means there was no active network when it was read, in
	 * onCreate or in the search action.
	 */
	NetworkInfo info;
	private Toolbar toolbar;
	/**
	 * Replaced by a fresh CustomAdapter on each getdata call, so a reference held elsewhere can
	 * point to an adapter the grid no longer uses.
	 */
	public CustomAdapter adapter;
    private TextView textView;
    /**
     * The footer banner bound from the layout, as opposed to the AdView built in code below.
     */
    public AdView mAdView;
    ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// setTheme must run before super.onCreate and setContentView so the inflated views pick up
		// the chosen theme. Constant.theme is read again on each creation, so a changed value
		// takes effect when the activity is recreated.
		setTheme(Constant.theme);
		super.onCreate(savedInstanceState);
		// The first level sets verbose logcat output and the second turns off on-screen debug
		// alerts. The init chain shows notifications that arrive while the app is in the
		// foreground as system notifications, and unsubscribes the device when the user disables
		// notifications.
		OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
		OneSignal.startInit(this)
				.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
				.unsubscribeWhenNotificationsAreDisabled(true)
				.init();
		setContentView(R.layout.activity_main);
		toolbar = findViewById(R.id.toolbar);
		// Clearing this flag keeps the status bar visible above the toolbar.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(toolbar);
		// getSupportActionBar only returns the toolbar after setSupportActionBar above, so these
		// two calls depend on that order.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		dialog = new ProgressDialog(this);
		ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
		// This network snapshot is taken in onCreate. A null result means no active network,
		// and it only picks which toast appears. The grid is still built from the list either way.
		// The search menu action queries it again before its own check.
		info = connectivityManager.getActiveNetworkInfo();
		if (info != null) {
			Toast.makeText(MainActivity.this, "Loading..", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();

		}
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getString(R.string.banner_ad_unit_id));


		// The completion callback is empty, so nothing waits on initialization and the banner
		// request below goes out right away.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		//this init is for footer banner ads
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Every callback is empty, so loading, failing, opening or clicking the ad never changes
		// this screen. A failed load just leaves the banner area blank.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {


			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdClicked() {
			}

		});

		recyclerView = findViewById(R.id.recyclerview);
		// Tells the RecyclerView that adapter content changes never resize the view itself, so it
		// can skip a full relayout when items change.
		recyclerView.setHasFixedSize(true);
		final
		GridLayoutManager gridLayout = new GridLayoutManager(this, 2);

		recyclerView.setLayoutManager(gridLayout);
		// Entries are added in grid order. Repeated addresses stay as separate entries, because
		// ArrayList keeps duplicates.
		list = new ArrayList<>();
		list.add(new Custom_Items("https://i.pinimg.com/564x/30/57/2a/30572a437fa4dd1aa367da4563c135cc.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/9f/53/f7/9f53f7f8070ae52825d9684867ef38fc.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e0/e9/37/e0e93763e5929580e634c7b7a1d02209.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/ca/58/68/ca5868e5e67baa115d552b0193b6aebb.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/6e/bc/34/6ebc34fa7837a17a42fe296fb3064f47.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/95/61/ea/9561ea2641ae7b7e9a91d473b5017d92.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/fe/96/64/fe96640e6e385dd39665ab0100095f2c.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/8f/1a/8c/8f1a8cda5a28ea4dc03131d0f72d12fc.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/59/c1/7b/59c17bb6627e69665a0a4ec1fbbcc61c.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/c5/3c/7b/c53c7ba1a57a7478bbd24ae17fba9e7d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/13/f8/ff/13f8ff8496fe92e80e20c5dd37ec0b10.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/c8/72/f2/c872f211929d41427b234fee287e93bf.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/4a/ab/8a/4aab8acff703c30ec97afae6bac83efc.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/fe/47/90/fe4790e0f54806d8fcc6cbbbd7d642be.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/01/b5/00/01b500e97b593141ba4c6c90cfa32eea.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/41/19/24/4119249ed3a3040dcdc998fdaaca90f1.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/1c/6a/5e/1c6a5e004a008f19194ee253c5ec2ef0.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/03/e4/ca/03e4ca0e38acfb76424ed0d641d77b5e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/8d/e5/8f/8de58f344fc85e665a981598a784def4.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/bd/0f/25/bd0f2588525f4e3f3cb7d426a0b14621.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/cb/7d/b7/cb7db77766c178cc0874c78206d7d996.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/29/e1/ce/29e1ce36b9bb2155245e55d92ac09207.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/31/e3/92/31e392113cb91fa8c1a871570118a802.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/fe/96/64/fe96640e6e385dd39665ab0100095f2c.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/b4/c2/f7/b4c2f76355051100b547210188a5c5da.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/ac/f2/8d/acf28d4446a19ff1bd6ac9a9b0702c68.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/87/be/42/87be42e3c022d27b3d2acf26ecb7f5e7.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f1/fd/49/f1fd494160dfdea9951818c9fe56a034.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f0/f5/0e/f0f50e5f018848b516a06e93f55e1d37.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e0/30/c4/e030c47ff0028183da1e425130beb1b2.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/40/c1/54/40c15432907c350e48bed49ae7967813.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/23/73/ab/2373ab27c2599f88da56b01f674521bf.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/22/3b/87/223b87655a2e8148cfe0971b849b1406.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/dd/05/e4/dd05e4cb063035fd6dcc5e0a32b3c52d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/df/b7/ba/dfb7baffacb558a3e951f701daff006d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/df/b7/ba/dfb7baffacb558a3e951f701daff006d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/5c/68/fd/5c68fdca63adeada7b12e360f6eb1f30.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e7/cd/58/e7cd589984b1ab131d1ccb49a5a95075.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e7/cd/58/e7cd589984b1ab131d1ccb49a5a95075.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/bb/95/33/bb95330b460f6cef262c14b56ced67d7.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/31/e3/92/31e392113cb91fa8c1a871570118a802.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/87/9e/18/879e189df6bc8c77cfcaa41980e49d43.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/4b/50/cc/4b50cc8d8384878d5a5fe84148bc43a6.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/8f/f8/de/8ff8de17bd01f7de135e08bedd6302f9.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e7/cd/58/e7cd589984b1ab131d1ccb49a5a95075.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/09/a2/4c/09a24cf14a0bc83c37b0d331362ab54e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/17/e7/84/17e784d02f8a52b572e8cfaa28e17556.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/bb/95/33/bb95330b460f6cef262c14b56ced67d7.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/b0/a8/2e/b0a82efbff458e3d9ae521395f2d0fdc.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/b0/a8/2e/b0a82efbff458e3d9ae521395f2d0fdc.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/01KY6eX.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/pVbUUTK.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/2Dag9z2.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/obXMnT3.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/5JVcQag.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/kGp86eE.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/VWN3AdW.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/55uci5C.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/ulTlEAU.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/408vXjG.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/ZRrvfnz.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/9rxRfop.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/mIO27mR.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/jCYWA5H.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/alxWKtP.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/ouWiZIj.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/z2Yltxw.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/R4Pj55l.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/tNscZkb.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/tc1UfuL.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/V9duiu4.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/zVuROVP.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/s0n1zCU.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/jE6dohy.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/FWP7Sml.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/JSRBzSo.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/JSRBzSo.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/STmuV87.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/floBfI1.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/KgBJG5x.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/yt2nddT.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/vmi7oI5.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/fZgeWMb.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/Jvz1Kej.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/2oRKzik.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/0GnCwoJ.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/CeBhf7v.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/JUJB5Md.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/vLPqC4t.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/5q0doD8.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/uHVtG18.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/Te7CntP.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/hS3JVlg.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/n6ojL5G.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/uICTiqp.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/ew95knL.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/2WBi2hu.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/obXMnT3.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/tc1UfuL.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/dUo4Z1Q.jpg"));


		// Must run after the list is filled and the layout manager is set, because the adapter
		// receives this list reference as it stands.
		getdata();


		DrawerLayout drawerlayout = findViewById(R.id.drawer_layout);

		// Ties the drawer to the toolbar's navigation icon. The two string resources are
		// accessibility descriptions for the open and closed states.
		ActionBarDrawerToggle drawertoggle = new ActionBarDrawerToggle(this, drawerlayout, toolbar,
				R.string.navigation_drawer_open, R.string.navigation_drawer_close);


		drawerlayout.addDrawerListener(drawertoggle);
		// Makes the toolbar icon match the drawer's current open or closed state. It has to follow
		// addDrawerListener so later slides keep it in step.
		drawertoggle.syncState();

		NavigationView navigationView = findViewById(R.id.nav_view);
		// Drawer taps are routed to onNavigationItemSelected in this activity.
		navigationView.setNavigationItemSelectedListener(MainActivity.this);

	}

	/**
	 * Builds a new adapter over the shared list and swaps it onto the grid, dropping the previous
	 * adapter. Called from onCreate, the search action and the favorites item, all of which show
	 * the same list.
	 */
	private void getdata() {

		adapter = new CustomAdapter(list, MainActivity.this);
		recyclerView.setAdapter(adapter);


	}

	@Override
	public void onBackPressed() {
		// The drawer is looked up again here rather than kept in a field. A null layout lookup
		// would throw, so the layout must keep this id.
		DrawerLayout drawerlayout = findViewById(R.id.drawer_layout);
		// With the drawer open, back only closes it. Otherwise the default back handling finishes
		// the activity.
		if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
			drawerlayout.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated menu show in the toolbar.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The three checks below are separate ifs, not else-if chains. Menu ids are distinct, so
		// at most one branch runs for a tap.
		int id = item.getItemId();


		if (id == R.id.action_settings) {

			startActivity(new Intent(MainActivity.this, SettingsActivity.class));

		}
		if (id == R.id.action_exit) {

			// Confirmation before leaving. "yes" finishes only this activity, so other activities
			// on the back stack stay. "No" just cancels the dialog.
			AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);

			dlgAlert.setMessage("Are you sure you want to Exit?");
			dlgAlert.setPositiveButton("yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					})

					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});

			AlertDialog alertDialog = dlgAlert.create();
			alertDialog.show();


		}

		if (id == R.id.action_search) {


			// Finishing and then relaunching with the same intent recreates the screen from
			// scratch. The toast branch below tests the current connectivity.
			finish();

			startActivity(getIntent());
			info = ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			// The non-null branch rebuilds the adapter on this instance, which is already
			// finishing, while the relaunched instance builds its own grid in onCreate.
			if (info != null) {
				getdata();

			} else {
				Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
			}

		}


		// Every path reaches here, so the superclass also sees each item, including ones handled
		// above.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {

		// Drawer ids are matched in an else-if chain, so exactly one branch or none runs, and the
		// drawer closes afterwards in every case.
		int id = item.getItemId();

		if (id == R.id.wallpaper) {
			startActivity(new Intent(this, MainActivity2.class));

		} else if (id == R.id.wallpaper2) {

			// Starts this same activity class again with no intent flags, so a new grid screen
			// opens on top of the current one.
			startActivity(new Intent(this, MainActivity.class));

		} else if (id == R.id.wallpaper3) {
			startActivity(new Intent(this, MainActivity3.class));

		} else if (id == R.id.wallpaper4) {
			startActivity(new Intent(this, MainActivity4.class));

		} else if (id == R.id.wallpaper5) {
			startActivity(new Intent(this, List_Main.class));
		} else if (id == R.id.favorites) {
			// Re-attaches the same list through a fresh adapter. No separate favorites data is
			// kept here.
			getdata();
		} else if (id == R.id.Settings) {

			startActivity(new Intent(this, SettingsActivity.class));
		} else if (id == R.id.rate_us) {
			rateme();

		} else if (id == R.id.more_app) {
			MoreApp();

		} else if (id == R.id.shere) {


			// Plain-text share whose body is the store listing address built from this app's
			// package name at run time.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");

			String shareSubject = getString(R.string.app_name);
			String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
			share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
			share.putExtra(Intent.EXTRA_TEXT, shareBody);
			// The chooser makes the user pick a target app each time instead of using a default.
			startActivity(Intent.createChooser(share, "shere Using"));

		} else if (id == R.id.exit) {


			// Same confirmation as the toolbar exit action: "yes" finishes only this activity.
			AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);

			dlgAlert.setMessage("Are you sure you want to Exit?");
			dlgAlert.setPositiveButton("yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					})

					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});

			AlertDialog alertDialog = dlgAlert.create();
			alertDialog.show();

		}
		// Runs after every branch, including ones that started another activity. Returning true
		// marks the tapped item as selected in the drawer.
		DrawerLayout drawerlayout = findViewById(R.id.drawer_layout);
		drawerlayout.closeDrawer(GravityCompat.START);
		return true;

	}

	/**
	 * Tries the store app first through the market: scheme for the developer page named by the
	 * developer_id string. If no app handles that scheme, startActivity throws
	 * ActivityNotFoundException and the same page opens as an https web address instead.
	 */
	public void MoreApp() {

		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://developer?id=" + getString(R.string.developer_id)));
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id)));
			startActivity(i);
		}
	}

	/**
	 * Same store-app-then-web fallback as MoreApp, but for this app's listing. The id comes from
	 * the app_package_name string resource rather than getPackageName, so the two can differ if
	 * the resource is not kept in step.
	 */
	public void rateme() {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=" + getString(R.string.app_package_name)));
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name)));
			startActivity(i);
		}
	}


}
