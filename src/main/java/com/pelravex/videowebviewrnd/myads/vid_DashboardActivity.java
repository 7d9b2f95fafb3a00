/*
 * Serves as a dashboard screen: it shows a native ad when remote ad config is present, then turns
 * each tile into a shortcut that opens one feature screen. onCreate makes the window full-bleed,
 * inflates the layout, binds the views and hands off to initView, which attaches every click
 * handler. Each navigation handler reads the static MyAdsFunction.config_data at click time. If
 * that list has an entry, the handler passes the first entry's check_vid_DashboardActivity_inter
 * to loadandShowInterstitialAd and starts the target screen from the callback; otherwise it starts
 * the screen at once. Every launched intent carries "my_boolean_key" = true and
 * FLAG_ACTIVITY_NO_ANIMATION.
 */
package com.pelravex.videowebviewrnd.myads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.cd.statussaver.activity.FacebookActivity;
import com.cd.statussaver.activity.InstagramActivity;
import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.NewUserIntroActivity;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.FolderlistActivity;

import org.michaelbel.bottomsheet.BottomSheet;
import org.michaelbel.bottomsheet.BottomSheetCallback;

public class vid_DashboardActivity   extends AppCompatActivity {

    /**
     * Tile containers: ll_social_video, ll_faq and ll_pasteurl are bound in onCreate and get their
     * click handlers in initView.
     */
    private RelativeLayout ll_instagram, ll_whatsapp, ll_facebook, ll_social_video, ll_faq, ll_pasteurl;
    private RelativeLayout ll_all_video1;
    /**
     * Card tiles bound in onCreate; each opens its own screen, with an interstitial ad first when
     * config is available.
     */
    private CardView ll_search_video, ll_all_video, ll_save_status;
    private TextView txt_search_video, txt_all_video, txt_social_video, txt_save_status, txt_appname, txt_appdetail;
    View sp4;

    private boolean aBoolean;
    /**
     * Row labels for the paste-URL bottom sheet. Index 0 is Facebook and index 1 is Instagram, and
     * the `which` branch in that sheet relies on this order.
     */
    private final int[] items = {
            R.string.bottomsheet_facebook,
            R.string.bottomsheet_insta
    };
    /**
     * Row icons, paired with items by index, so both arrays must keep the same length and order.
     */
    private final int[] icons = {
            R.drawable.ic_ff,
            R.drawable.insta1
    };


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decorations, so content
        // can draw under the system bars; the flag is applied only on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_dashboard_white);

        // config_data may still be null or empty when this screen opens. Only its first entry is
        // read, and its check_ad_native value decides what MyAdsFunction puts into
        // native_container.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).showAdmobNative(this,MyAdsFunction.config_data.get(0).check_ad_native,
                    findViewById(R.id.native_container));
        }

        sp4 = findViewById(R.id.sp4);
        txt_appname = findViewById(R.id.txt_appname);
        txt_appdetail = findViewById(R.id.txt_appdetail);
        ll_search_video = findViewById(R.id.ll_search_video);
        ll_all_video = findViewById(R.id.ll_all_video);

        ll_save_status = findViewById(R.id.ll_save_status);

        ll_social_video = findViewById(R.id.ll_social_video);
        ll_faq = findViewById(R.id.ll_faq);
        ll_pasteurl = findViewById(R.id.ll_pasteurl);
        txt_search_video = findViewById(R.id.txt_search_video);
        txt_all_video = findViewById(R.id.txt_all_video);

        txt_save_status = findViewById(R.id.txt_save_status);
        txt_social_video = findViewById(R.id.txt_social_video);

        // Runs after all lookups because the listeners are attached to the ll_* fields; calling it
        // earlier would dereference null fields.
        initView();
    }

    private void initView() {

        // Opens the privacy-policy URL from the first config entry in whatever app handles
        // ACTION_VIEW. With no config, or with any exception while building or starting the intent
        // (for example no app to handle the URI), the user sees the same connection toast.
        findViewById(R.id.ll_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(MyAdsFunction.config_data.get(0).privacypolicy));
                        startActivity(intent);

                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(),
                                "please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(),
                            "please connect internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The save-status tile opens DashboardActivity_WhasappVideo.
        ll_save_status.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0)
                {
                    // Navigation happens only inside callbackCall, so when the screen opens, and
                    // whether it opens at all, depends on when MyAdsFunction calls back after its
                    // interstitial handling.
                    MyAdsFunction.getInstance(vid_DashboardActivity.this).loadandShowInterstitialAd(vid_DashboardActivity.this,
                            MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(vid_DashboardActivity.this, DashboardActivity_WhasappVideo.class)
                                            .putExtra("my_boolean_key", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);

                                }
                            });
                }else {
                    // Fallback with no config: the same intent is built and started without any
                    // ad. Keep this branch and the callback branch identical when changing the
                    // target or extras.
                    Intent intent = new Intent(vid_DashboardActivity.this, DashboardActivity_WhasappVideo.class)
                            .putExtra("my_boolean_key", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }

            }
        });
        // The search tile opens DashboardActivity_SearchVideo through the same ad-then-navigate
        // pattern.
        ll_search_video.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0)
                {
                    MyAdsFunction.getInstance(vid_DashboardActivity.this)
                            .loadandShowInterstitialAd(vid_DashboardActivity.this,
                                    MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter,
                                    new MyAdsFunction.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            Intent intent = new Intent(vid_DashboardActivity.this, DashboardActivity_SearchVideo.class)
                                                    .putExtra("my_boolean_key", true);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            startActivity(intent);

                                        }
                                    });

                }else {
                    Intent intent = new Intent(vid_DashboardActivity.this, DashboardActivity_SearchVideo.class)
                            .putExtra("my_boolean_key", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }

            }
        });
        // The all-videos tile opens FolderlistActivity, with the same config check and fallback as
        // the other tiles.
        ll_all_video.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0)
                {
                    MyAdsFunction.getInstance(vid_DashboardActivity.this).loadandShowInterstitialAd(vid_DashboardActivity.this,
                            MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter ,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(vid_DashboardActivity.this, FolderlistActivity.class)
                                            .putExtra("my_boolean_key", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);

                                }
                            });

                }else{
                    Intent intent = new Intent(vid_DashboardActivity.this, FolderlistActivity.class)
                            .putExtra("my_boolean_key", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }

            }
        });
        // The social-video tile opens DashboardActivity_FBVideo; like the others, it shows no ad
        // when config_data is null or empty.
        ll_social_video.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0)
                {
                    MyAdsFunction.getInstance(vid_DashboardActivity.this).loadandShowInterstitialAd(vid_DashboardActivity.this,
                            MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter,
                            new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(vid_DashboardActivity.this, DashboardActivity_FBVideo.class)
                                    .putExtra("my_boolean_key", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    });

                }else{
                    Intent intent = new Intent(vid_DashboardActivity.this, DashboardActivity_FBVideo.class)
                            .putExtra("my_boolean_key", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }

            }
        });
        // Inside a lambda, `this` is still the activity, so plain `this` works here, whereas the
        // anonymous listeners above need vid_DashboardActivity.this. This tile opens
        // NewUserIntroActivity.
        ll_faq.setOnClickListener(view ->{

                if(MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size()>0)
                {
                    MyAdsFunction.getInstance(this).loadandShowInterstitialAd(this,
                            MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter,
                            new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // Inside this anonymous MyCallback, `this` would be the
                                    // callback, so the qualified activity reference is needed to
                                    // build the intent.
                                    Intent intent = new Intent(vid_DashboardActivity.this, NewUserIntroActivity.class).putExtra("my_boolean_key", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);

                                }
                            });
                }else {
                    Intent intent = new Intent(this, NewUserIntroActivity.class).putExtra("my_boolean_key", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
        });
        // A new bottom sheet is built on every click, letting the user choose which downloader
        // screen to open.
        ll_pasteurl.setOnClickListener(view ->{

                        BottomSheet.Builder builder = new BottomSheet.Builder(this);
                        builder.setDarkTheme(true);
                        builder.setTitle("Select URL");
                        builder.setTitleMultiline(true);
                        // Rows are built from items and icons by index, and `which` is the
                        // zero-based index of the tapped row.
                        builder.setItems(items, icons, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Index 0 (Facebook) opens FacebookActivity. Every other index
                                // falls to the else branch and opens InstagramActivity, so a third
                                // row added to items would also go to Instagram unless this branch
                                // is extended.
                                if (which==0){

                                    // The same config check as the tiles: with an entry, the
                                    // interstitial callback starts FacebookActivity; without one,
                                    // it starts at once.
                                    if ( MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size() > 0) {
                                        MyAdsFunction.getInstance(vid_DashboardActivity.this)
                                                .loadandShowInterstitialAd(vid_DashboardActivity.this,
                                                MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter,
                                                new MyAdsFunction.MyCallback() {
                                                    @Override
                                                    public void callbackCall() {
                                                        Intent intent = new Intent(vid_DashboardActivity.this, FacebookActivity.class)
                                                                .putExtra("my_boolean_key", true);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        startActivity(intent);
                                                    }

                                                });

                                    } else {
                                        Intent intent = new Intent(vid_DashboardActivity.this, FacebookActivity.class)
                                                .putExtra("my_boolean_key", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(intent);
                                    }
                                }else{

                                    // The Instagram path mirrors the Facebook one, using the same
                                    // inter key and extras but targeting InstagramActivity.
                                    if ( MyAdsFunction.config_data!=null && MyAdsFunction.config_data.size() > 0) {
                                        MyAdsFunction.getInstance(vid_DashboardActivity.this)
                                                .loadandShowInterstitialAd(vid_DashboardActivity.this,
                                                MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter,
                                                new MyAdsFunction.MyCallback() {
                                                    @Override
                                                    public void callbackCall() {
                                                        Intent intent = new Intent(vid_DashboardActivity.this, InstagramActivity.class)
                                                                .putExtra("my_boolean_key", true);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        startActivity(intent);
                                                    }

                                                });

                                    } else {
                                        Intent intent = new Intent(vid_DashboardActivity.this, InstagramActivity.class)
                                                .putExtra("my_boolean_key", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        builder.setDividers(true);
                        builder.setFullWidth(true);
                        // Show and dismiss events are received but ignored; the sheet's own row
                        // listener does all the work.
                        builder.setCallback(new BottomSheetCallback() {
                            @Override
                            public void onShown() {

                            }

                            @Override
                            public void onDismissed() {

                            }
                        });
                        // Shows the configured sheet; nothing happens until a row is tapped, and
                        // dismissing it launches nothing.
                        builder.show();
                    });


    }

    /**
     * Runs the default back handling and then calls finish() explicitly, so the dashboard is
     * closed rather than kept on the back stack.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
