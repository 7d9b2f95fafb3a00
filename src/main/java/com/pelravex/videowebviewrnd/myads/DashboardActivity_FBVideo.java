/*
 * Shows a dashboard of tiles that each open another screen, with AdMob banner and native ads when
 * the shared ad configuration is present. onCreate inflates the layout, places the ads, loads two
 * remote icons with Glide, binds the views into fields and then calls initView, which must come
 * last because its listeners are set on those fields. Each tile's click asks MyAdsFunction to load
 * and show an interstitial and starts the target activity from its callback, or starts it directly
 * when MyAdsFunction.config_data is null or empty. Every ad decision reads only the first entry of
 * that shared static list.
 */
package com.pelravex.videowebviewrnd.myads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cd.statussaver.activity.GalleryActivity;
import com.kessi.wawbstatussaver.MainActivity;
import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.FolderlistActivity;

import pl.droidsonroids.gif.GifImageView;

public class DashboardActivity_FBVideo extends AppCompatActivity {

    private GifImageView iv_GIF_1;
    private CardView ll_social_video1, ll_social_video2, ll_downloads;
    private RelativeLayout rl_GIF_Qureka1, ll_all_video, ll_save_status;

    private TextView txt_qureka2, txt_appname, txt_appdetail;
    View sp2;
    private boolean aBoolean = false;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout. Its IDs and view types must match the
        // fields, or a lookup returns null or throws ClassCastException.
        setContentView(R.layout.activity_dashboard_fb_video_white);


        // Ads are shown only once the remote ad configuration has been loaded
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // Only entry 0 of config_data is read; check_ad_banner is handed over as the banner
            // setting and banner_container as the host view, so that id must exist in this layout
            // or findViewById passes null.
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            // Same pattern as the banner, using check_ad_native and the native_container view from
            // this layout.
            MyAdsFunction.getInstance(this).showAdmobNative(this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
        }

        // Each shows its placeholder until the remote image has loaded.
        ImageView img_fb = this.findViewById(R.id.img_fb);
        ImageView imgc = this.findViewById(R.id.imgc);
        // Glide.with(this) ties each request to this activity's lifecycle, so a load still pending
        // when the activity is destroyed is cleared instead of being delivered to a dead view.
        Glide.with(this).load("https://cdn-icons-png.flaticon.com/512/5968/5968764.png").placeholder(R.drawable.fb).into(img_fb);
        Glide.with(this).load("https://cdn-icons-png.flaticon.com/128/134/134937.png").placeholder(R.mipmap.ic_launcher).into(imgc);


        // These lookups need setContentView to have run first, and must finish before initView,
        // which sets listeners on these fields.
        rl_GIF_Qureka1 = findViewById(R.id.rl_GIF_Qureka1);
        txt_appname = findViewById(R.id.txt_appname);
        txt_appdetail = findViewById(R.id.txt_appdetail);
        sp2 = findViewById(R.id.sp2);
        ll_all_video = findViewById(R.id.ll_all_video);
        ll_save_status = findViewById(R.id.ll_save_status);

        // In this layout these three are CardViews, while ll_all_video and ll_save_status are
        // RelativeLayouts. The field types must follow the layout.
        ll_social_video1 = findViewById(R.id.ll_social_video1);
        ll_social_video2 = findViewById(R.id.ll_social_video2);
        ll_downloads = findViewById(R.id.ll_downloads);
        txt_qureka2 = findViewById(R.id.txt_qureka2);
        iv_GIF_1 = findViewById(R.id.iv_GIF_1);


        // Kept last so every field it uses is already bound; moved above the lookups, its
        // setOnClickListener calls would throw NullPointerException.
        initView();
    }


    /**
     * Wires each tile. Every handler rechecks config_data at tap time, so an ad can appear even
     * if none was shown in onCreate. Both branches must open the same screen with the same extra
     * and flag, so edit them together.
     */
    private void initView() {

        // Opens the imported com.kessi status-saver MainActivity with my_boolean_key set to true.
        // Every tile on this screen uses the same interstitial slot,
        // DashboardActivity_FBVide_inter.
        ll_save_status.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_FBVideo.this).loadandShowInterstitialAd(DashboardActivity_FBVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_FBVide_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        // Navigation happens only inside callbackCall, so the screen opens only if
                        // MyAdsFunction invokes this callback.
                        Intent intent = new Intent(DashboardActivity_FBVideo.this, MainActivity.class).putExtra("my_boolean_key", true);
                        // Suppresses the transition animation for this launch only; the other
                        // tiles set the same flag.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_FBVideo.this, MainActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }

        });
        // Opens the folder list with the same extra, ad slot and flag as the status tile.
        ll_all_video.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_FBVideo.this).loadandShowInterstitialAd(DashboardActivity_FBVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_FBVide_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_FBVideo.this, FolderlistActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_FBVideo.this, FolderlistActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        // Both social tiles start the same com.cd.statussaver MainActivity with the same extra and
        // ad slot, so they differ only in which view was tapped.
        ll_social_video1.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_FBVideo.this).loadandShowInterstitialAd(DashboardActivity_FBVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_FBVide_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_FBVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_FBVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        ll_social_video2.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_FBVideo.this).loadandShowInterstitialAd(DashboardActivity_FBVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_FBVide_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_FBVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_FBVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }

        });
        // Unlike the other tiles, GalleryActivity is started without the my_boolean_key extra.
        ll_downloads.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_FBVideo.this).loadandShowInterstitialAd(DashboardActivity_FBVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_FBVide_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_FBVideo.this, GalleryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_FBVideo.this, GalleryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }

        });

        // Setting a listener makes the view clickable, so taps on it are consumed here with no
        // action.
        rl_GIF_Qureka1.setOnClickListener(v -> {
        });

    }

    @Override
    public void onBackPressed() {
        // If super handles the press through a registered back callback, the activity stays open,
        // so finish() closes it in every case.
        super.onBackPressed();
        finish();
    }
}
