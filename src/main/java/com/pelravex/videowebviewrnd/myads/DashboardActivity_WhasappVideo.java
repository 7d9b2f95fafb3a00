/*
 * Builds a dashboard screen with configured banner and native ads, a remotely loaded icon, and two
 * cards that each open another screen. Both card handlers follow one pattern. When
 * MyAdsFunction.config_data has at least one entry, navigation is handed as a callback to
 * loadandShowInterstitialAd, using the first entry's DashboardActivity_WhasappVideo_inter setting.
 * Otherwise the target starts at once. The search card opens this app's MainActivity and the
 * save-status card opens the MainActivity in the status-saver package, both with my_boolean_key
 * set to true.
 */
package com.pelravex.videowebviewrnd.myads;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.MainActivity;
import com.pelravex.videowebviewrnd.R;

import pl.droidsonroids.gif.GifImageView;

public class DashboardActivity_WhasappVideo extends AppCompatActivity {
    private RelativeLayout rl_GIF_Qureka1;
    /**
     * Both cards are null until onCreate finds them, so initView must not run before those
     * lookups.
     */
    private CardView ll_search_video;
    private CardView ll_save_status;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decor; it is applied only
        // on API 19 and later, before the content view is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_dashboard_whasapp_video_white);
        // The first entry of config_data holds the ad settings. A null or empty list skips the
        // banner and native ads entirely.
        if (MyAdsFunction.config_data != null) {
            if (MyAdsFunction.config_data.size() > 0) {
                // Banner and native choices both come from the same first config entry, through
                // its check_ad_banner and check_ad_native fields.
                MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
                MyAdsFunction.getInstance(this).showAdmobNative(this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
            }
        }

        // Glide fetches the remote icon asynchronously and shows the launcher icon as a
        // placeholder until the image arrives.
        Glide.with(this).load("https://cdn-icons-png.flaticon.com/128/134/134937.png").placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.img_ws));

        rl_GIF_Qureka1 = findViewById(R.id.rl_GIF_Qureka1);
        TextView txt_appname = findViewById(R.id.txt_appname);
        TextView txt_appdetail = findViewById(R.id.txt_appdetail);
        ll_search_video = findViewById(R.id.ll_search_video);
        ll_save_status = findViewById(R.id.ll_save_status);
        TextView txt_qureka2 = findViewById(R.id.txt_qureka2);
        GifImageView iv_GIF_1 = findViewById(R.id.iv_GIF_1);

        // Runs last because the listeners it attaches need ll_search_video and ll_save_status
        // already assigned above.
        initView();


    }


    private void initView() {
        // All three branches build the same Intent; only the branch with config entries routes it
        // through the interstitial helper.
        ll_search_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null) {
                    if (MyAdsFunction.config_data.size() > 0) {
                        // In this branch the Intent is built and started only inside callbackCall,
                        // so navigation happens only when the helper invokes that callback.
                        MyAdsFunction.getInstance(DashboardActivity_WhasappVideo.this).loadandShowInterstitialAd(DashboardActivity_WhasappVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_WhasappVideo_inter, new MyAdsFunction.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(DashboardActivity_WhasappVideo.this, MainActivity.class).putExtra("my_boolean_key", true);
                                // NO_ANIMATION suppresses the transition into the next screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                            }
                        });

                    } else {
                        Intent intent = new Intent(DashboardActivity_WhasappVideo.this, MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(DashboardActivity_WhasappVideo.this, MainActivity.class).putExtra("my_boolean_key", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            }
        });


        // Uses the same three-way pattern and the same interstitial setting as the search card,
        // but the target is the MainActivity in the status-saver package.
        ll_save_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null) {
                    if (MyAdsFunction.config_data.size() > 0) {
                        MyAdsFunction.getInstance(DashboardActivity_WhasappVideo.this).loadandShowInterstitialAd(DashboardActivity_WhasappVideo.this, MyAdsFunction.config_data.get(0).DashboardActivity_WhasappVideo_inter, new MyAdsFunction.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(DashboardActivity_WhasappVideo.this, com.kessi.wawbstatussaver.MainActivity.class).putExtra("my_boolean_key", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                            }
                        });

                    } else {
                        Intent intent = new Intent(DashboardActivity_WhasappVideo.this, com.kessi.wawbstatussaver.MainActivity.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(DashboardActivity_WhasappVideo.this, com.kessi.wawbstatussaver.MainActivity.class).putExtra("my_boolean_key", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }

            }
        });




        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }




}
