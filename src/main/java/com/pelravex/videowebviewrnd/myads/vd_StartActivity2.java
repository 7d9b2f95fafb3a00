/*
 * Shows the start screen, which puts first use behind a privacy consent dialog, reports a one-time
 * install to a remote counter, and offers start, rate, share and privacy-policy buttons. onCreate
 * drives the flow: it registers a receiver for the close broadcast, posts the install count only
 * while the "install_pref_vd" flag is unset, shows the consent dialog until PRIVACY_PREF is true,
 * and then wires the buttons. Ads and the privacy link need MyAdsFunction.config_data to hold at
 * least one entry; without it the start button navigates directly and the privacy button shows a
 * toast. The receiver registered in onCreate is unregistered in onDestroy, and the target of the
 * back button depends on the "Start_Type_Index" extra.
 */
package com.pelravex.videowebviewrnd.myads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.personal.templateview.MyAdsFunction;
import com.pelravex.videowebviewrnd.R;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class vd_StartActivity2 extends AppCompatActivity {

    /**
     * Broadcast action that FirstReceiver listens for; sending it finishes this activity.
     */
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    /** The install counter's address; runs and tests point it at a local server. */
    public static String COUNTER_URL = "https://ads.example/localadservice/updatedownloadcount.php";
    private FirstReceiver firstReceiver;
    private ImageView btn_start, btn_share, btn_rate, btn_privacy;

    /**
     * Key in the default shared preferences that becomes true once the user taps agree in the
     * consent dialog.
     */
    String PRIVACY_PREF = "privacy_pref_vd";
    AsyncHttpClient client_downloadcount = new AsyncHttpClient();
    /**
     * Holds the server's "success" integer once a counter reply is parsed; stays 0 until then.
     */
    int success = 0;

    /**
     * Posts this app's package name to COUNTER_URL asynchronously, so success only changes later
     * inside onSuccess and not by the time this method returns. A failed request is ignored.
     */
    public void updatecounter() {
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());
        client_downloadcount.post(COUNTER_URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // A reply without an integer "success" key throws JSONException, which is
                    // printed and leaves the previous value in place.
                    success = response.getInt("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * Builds a consent dialog that cannot be cancelled, so back presses and outside taps cannot
     * close it. The user must either agree, which is stored under PRIVACY_PREF, or leave the app.
     */
    private void showPrivacyDialog() {
        final Dialog dialog = new Dialog(vd_StartActivity2.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.vd_custom_dialog);
        final AppCompatButton btn_agree = dialog.findViewById(R.id.btn_agree);
        final TextView tv_notnow = dialog.findViewById(R.id.tv_notnow);
        final TextView tv_detail = dialog.findViewById(R.id.tv_detail);
        final TextView tv_detail1 = dialog.findViewById(R.id.tv_detail1);
        final TextView tv_detail2 = dialog.findViewById(R.id.tv_detail2);
        String string = "Welcome to use " +
                getResources().getString(R.string.app_name) +
                " Services! In order to protect your personal rights and interests," +
                "Please carefully read all terms of our Term of Use and Privacy Policy";
        SpannableString style = new SpannableString(string);
        // The span runs from the last "Privacy" to the end, so only the trailing "Privacy Policy"
        // is underlined and coloured, even if the app name itself contains that word.
        style.setSpan(new UnderlineSpan(), string.lastIndexOf("Privacy"), string.length(), 0);
        style.setSpan(new ForegroundColorSpan(0xFF3700B3), string.lastIndexOf("Privacy"), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //这是设置字体颜色
        tv_detail.setText(style);
        String string11 = "This Privacy Policy describes the information collected by us through our mobile applications and how we use that information.Also our product category is Photography,Video, Entertainment, Tools, Utility, Personalisation.";
        tv_detail1.setText(string11);
        String string12 = "Your continued use of any Application, the Services or the Site following the posting of any modifications to this Policy will constitute your acceptance of the revised Policy.Please note that none of our employees or agents has the authority to vary any of our policies.";
        tv_detail2.setText(string12);
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link comes from the first config entry; with no config loaded, the tap does
                // nothing.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(MyAdsFunction.config_data.get(0).privacypolicy));
                        // Starting an activity from the application context rather than from an
                        // activity requires FLAG_ACTIVITY_NEW_TASK on Android.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(i);
                    } catch (Exception e) {
                        // Reached when the link cannot be parsed or opened, for example
                        // ActivityNotFoundException when no app handles it.
                        Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = preferences.edit();
                // Once true, onCreate skips the dialog on every later launch.
                editor.putBoolean(PRIVACY_PREF, true);
                editor.apply();
                dialog.dismiss();
            }
        });
        tv_notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining writes nothing, so the dialog returns on the next launch;
                // finishAffinity closes this task's activities and System.exit ends the process.
                dialog.dismiss();
                finishAffinity();
                System.exit(0);
            }
        });
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vd_activity_start_2);
        try {
            // Registered first so that a close broadcast sent while this screen is alive finishes
            // it; onDestroy unregisters this same instance.
            IntentFilter i = new IntentFilter(ACTION_CLOSE);
            firstReceiver = new FirstReceiver();
            registerReceiver(firstReceiver, i);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            boolean check_install = preferences.getBoolean("install_pref_vd", false);
            // The flag is written right after the post starts, not after a reply, so the count is
            // sent once per preference store even if the request fails.
            if (!check_install) {
                updatecounter();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("install_pref_vd", true);
                editor.apply();
            }
        } catch (Exception e) {
        }
        // Read again here because the earlier preferences variable is scoped to the try block.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean check_Privacy = preferences.getBoolean(PRIVACY_PREF, false);
        if (!check_Privacy) showPrivacyDialog();

        btn_start = findViewById(R.id.btn_start);
        btn_share = findViewById(R.id.btn_share);
        btn_rate = findViewById(R.id.btn_rate);
        btn_privacy = findViewById(R.id.btn_privacy);

        // Banner and native ads use the first config entry's flags; with no config, neither helper
        // is called.
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
            MyAdsFunction.getInstance(this).showAdmobBanner(this, MyAdsFunction.config_data.get(0).check_ad_banner, findViewById(R.id.banner_container));
            MyAdsFunction.getInstance(this).showAdmobNative(this, MyAdsFunction.config_data.get(0).check_ad_native, findViewById(R.id.native_container));
        }
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    // Navigation runs in the callback handed to the ad helper, so the dashboard
                    // opens only when that helper calls callbackCall.
                    MyAdsFunction.getInstance(vd_StartActivity2.this).loadandShowInterstitialAd(vd_StartActivity2.this,
                            MyAdsFunction.config_data.get(0).check_ad_startActivity2_inter, new MyAdsFunction.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(vd_StartActivity2.this, vid_DashboardActivity.class));
                                }
                            });
                } else {
                    startActivity(new Intent(vd_StartActivity2.this, vid_DashboardActivity.class));
                }
            }
        });

        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app's market scheme first; an ActivityNotFoundException means
                // nothing handles it, and the web store page is opened instead.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareBody = "My application name";
                    String shareSub = "\nLet me recommend you this application\n\n";
                    // Appends the store details link built from this package name, followed by a
                    // blank line, to the recommendation text.
                    shareSub = shareSub + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "\n\n";
                    // The fixed title goes in EXTRA_SUBJECT and the recommendation with its link
                    // goes in EXTRA_TEXT; any failure to build or launch the chooser is swallowed.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
        btn_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the dialog's link, this one starts from the activity itself, so no
                // NEW_TASK flag is needed. A missing config and a failed launch both show the same
                // toast.
                if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(MyAdsFunction.config_data.get(0).privacypolicy));
                        startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Inner class so it can call finish() on the enclosing activity when the close action arrives.
     */
    class FirstReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e("LLL_FirstReceiver", "FirstReceiver");

            // The receiver is registered only with an ACTION_CLOSE filter, so this check matches
            // every broadcast it receives.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(firstReceiver);
    }

    @Override
    public void onBackPressed() {
        // An absent extra reads as 0 and routes back to vd_ThankyouActivity; vd_WebsiteActivity
        // passes -1, so a back press on that path uses default handling.
        int Start_Type_Index = getIntent().getIntExtra("Start_Type_Index", 0);
        if (Start_Type_Index == 0) {
            Intent intent = new Intent(vd_StartActivity2.this, vd_ThankyouActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
