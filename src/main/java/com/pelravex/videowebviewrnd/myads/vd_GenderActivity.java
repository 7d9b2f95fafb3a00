/*
 * Shows one step of an onboarding chain driven by the comma-separated Start_Type string in the
 * MyPref preferences. The Start_Type_Index extra picks which entry decides the next screen. The
 * entries g, w, l and s open the gender, website, language and search-engine screens with the
 * index raised by one. Anything else falls back to vd_StartActivity2 with index -1. The chosen
 * Intent is started directly, or passed to the interstitial helper when ad config exists. Backing
 * out of the screen whose index is 1 jumps to vd_ThankyouActivity instead.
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

public class vd_GenderActivity extends AppCompatActivity {
    private LinearLayout animation_view;
    private int Start_Type_Index;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vd_activity_gender);
        // Defaults to 0 when the extra is absent.
        Start_Type_Index = getIntent().getIntExtra("Start_Type_Index", 0);

        // Redirect_Other_App_on_off must be non-null here; "on" in any letter case shows the
        // redirect dialog over this screen.
        if (vd_Splash_Screen.Redirect_Other_App_on_off.equalsIgnoreCase("on")) {
            Utils.showRedirectDialog(vd_GenderActivity.this, vd_Splash_Screen.Redirect_Other_App_Url);
        }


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
                // Fallback target, kept unless a branch below replaces it.
                Intent mIntent = new Intent(vd_GenderActivity.this, vd_StartActivity2.class);
                mIntent.putExtra("Start_Type_Index", -1);


                SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
                String Start_Type = sharedPreferences.getString("Start_Type", "");
                // A string without a comma, including the empty default, never advances the chain.
                // With "g,l,s" and index 1, entry "l" opens vd_LanguageActivity with index 2.
                if (Start_Type.contains(",")) {
                    if (Utils.getStartType(Start_Type, Start_Type_Index).equals("g")) {
                        mIntent = new Intent(vd_GenderActivity.this, vd_GenderActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);

                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("w")) {
                        mIntent = new Intent(vd_GenderActivity.this, vd_WebsiteActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("l")) {
                        mIntent = new Intent(vd_GenderActivity.this, vd_LanguageActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(Start_Type, Start_Type_Index).equals("s")) {
                        mIntent = new Intent(vd_GenderActivity.this, vd_SearchEngineActivity.class);
                        mIntent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    }
                }


                if (MyAdsFunction.config_data != null) {
                    if (MyAdsFunction.config_data.size() > 0) {
                        // Copied into a separate local because mIntent is reassigned above and the
                        // anonymous callback can only capture an effectively final variable.
                        Intent finalMIntent = mIntent;
                        MyAdsFunction.getInstance(vd_GenderActivity.this).loadandShowInterstitialAd(vd_GenderActivity.this, MyAdsFunction.config_data.get(0).check_ad_GenderActivity_inter, new MyAdsFunction.MyCallback() {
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
        // Leaving the screen at index 1 opens the thank-you screen and finishes this one, instead
        // of returning to the previous activity.
        if (Start_Type_Index == 1) {
            startActivity(new Intent(vd_GenderActivity.this, vd_ThankyouActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
