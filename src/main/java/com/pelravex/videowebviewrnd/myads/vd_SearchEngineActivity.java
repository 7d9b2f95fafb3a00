/*
 * Runs the search-engine step of the onboarding chain, built like the gender and language steps. A
 * tap on animation_view picks the next screen from the Start_Type entry at Start_Type_Index and
 * starts it with the index plus one. If no entry applies, it falls back to vd_StartActivity2 with
 * index -1. Navigation goes through the interstitial helper, keyed by
 * check_ad_SearchEngineActivity_inter, only when ad config has entries.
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

public class vd_SearchEngineActivity extends AppCompatActivity {
    private LinearLayout animation_view;
    private int Start_Type_Index;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vd_activity_search_engine);
        // 0 when launched without the extra.
        Start_Type_Index = getIntent().getIntExtra("Start_Type_Index", 0);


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


                // Default when Start_Type has no comma, or when the entry matches none of g, w, l,
                // s.
                Intent mIntent = new Intent(vd_SearchEngineActivity.this, vd_StartActivity2.class);
                mIntent.putExtra("Start_Type_Index", -1);


                SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
                String Start_Type = sharedPreferences.getString("Start_Type", "");
                // With Start_Type "s,w" at index 0 the entry is "s", which reopens this screen
                // with index 1. There "w" opens vd_WebsiteActivity with index 2. An index past the
                // end yields "" and keeps the default.
                if (Start_Type.contains(",")) {
                    if (Utils.getStartType(Start_Type, Start_Type_Index).equals("g")) {
                        mIntent = new Intent(vd_SearchEngineActivity.this, vd_GenderActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);

                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("w")) {
                        mIntent = new Intent(vd_SearchEngineActivity.this, vd_WebsiteActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("l")) {
                        mIntent = new Intent(vd_SearchEngineActivity.this, vd_LanguageActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("s")) {
                        mIntent = new Intent(vd_SearchEngineActivity.this, vd_SearchEngineActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    }
                }

                if (MyAdsFunction.config_data != null) {
                    if (MyAdsFunction.config_data.size() > 0) {
                        // A separate effectively final copy, so the anonymous callback can capture
                        // the Intent chosen above.
                        Intent finalMIntent = mIntent;
                        MyAdsFunction.getInstance(vd_SearchEngineActivity.this).loadandShowInterstitialAd(vd_SearchEngineActivity.this, MyAdsFunction.config_data.get(0).check_ad_SearchEngineActivity_inter, new MyAdsFunction.MyCallback() {
                            @Override
                            public void callbackCall() {
                                // The start happens only when the helper calls back; if it never
                                // does, the user stays on this screen.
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
        // Index 1 sends a back press to vd_ThankyouActivity and finishes; other values keep the
        // default back navigation.
        if (Start_Type_Index == 1) {
            startActivity(new Intent(vd_SearchEngineActivity.this, vd_ThankyouActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
