/*
 * Runs the language step of the onboarding chain. A tap on animation_view reads Start_Type from
 * MyPref and takes the entry at Start_Type_Index. That entry opens the matching screen (g gender,
 * w website, l language, s search engine) with the index plus one. Without a comma in Start_Type,
 * or with an unmatched or out-of-range entry, it goes to vd_StartActivity2 with index -1. Ads come
 * from the first config entry when one exists, and check_ad_LanguageActivity_inter governs the
 * interstitial shown before navigation.
 */
package com.pelravex.videowebviewrnd.myads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.R;

public class vd_LanguageActivity extends AppCompatActivity {
    private LinearLayout animation_view;
    private int Start_Type_Index;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vd_activity_language);
        // 0 when the extra is missing.
        Start_Type_Index = getIntent().getIntExtra("Start_Type_Index", 0);

        // Ads are skipped when config_data is null or empty.
        if (MyAdsFunction.config_data != null) {
            if (MyAdsFunction.config_data.size() > 0) {
                MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
                MyAdsFunction.getInstance(this).showAdmobNative(this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
            }
        }

        animation_view = findViewById(R.id.animation_view);
        animation_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(vd_LanguageActivity.this, vd_StartActivity2.class);
                mIntent.putExtra("Start_Type_Index", -1);

                SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
                String Start_Type = sharedPreferences.getString("Start_Type", "");
                // Each branch recomputes the same entry. With Start_Type "l,l" and index 0 the
                // entry is "l", so this screen reopens itself with index 1. There "l" opens it
                // again with index 2, where the lookup returns "" and the fallback is used.
                if (Start_Type.contains(",")) {
                    if (Utils.getStartType(Start_Type, Start_Type_Index).equals("g")) {
                        mIntent = new Intent(vd_LanguageActivity.this, vd_GenderActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);

                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("w")) {
                        mIntent = new Intent(vd_LanguageActivity.this, vd_WebsiteActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("l")) {
                        mIntent = new Intent(vd_LanguageActivity.this, vd_LanguageActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("s")) {
                        mIntent = new Intent(vd_LanguageActivity.this, vd_SearchEngineActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    }
                }

                if (MyAdsFunction.config_data != null) {
                    if (MyAdsFunction.config_data.size() > 0) {
                        // Needed because the callback can only capture an effectively final local,
                        // and mIntent is reassigned above.
                        Intent finalMIntent = mIntent;
                        MyAdsFunction.getInstance(vd_LanguageActivity.this).loadandShowInterstitialAd(vd_LanguageActivity.this, MyAdsFunction.config_data.get(0).check_ad_LanguageActivity_inter, new MyAdsFunction.MyCallback() {
                            @Override
                            public void callbackCall() {
                                startActivity(finalMIntent);
                            }
                        });
                    } else {
                        startActivity(mIntent);
                    }
                } else {
                    startActivity(mIntent);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // At index 1, back goes to vd_ThankyouActivity and closes this screen; any other index
        // uses the normal back behaviour.
        if (Start_Type_Index == 1) {
            startActivity(new Intent(vd_LanguageActivity.this, vd_ThankyouActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
