/*
 * Shows a six-tile dashboard that routes to search, status saving, the video folder list, social
 * video and downloads screens, with an AdMob banner when the shared ad configuration is present.
 * onCreate inflates the layout, places the banner, binds the tiles into fields and calls initView,
 * which loads three remote icons with Glide and attaches the click listeners. Each tap asks
 * MyAdsFunction to load and show an interstitial and starts the target from its callback, or
 * starts it directly when MyAdsFunction.config_data is null or empty. Unlike the Facebook
 * dashboard there is no native ad, and one tile reads a different interstitial setting from the
 * rest.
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
import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.DownloadsActivity;
import com.pelravex.videowebviewrnd.MainActivity;
import com.pelravex.videowebviewrnd.R;
import com.pelravex.videowebviewrnd.VideoPlayer.activity.FolderlistActivity;

import pl.droidsonroids.gif.GifImageView;

public class DashboardActivity_SearchVideo extends AppCompatActivity {

    private GifImageView iv_GIF_1;
    private CardView  ll_all_video, ll_save_status, ll_downloads;
    private RelativeLayout ll_search_video, ll_social_video1, ll_social_video2;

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
        // Field types follow this layout: ll_all_video, ll_save_status and ll_downloads must be
        // CardViews and the search and social tiles RelativeLayouts, which is not the same split
        // as the Facebook dashboard, so a layout change needs the fields changed too.
        setContentView(R.layout.activity_dashboard_search_video_white);



        // Banner is shown only once the remote ad configuration has been loaded
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            // Reads only entry 0 of config_data; banner_container must exist in this layout or
            // findViewById passes null.
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
        }

        // Bound after setContentView and before initView, which needs every tile field to be
        // non-null.
        sp2 = findViewById(R.id.sp2);
        txt_appname = findViewById(R.id.txt_appname);
        txt_appdetail = findViewById(R.id.txt_appdetail);

        ll_search_video = findViewById(R.id.ll_search_video);
        ll_all_video = findViewById(R.id.ll_all_video);
        ll_save_status = findViewById(R.id.ll_save_status);
        ll_social_video1 = findViewById(R.id.ll_social_video1);
        ll_social_video2 = findViewById(R.id.ll_social_video2);
        ll_downloads = findViewById(R.id.ll_downloads);
        txt_qureka2 = findViewById(R.id.txt_qureka2);
        iv_GIF_1 = findViewById(R.id.iv_GIF_1);

        // Kept last so the listeners are set on views that have already been found.
        initView();
    }


    private void initView() {
        // These icons are looked up here rather than in onCreate; this still works because
        // initView runs after setContentView.
        ImageView imgc = this.findViewById(R.id.imgc);
        ImageView imghh = this.findViewById(R.id.imghh);
        ImageView img_ws = this.findViewById(R.id.img_ws);
        // Each request is tied to this activity's lifecycle through Glide.with(this), and all
        // three show the launcher icon until their image arrives.
        Glide.with(this).load("https://cdn-icons-png.flaticon.com/512/5968/5968764.png").placeholder(R.mipmap.ic_launcher).into(imgc);
        Glide.with(this).load("https://cdn-icons-png.flaticon.com/512/300/300221.png").placeholder(R.mipmap.ic_launcher).into(imghh);
        Glide.with(this).load("https://cdn-icons-png.flaticon.com/128/134/134937.png").placeholder(R.mipmap.ic_launcher).into(img_ws);



        // Each tile rechecks config_data when tapped, so configuration that loads after onCreate
        // still triggers interstitials. Both branches must stay identical in target, extra and
        // flag.
        ll_search_video.setOnClickListener(v -> {
            // Opens this app's own MainActivity, the one imported by simple name, passing
            // my_boolean_key set to true.
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_SearchVideo.this).loadandShowInterstitialAd(DashboardActivity_SearchVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_SearchVideo_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        // The target starts only when MyAdsFunction calls callbackCall; a tap
                        // produces nothing else.
                        Intent intent = new Intent(DashboardActivity_SearchVideo.this,MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_SearchVideo.this,MainActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        // The status saver's MainActivity is written with its full package name because the simple
        // name MainActivity already refers to this app's imported class.
        ll_save_status.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_SearchVideo.this).loadandShowInterstitialAd(DashboardActivity_SearchVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_SearchVideo_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_SearchVideo.this, com.kessi.wawbstatussaver.MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_SearchVideo.this, com.kessi.wawbstatussaver.MainActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        // Opens the folder list through the same ad slot, extra and flag as the other tiles.
        ll_all_video.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_SearchVideo.this).loadandShowInterstitialAd(DashboardActivity_SearchVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_SearchVideo_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_SearchVideo.this, FolderlistActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_SearchVideo.this, FolderlistActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        // This tile reads check_vid_DashboardActivity_inter, while the other five read
        // DashboardActivity_SearchVideo_inter, so its interstitial follows a separate
        // configuration field.
        ll_social_video1.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_SearchVideo.this).loadandShowInterstitialAd(DashboardActivity_SearchVideo.this, MyAdsFunction.config_data.get(0).check_vid_DashboardActivity_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_SearchVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_SearchVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        // Same target and extra as the first social tile, but it uses
        // DashboardActivity_SearchVideo_inter, so the two tiles can differ in ad behaviour while
        // opening the same screen.
        ll_social_video2.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_SearchVideo.this).loadandShowInterstitialAd(DashboardActivity_SearchVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_SearchVideo_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_SearchVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_SearchVideo.this, com.cd.statussaver.activity.MainActivity.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }

        });
        // DownloadsActivity is started without the my_boolean_key extra that the other tiles pass.
        ll_downloads.setOnClickListener(v -> {
            if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(DashboardActivity_SearchVideo.this).loadandShowInterstitialAd(DashboardActivity_SearchVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_SearchVideo_inter, new MyAdsFunction.MyCallback() {
                    @Override
                    public void callbackCall() {

                        Intent intent = new Intent(DashboardActivity_SearchVideo.this, DownloadsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            } else {

                Intent intent = new Intent(DashboardActivity_SearchVideo.this, DownloadsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }


        });

    }
}
