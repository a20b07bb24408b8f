/*
 * Shows a swipeable series of pages with a row of dot indicators and left and right arrow buttons,
 * plus a banner ad and an interstitial ad. onCreate loads both ads, builds the pager from
 * ListPageAdapter, creates one dot per page and links page changes to the dots and the arrows to
 * the pager. Image picks reported through the four imageSelected callbacks open DetailActivity2
 * with the picked string joined to the current page index. The static startCount, raised in each
 * onStart, decides when displayInterstitial shows the interstitial, and closing that ad starts the
 * next load.
 */
package solvovel.wildedevelop.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ListActivity extends AppCompatActivity implements
        Fragment1.onSelectedImage, DialogRate.MyDialogListener {
    /**
     * Counts onStart calls; static, so the count survives the activity being recreated.
     */
    static int startCount = 0;
    private ViewPager mViewPager;
    private LinearLayout sliderDotsPanel;
    /**
     * One indicator per pager page, indexed by page position, so dots[position] is the dot for
     * that page.
     */
    private ImageView[] dots;
    private int dotsCount;
    private ImageButton mBtnLeft;
    private ImageButton mBtnRight;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        // Adv
        //  request for both the banner and interstitial ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        //  for banner
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        //  for interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.in_interstitial_id));
        mInterstitialAd.loadAd(adRequest);
        // An InterstitialAd must be loaded again before it can be shown again, so a new load
        // starts each time the user closes the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // for interstitial
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });


        // Dialog windows
        AppRater appRater = new AppRater();
        appRater.app_launched(this, getSupportFragmentManager());

        // initialize the Screen
        final ListPageAdapter adapter = new ListPageAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.pager);
        // The adapter supplies five pages here: four image pages and a final page.
        mViewPager.setAdapter(adapter);

        // Dots images
        sliderDotsPanel = findViewById(R.id.sliderDota);
        // One dot per adapter page, so every position passed to onPageSelected indexes inside
        // dots.
        dotsCount = adapter.getCount();
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 8 on each side of every dot, none above or below.
            params.setMargins(8, 0, 8, 0);
            sliderDotsPanel.addView(dots[i], params);
        }
        // The pager starts on page 0, so that dot is marked active once all dots exist; dotsCount
        // is 5, so dots[0] exists.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        // Slide Dots
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset first and then only the selected one is lit; for example,
                // swiping to page 2 clears all five dots and then lights dots[2].
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

            //Стрелки
            mBtnLeft = findViewById(R.id.btnLeft);
            mBtnRight = findViewById(R.id.btnRight);

            final ImageButton.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemNext;
                    int item = mViewPager.getCurrentItem();

                    // On page 0 the left arrow keeps the pager on page 0.
                    if (v.equals(mBtnLeft)) {
                        if (item > 0) {
                            itemNext = item - 1;
                            mViewPager.setCurrentItem(itemNext);
                        } else if (item == 0) {
                            mViewPager.setCurrentItem(item);
                        }
                    } else if (v.equals(mBtnRight)) {
                        // No upper bound is checked here; on the last page, index 4, this asks for
                        // 5, and ViewPager clamps the request to its last page.
                        itemNext = item + 1;
                        mViewPager.setCurrentItem(itemNext);
                    }
                }
            };

            mBtnLeft.setOnClickListener(onClickListener);
            mBtnRight.setOnClickListener(onClickListener);

    }


    @Override
    public void imageSelected1(String s) {

        // The picked string gets the page index appended as text; for example, s "x" on page 2
        // gives "x2" as the button_index extra.
        String determine = s + mViewPager.getCurrentItem();

        Intent myIntent = new Intent(ListActivity.this, DetailActivity2.class);
        myIntent.putExtra("button_index", determine);
        startActivity(myIntent);

    }


    @Override
    public void imageSelected2(String s) {
        // Same as imageSelected1: the string joined to the current page index goes to
        // DetailActivity2.
        String determine = s + mViewPager.getCurrentItem();

        Intent myIntent = new Intent(ListActivity.this, DetailActivity2.class);
        myIntent.putExtra("button_index", determine);
        startActivity(myIntent);

    }


    @Override
    public void imageSelected3(String s) {
        String determine = s + mViewPager.getCurrentItem();

        Intent myIntent = new Intent(ListActivity.this, DetailActivity2.class);
        myIntent.putExtra("button_index", determine);
        startActivity(myIntent);

    }

    @Override
    public void imageSelected4(String s) {
        String determine = s + mViewPager.getCurrentItem();
        Intent myIntent = new Intent(ListActivity.this, DetailActivity2.class);
        myIntent.putExtra("button_index", determine);
        startActivity(myIntent);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Trace: the first start makes the count 1 and shows nothing; the next start makes it 2
        // and shows the ad, then resets it to 0.
        startCount++;
        displayInterstitial();

    }


    @Override
    protected void onDestroy() {
        // The banner is released before the activity's own teardown.
        mAdView.destroy();
        super.onDestroy();
    }

    // Интерстишалы
    public void displayInterstitial() {
        // The ad is shown only once startCount passes 1, so it appears on every second start after
        // a reset.
        if (startCount > 1) {
            mInterstitialAd.show();
            startCount = 0;
        }
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        String appname = getResources().getString(R.string.app_name);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("plain/text");
        // EXTRA_EMAIL takes an array of recipient addresses.
        i.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"feedback@apps.example"});
        // The subject is the wishlist string, a space, then the app name.
        i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.wishlist_app)+" " + appname);
        i.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(i, getString(R.string.recommendation)));
    }

}
