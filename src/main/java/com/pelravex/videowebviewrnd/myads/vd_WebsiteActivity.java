/*
 * Shows one step of a configurable onboarding sequence with banner and native ads; tapping
 * animation_view picks the next screen and opens it, possibly after an interstitial. When the
 * "Start_Type" string in the "MyPref" preferences contains a comma, it is passed with the current
 * "Start_Type_Index" to Utils.getStartType, and the returned code selects the next activity, which
 * receives the index plus one. Otherwise, or when no code matches, vd_StartActivity2 opens with
 * index -1.
 */
package com.pelravex.videowebviewrnd.myads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.R;

public class vd_WebsiteActivity extends AppCompatActivity {

    private LinearLayout animation_view;
    private int Start_Type_Index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vd_activity_website);

        // Defaults to 0 when the extra is absent; each step forwards its own index plus one.
        Start_Type_Index = getIntent().getIntExtra("Start_Type_Index", 0);
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(this).showAdmobNative(this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
        }

        animation_view = findViewById(R.id.animation_view);
        animation_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(vd_WebsiteActivity.this, vd_StartActivity2.class);
                // Fallback target; -1 makes vd_StartActivity2's back press use default handling
                // rather than open the thank-you screen.
                intent.putExtra("Start_Type_Index", -1);
                final SharedPreferences sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                String start_type = sharedPreferences.getString("Start_Type", "");
                if (start_type.contains(",")) {
                    // Example: at index 1, a returned "l" sends the user to vd_LanguageActivity
                    // with index 2, and an unmatched code keeps the fallback intent.
                    if (Utils.getStartType(start_type, Start_Type_Index).equals("g")) {
                        intent = new Intent(vd_WebsiteActivity.this, vd_GenderActivity.class);
                        intent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(start_type, Start_Type_Index).equals("w")) {
                        intent = new Intent(vd_WebsiteActivity.this, vd_WebsiteActivity.class);
                        intent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(start_type, Start_Type_Index).equals("l")) {
                        intent = new Intent(vd_WebsiteActivity.this, vd_LanguageActivity.class);
                        intent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    } else if (Utils.getStartType(start_type, Start_Type_Index).equals("s")) {
                        intent = new Intent(vd_WebsiteActivity.this, vd_SearchEngineActivity.class);
                        intent.putExtra("Start_Type_Index", Start_Type_Index + 1);
                    }
                }

                // Copy that is effectively final, so the anonymous callback can capture the chosen
                // intent.
                Intent finalMIntent = intent;
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    MyAdsFunction.getInstance(vd_WebsiteActivity.this).loadandShowInterstitialAd(vd_WebsiteActivity.this,
                            MyAdsFunction.config_data.get(0).check_ad_WebsiteActivity_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(finalMIntent);
                                }
                            });
                } else {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only index 1 opens vd_ThankyouActivity and finishes; any other index uses default back
        // handling.
        if (Start_Type_Index == 1) {
            Intent intent = new Intent(vd_WebsiteActivity.this, vd_ThankyouActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
