/*
 * Runs the launch screen: it shows the app name and icon cached in the "MyPref" preferences, waits
 * one second, then fetches a remote config when the connection is fast. A config with success == 1
 * becomes the only entry of MyAdsFunction.config_data, and its app name, start type and icon are
 * saved for the next launch. The value of check_ad_splash_inter then picks an app open ad, an
 * AdMob interstitial, an Audience Network interstitial or no ad. The ad paths and a bad config end
 * in nextActivity, which picks the next screen from Start_Type; offline or failed requests go
 * straight to vd_StartActivity2.
 */
package com.pelravex.videowebviewrnd.myads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.personal.templateview.MyAdsFunction;
import com.personal.templateview.d1_Snaptube_Model;
import com.pelravex.videowebviewrnd.R;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance makes one config request, then leaves by starting another activity and finishing
 * itself, so the same instance never runs the flow twice.
 */
public class vd_Splash_Screen extends AppCompatActivity {
    /** The remote config's address; runs and tests point it at a local server. */
    public static String CONFIG_URL = "https://config.example/2022files/com.graphicalanimcthv.videodownloader.php";
    /**
     * Both static strings stay empty until a response with success == 1 is parsed. They are
     * written before any later key is read, so a response missing a later key still updates them.
     */
    public static String Redirect_Other_App_Url = "";
    public static String Redirect_Other_App_on_off = "";
    /**
     * Rises by one for each fully parsed config. Because it is static, it counts across splash
     * launches for the life of the process, not per activity.
     */
    public static int initialize_appopenad = 0;
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * mContext and activity both point to this activity. They are set in onCreate and later supply
     * the package name and the owner for the ad loading dialogs.
     */
    private Context mContext;
    private Activity activity;
    /**
     * True when a cached icon was found at start. Then the config's icon only refreshes the cache
     * in the background, and the ad flow starts at once instead of waiting for the download.
     */
    private boolean is_img_loaded = false;
    /**
     * Holds the "app_name", "ic_launcher" (base64 PNG) and "Start_Type" keys that this screen both
     * reads and writes.
     */
    private SharedPreferences pref;
    /**
     * The single HTTP client this instance uses for its one config POST.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Keeps the "success" value of the last parsed response; only 1 lets the config be read.
     */
    int success = 0;
    ImageView iconmain;
    LottieAnimationView loading;
    TextView tv_textappname;

    /**
     * Built by fetchAd before the app open ad loads, and attached to the ad in getAdsLoad once it
     * is shown.
     */
    FullScreenContentCallback fullScreenContentCallback;
    /**
     * Set when the AdMob splash interstitial loads, then shown at once.
     */
    private InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.vd_activity_splash_screen);
        mContext = vd_Splash_Screen.this;
        activity = this;
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        iconmain = findViewById(R.id.iconmain);
        tv_textappname = findViewById(R.id.tv_textappname);
        loading = findViewById(R.id.loading);
        // On the first launch nothing is cached yet, so the text reads "Loading ..." until a
        // config supplies App_Name_text.
        tv_textappname.setText(pref.getString("app_name", "Loading ..."));
        // An empty string means no icon was cached. In that case the Lottie loader stays visible
        // and is_img_loaded stays false.
        String check_img = pref.getString("ic_launcher", "");
        if(!check_img.isEmpty()){
            is_img_loaded = true;
            iconmain.setImageBitmap(decodeBase64(check_img));
            iconmain.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
        }
        // After a 1000 ms pause, the connection check decides between loading the config and
        // leaving.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both SDK branches do the same thing. On a fast connection the config is
                    // fetched. Otherwise, after another 2000 ms, vd_StartActivity2 opens directly
                    // without going through nextActivity, so no start type routing happens
                    // offline.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (vd_Connectivity.isConnectedFast(vd_Splash_Screen.this)) {
                            getdata_Snaptube();
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent mainIntent = new Intent(vd_Splash_Screen.this, vd_StartActivity2.class);
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    vd_Splash_Screen.this.startActivity(mainIntent);
                                    vd_Splash_Screen.this.finish();
                                }
                            }, 2000);
                        }
                    } else {
                        if (vd_Connectivity.isConnectedFast(vd_Splash_Screen.this)) {
                            getdata_Snaptube();
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent mainIntent = new Intent(vd_Splash_Screen.this, vd_StartActivity2.class);
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    vd_Splash_Screen.this.startActivity(mainIntent);
                                    vd_Splash_Screen.this.finish();
                                }
                            }, 2000);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }, 1000);
    }

    /**
     * Posts the package name as a form field to CONFIG_URL. The handler callbacks below then
     * decide between parsing the config and running the ad flow, or leaving at once.
     */
    private void getdata_Snaptube() {

        RequestParams params = new RequestParams();
        // The server receives the package name, which lets one endpoint answer several apps.
        params.put("packagename", mContext.getPackageName());

        client_snaptube.post(CONFIG_URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseBody) {
                // Logs the whole response body at error level on every success.
                Log.e("Response : ", responseBody.toString());
                try {
                    // Only success == 1 goes on to read the config; any other value opens the
                    // next screen at once.
                    success = responseBody.getInt("success");
                    if (success == 1) {
                        // Only the first element of "data" is used. An empty array makes
                        // getJSONObject throw JSONException, which ends in nextActivity.
                        JSONArray Jsondataarray = responseBody.getJSONArray("data");
                        JSONObject object = Jsondataarray.getJSONObject(0);
                        Log.i("ARRAY : ", "" + object);

                        // Every getString here throws JSONException when its key is absent. One
                        // missing key therefore stops the parse, leaves config_data as it was, and
                        // goes to nextActivity.
                        Redirect_Other_App_on_off = object.getString("Redirect_Other_App_on_off");
                        Redirect_Other_App_Url = object.getString("Redirect_Other_App_Url");

                        String admob_appid = object.getString("admob_appid");
                        String admob_splash_interid = object.getString("admob_splash_interid");
                        String admob_interid = object.getString("admob_interid");
                        String admob_nativeid = object.getString("admob_nativeid");
                        String admob_bannerid = object.getString("admob_bannerid");
                        String appopenad_id = object.getString("appopenad_id");
                        String check_appopenad = object.getString("check_appopenad");

                        String fb_interid = object.getString("fb_interid");
                        String fb_nativeid = object.getString("fb_nativeid");
                        String fb_bannerid = object.getString("fb_bannerid");

                        String check_ad_splash_inter = object.getString("check_ad_splash_inter");
                        String check_ad_native = object.getString("check_ad_native");
                        String check_ad_banner = object.getString("check_ad_banner");

                        // optString gives "" for a missing key instead of throwing. Start_Type is
                        // saved before the remaining getString calls, so a later failure still
                        // routes by it: for example, "gender" followed by a missing Impression_URl
                        // opens vd_GenderActivity.
                        Start_Type = object.optString("Start_Type");
                        pref.edit().putString("Start_Type",Start_Type).apply();

                        String Impression_URl = object.getString("Impression_URl");

                        String check_ad_GenderActivity_inter = object.getString("check_ad_GenderActivity_inter");
                        String check_ad_WebsiteActivity_inter = object.getString("check_ad_WebsiteActivity_inter");
                        String check_ad_LanguageActivity_inter = object.getString("check_ad_LanguageActivity_inter");
                        String check_ad_SearchEngineActivity_inter = object.getString("check_ad_SearchEngineActivity_inter");
                        String check_ad_startActivity2_inter = object.getString("check_ad_startActivity2_inter");
                        String check_vid_DashboardActivity_inter = object.getString("check_vid_DashboardActivity_inter");
                        String DashboardActivity_FBVide_inter = object.getString("DashboardActivity_FBVide_inter");
                        String DashboardActivity_WhasappVideo_inter = object.getString("DashboardActivity_WhasappVideo_inter");
                        String FolderlistActivity_inter = object.getString("FolderlistActivity_inter");
                        String MainActivity_inter = object.getString("MainActivity_inter");
                        String MainActivity1_inter = object.getString("MainActivity1_inter");
                        String FacebookActivity_inter = object.getString("FacebookActivity_inter");
                        String InstagramActivity_inter = object.getString("InstagramActivity_inter");
                        String MainActivity_status_inter = object.getString("MainActivity_status_inter");
                        String DChatActivity_inter = object.getString("DChatActivity_inter");
                        String MainActivity_Gb_inter = object.getString("MainActivity_Gb_inter");
                        String BaseDrawerActivity_inter = object.getString("BaseDrawerActivity_inter");

                        String DashboardActivity_SearchVideo_inter = object.getString("DashboardActivity_SearchVideo_inter");

                        String Facebook_on_off = object.getString("Facebook_on_off");
                        String Instagram_on_off = object.getString("Instagram_on_off");
                        String Twitter_on_off = object.getString("Twitter_on_off");
                        String Tiktok_on_off = object.getString("Tiktok_on_off");
                        String Linkedin_on_off = object.getString("Linkedin_on_off");
                        String Twitter1_on_off = object.getString("Twitter1_on_off");
                        String Metacafe_on_off = object.getString("Metacafe_on_off");
                        String IMDB_on_off = object.getString("IMDB_on_off");
                        String Dailymotion_on_off = object.getString("Dailymotion_on_off");
                        String Sharechat_on_off = object.getString("Sharechat_on_off");
                        String Tumblr_on_off = object.getString("Tumblr_on_off");
                        String Twitch_on_off = object.getString("Twitch_on_off");
                        String Bitchute_on_off = object.getString("Bitchute_on_off");
                        String Bittube_on_off = object.getString("Bittube_on_off");
                        String Fansubs_on_off = object.getString("Fansubs_on_off");
                        String Flickr_on_off = object.getString("Flickr_on_off");
                        String iFunny_on_off = object.getString("IFunny_on_off");
                        String Imgur_on_off = object.getString("Imgur_on_off");
                        String Izlesene_on_off = object.getString("Izlesene_on_off");
                        String ok_ru_on_off = object.getString("ok_ru_on_off");
                        String Pinterest_on_off = object.getString("Pinterest_on_off");
                        String Reddit_on_off = object.getString("Reddit_on_off");
                        String Rumble_on_off = object.getString("Rumble_on_off");
                        String Onetvru_on_off = object.getString("Onetvru_on_off");
                        String Ninegag_on_off = object.getString("Ninegag_on_off");
                        String Vlipsy_on_off = object.getString("Vlipsy_on_off");

                        String privacypolicy = object.getString("privacypolicy");

                        String adLoadingDialog_on_off = object.getString("adLoadingDialog_on_off");
                        String adLoadingDialog_text = object.getString("adLoadingDialog_text");

                        // Counted only after every required key above was read without an
                        // exception.
                        initialize_appopenad++;

                        // Gathers every parsed value into one model object, which the other
                        // screens read through MyAdsFunction.config_data.
                        final d1_Snaptube_Model datamodal = new d1_Snaptube_Model();
                        datamodal.setAdmob_appid(admob_appid);
                        datamodal.setAdmob_splash_interid(admob_splash_interid);
                        datamodal.setAdmob_interid(admob_interid);
                        datamodal.setAdmob_nativeid(admob_nativeid);
                        datamodal.setAdmob_bannerid(admob_bannerid);
                        datamodal.setAppopenad_id(appopenad_id);
                        datamodal.setCheck_appopenad(check_appopenad);

                        datamodal.setFb_interid(fb_interid);
                        datamodal.setFb_bannerid(fb_bannerid);
                        datamodal.setFb_nativeid(fb_nativeid);

                        datamodal.setCheck_ad_splash_inter(check_ad_splash_inter);
                        datamodal.setCheck_ad_native(check_ad_native);
                        datamodal.setCheck_ad_banner(check_ad_banner);

                        datamodal.setStart_Type(Start_Type);
                        datamodal.setImpression_URl(Impression_URl);

                        datamodal.setCheck_ad_GenderActivity_inter(check_ad_GenderActivity_inter);
                        datamodal.setCheck_ad_WebsiteActivity_inter(check_ad_WebsiteActivity_inter);
                        datamodal.setCheck_ad_LanguageActivity_inter(check_ad_LanguageActivity_inter);
                        datamodal.setCheck_ad_SearchEngineActivity_inter(check_ad_SearchEngineActivity_inter);
                        datamodal.setCheck_ad_startActivity2_inter(check_ad_startActivity2_inter);
                        datamodal.setCheck_vid_DashboardActivity_inter(check_vid_DashboardActivity_inter);
                        datamodal.setDashboardActivity_FBVide_inter(DashboardActivity_FBVide_inter);
                        datamodal.setDashboardActivity_WhasappVideo_inter(DashboardActivity_WhasappVideo_inter);
                        datamodal.setFolderlistActivity_inter(FolderlistActivity_inter);
                        datamodal.setMainActivity_inter(MainActivity_inter);
                        datamodal.setMainActivity1_inter(MainActivity1_inter);
                        datamodal.setFacebookActivity_inter(FacebookActivity_inter);
                        datamodal.setInstagramActivity_inter(InstagramActivity_inter);
                        datamodal.setMainActivity_status_inter(MainActivity_status_inter);
                        datamodal.setDChatActivity_inter(DChatActivity_inter);
                        datamodal.setMainActivity_Gb_inter(MainActivity_Gb_inter);
                        datamodal.setBaseDrawerActivity_inter(BaseDrawerActivity_inter);
                        datamodal.setDashboardActivity_SearchVideo_inter(DashboardActivity_SearchVideo_inter);

                        datamodal.setFacebook_on_off(Facebook_on_off);
                        datamodal.setInstagram_on_off(Instagram_on_off);
                        datamodal.setTwitter_on_off(Twitter_on_off);
                        datamodal.setTiktok_on_off(Tiktok_on_off);
                        datamodal.setLinkedin_on_off(Linkedin_on_off);
                        datamodal.setTwitter1_on_off(Twitter1_on_off);
                        datamodal.setMetacafe_on_off(Metacafe_on_off);
                        datamodal.setIMDB_on_off(IMDB_on_off);
                        datamodal.setDailymotion_on_off(Dailymotion_on_off);
                        datamodal.setSharechat_on_off(Sharechat_on_off);
                        datamodal.setTumblr_on_off(Tumblr_on_off);
                        datamodal.setTwitch_on_off(Twitch_on_off);
                        datamodal.setBitchute_on_off(Bitchute_on_off);
                        datamodal.setBittube_on_off(Bittube_on_off);
                        datamodal.setFansubs_on_off(Fansubs_on_off);
                        datamodal.setFlickr_on_off(Flickr_on_off);
                        datamodal.setIFunny_on_off(iFunny_on_off);
                        datamodal.setImgur_on_off(Imgur_on_off);
                        datamodal.setIzlesene_on_off(Izlesene_on_off);
                        datamodal.setOk_ru_on_off(ok_ru_on_off);
                        datamodal.setPinterest_on_off(Pinterest_on_off);
                        datamodal.setReddit_on_off(Reddit_on_off);
                        datamodal.setRumble_on_off(Rumble_on_off);
                        datamodal.setOnetvru_on_off(Onetvru_on_off);
                        datamodal.setNinegag_on_off(Ninegag_on_off);
                        datamodal.setVlipsy_on_off(Vlipsy_on_off);

                        datamodal.setPrivacypolicy(privacypolicy);

                        datamodal.setAdLoadingDialog_on_off(adLoadingDialog_on_off);
                        datamodal.setAdLoadingDialog_text(adLoadingDialog_text);

                        // Replaces any earlier entry of the shared list, since every later lookup
                        // reads entry 0 of that list.
                        MyAdsFunction.config_data.clear();
                        MyAdsFunction.config_data.add(datamodal);

                        // A missing App_Name_text stores and shows "" rather than keeping the
                        // earlier cached name.
                        pref.edit().putString("app_name",object.optString("App_Name_text")).apply();

                        tv_textappname.setText(object.optString("App_Name_text"));

                        // The icon address is passed to Glide as it is; a missing key gives "".
                        String Splash_icon = object.optString("Splash_icon");

                        // With a cached icon already on screen, the download only updates the
                        // "ic_launcher" cache for the next launch. The ad flow below starts right
                        // away, without waiting for it.
                        if(is_img_loaded){
                            Glide.with(vd_Splash_Screen.this).asBitmap().load(Splash_icon).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    pref.edit().putString("ic_launcher",encodeTobase64(resource)).apply();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                            if (vd_Connectivity.isConnectedFast(vd_Splash_Screen.this)) {
                                // "appopen", "admob" and "fb" each start their own ad path. "off"
                                // and any other value, including "", go straight to nextActivity.
                                switch (MyAdsFunction.config_data.get(0).check_ad_splash_inter) {
                                    case "appopen":
                                        fetchAd();
                                        break;
                                    case "admob":
                                        showSplashAdmobInter();
                                        break;
                                    case "fb":
                                        showFacebookSplashInterstitialAd(vd_Splash_Screen.this);
                                        break;
                                    case "off":
                                        nextActivity();
                                        break;
                                    default:
                                        nextActivity();
                                        break;
                                }
                            }else {
                                nextActivity();
                            }
                        }else{
                            // Without a cached icon, the ad flow waits until Glide finishes,
                            // whether it succeeds or fails. That way the downloaded icon is on
                            // screen before any ad.
                            try {
                                Glide.with(vd_Splash_Screen.this).asBitmap().load(Splash_icon).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        iconmain.setImageBitmap(resource);
                                        iconmain.setVisibility(View.VISIBLE);
                                        loading.setVisibility(View.GONE);
                                        // Caching the icon here means the next launch takes the
                                        // is_img_loaded branch.
                                        pref.edit().putString("ic_launcher",encodeTobase64(resource)).apply();

                                        if (vd_Connectivity.isConnectedFast(vd_Splash_Screen.this)) {
                                            switch (MyAdsFunction.config_data.get(0).check_ad_splash_inter) {
                                                case "appopen":
                                                    fetchAd();
                                                    break;
                                                case "admob":
                                                    showSplashAdmobInter();
                                                    break;
                                                case "fb":
                                                    showFacebookSplashInterstitialAd(vd_Splash_Screen.this);
                                                    break;
                                                case "off":
                                                    nextActivity();
                                                    break;
                                                default:
                                                    nextActivity();
                                                    break;
                                            }
                                        }else{
                                            nextActivity();
                                        }

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // Without an icon the loading view stays, and the ad flow
                                        // still runs.
                                        if (vd_Connectivity.isConnectedFast(vd_Splash_Screen.this)) {
                                            // There is no "off" case here, but "off" reaches
                                            // default, which has the same result.
                                            switch (MyAdsFunction.config_data.get(0).check_ad_splash_inter) {
                                                case "appopen":
                                                    fetchAd();
                                                    break;
                                                case "admob":
                                                    showSplashAdmobInter();
                                                    break;
                                                case "fb":
                                                    showFacebookSplashInterstitialAd(vd_Splash_Screen.this);
                                                    break;
                                                default:
                                                    nextActivity();
                                                    break;
                                            }
                                        }else{
                                            nextActivity();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                            }
                            catch (Exception e){
                                // Runs when starting the Glide load throws at once. The same ad
                                // choice then runs without an icon.
                                e.printStackTrace();

                                if (vd_Connectivity.isConnectedFast(vd_Splash_Screen.this)) {
                                    switch (MyAdsFunction.config_data.get(0).check_ad_splash_inter) {
                                        case "appopen":
                                            fetchAd();
                                            break;
                                        case "admob":
                                            showSplashAdmobInter();
                                            break;
                                        case "fb":
                                            showFacebookSplashInterstitialAd(vd_Splash_Screen.this);
                                            break;
                                        case "off":
                                            nextActivity();
                                            break;
                                        default:
                                            nextActivity();
                                            break;
                                    }
                                }else{
                                    nextActivity();
                                }
                            }
                        }
                    } else {
                        // A success value other than 1 leaves Start_Type at "", so nextActivity
                        // opens vd_StartActivity2 with Start_Type_Index absent.
                        nextActivity();
                    }
                } catch (JSONException e) {
                    // Covers missing keys and an empty data array. Start_Type keeps whatever was
                    // parsed before the failing key.
                    e.printStackTrace();
                    nextActivity();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, java.lang.Throwable throwable) {
                // An HTTP or network failure opens vd_StartActivity2 directly, like the offline
                // path. Start type routing is skipped.
                Intent mainIntent = new Intent(vd_Splash_Screen.this, vd_StartActivity2.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                vd_Splash_Screen.this.startActivity(mainIntent);
                vd_Splash_Screen.this.finish();
                Log.e("Response : ", responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, java.lang.Throwable throwable, JSONObject errorResponse) {
                // With no body (e.g. connection refused) the client reports this form instead.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, java.lang.Throwable throwable, JSONArray errorResponse) {
                // An error whose body is a JSON array.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                // An array is not a config, so it is handled as a failure.
                onFailure(statusCode, headers, String.valueOf(response), null);
            }

            @Override
            public void onFinish() {
                // Nothing runs after success or failure beyond the base handler's own finish step.
                super.onFinish();
                // Completed the request (either success or failure)
            }
        });

    }



    /*----------------------App Open AD ------     -------------*/


    private AppOpenAd appOpenAd = null;
    /**
     * Created fresh on every getAdsLoad call, and passed to AppOpenAd.load.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private long loadTime = 0;
    /**
     * Empty until a config supplies it. nextActivity reads only its first letter.
     */
    private String Start_Type = "";

    /**
     * Each call builds a new default request with no extra targeting.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * The field is set only after an ad has been shown in getAdsLoad. So this becomes true only
     * once this instance has shown an app open ad.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Returns early when an ad was already shown. Otherwise it prepares the dismiss and failure
     * callback and then starts the load.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        // Dismissing the ad or failing to show it both lead to nextActivity. A successful show
        // only logs.
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Called when fullscreen content failed to show.
                Log.e("LOG_TAG", adError.getMessage());
                nextActivity();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");
            }
        };
        getAdsLoad();
    }

    /**
     * Picks the next screen by the first letter of Start_Type, case-sensitive. For example,
     * "gender" opens vd_GenderActivity and "web" opens vd_WebsiteActivity, both with index 1. An
     * unmatched value such as "Gender" or "x" keeps the vd_StartActivity2 intent from the first
     * line, with index 0.
     */
    private void nextActivity() {
        Intent mainIntent = new Intent(vd_Splash_Screen.this, vd_StartActivity2.class);
        mainIntent.putExtra("Start_Type_Index",0);

        if(Start_Type.isEmpty()){
            // The empty case builds a fresh intent, so Start_Type_Index is absent here rather than
            // 0.
            mainIntent = new Intent(this, vd_StartActivity2.class);
        }
        else if (Start_Type.startsWith("g")) {
            mainIntent = new Intent(this, vd_GenderActivity.class);
            mainIntent.putExtra("Start_Type_Index",1);
        }
        else if (Start_Type.startsWith("w")) {
            mainIntent = new Intent(this, vd_WebsiteActivity.class);
            mainIntent.putExtra("Start_Type_Index",1);
        }
        else if (Start_Type.startsWith("l")) {
            mainIntent = new Intent(this, vd_LanguageActivity.class);
            mainIntent.putExtra("Start_Type_Index",1);
        }
        else if (Start_Type.startsWith("s")) {
            mainIntent = new Intent(this, vd_SearchEngineActivity.class);
            mainIntent.putExtra("Start_Type_Index",1);
        }

        startActivity(mainIntent);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Reads appopenad_id from entry 0 of config_data. It is only reached after the config was
     * stored, so that entry exists. The ad is requested in portrait orientation.
     */
    private void getAdsLoad() {

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                // Waits 2000 ms after the load before showing. It then attaches the callback from
                // fetchAd and stores the ad, which makes isAdAvailable true.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appOpenAd.show(vd_Splash_Screen.this);
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                        vd_Splash_Screen.this.appOpenAd = appOpenAd;
                    }
                }, 2000);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load skips the ad and opens the next screen at once.
                nextActivity();

                Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
            }
        };

        AdRequest request = getAdRequest();
        String get_App_Open_AdId = MyAdsFunction.config_data.get(0).appopenad_id;
        AppOpenAd.load(this, get_App_Open_AdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /*----------------------App Open AD ------     -------------*/

    @Override
    public void onBackPressed() {
        // Back presses are ignored, so the splash only leaves through the navigation paths above.
        return;
    }

    /*----------------------admob interstialad------     -------------*/

    public void showSplashAdmobInter(){
        // Without a stored config, the AdMob path waits 2000 ms and then goes to nextActivity.
        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0){

            // A full-screen, non-cancelable loading dialog with the configured text. It is always
            // built, but shown only when adLoadingDialog_on_off equals "on" in any case, such as
            // "ON". The isShowing checks make the later dismiss calls harmless either way.
            final Dialog dialog = new Dialog(activity, R.style.Adfulldialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.ad_progress_dialog, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);

            TextView textView = dialog.findViewById(R.id.txt_adloading);
            textView.setText(MyAdsFunction.config_data.get(0).adLoadingDialog_text);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if(MyAdsFunction.config_data.get(0).adLoadingDialog_on_off.equalsIgnoreCase("on")){
                dialog.show();
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads the splash interstitial with admob_splash_interid from entry 0 of the shared
            // config.
            InterstitialAd.load(this,MyAdsFunction.config_data.get(0).admob_splash_interid, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // On load, the ad is stored, the dialog closes and the ad shows. The callback
                    // set next sends both dismissal and show failure to nextActivity.
                    vd_Splash_Screen.this.mInterstitialAd1 = interstitialAd;
                    if (mInterstitialAd1 != null){
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        mInterstitialAd1.show(vd_Splash_Screen.this );
                    }
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            nextActivity();
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            nextActivity();
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Load failure closes the loading dialog and goes on to the next screen.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    nextActivity();
                }
            });
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextActivity();
                }
            }, 2000);
        }
    }

    //####################### FB InterstitialAd ##############################

    public void showFacebookSplashInterstitialAd(final Activity activity) {
        // Follows the same dialog and fallback pattern as the AdMob path, using the fulldialog
        // style. The parameter shadows the activity field.
        if(MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0){

            final Dialog dialog = new Dialog(activity, R.style.fulldialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.ad_progress_dialog, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);

            TextView textView = dialog.findViewById(R.id.txt_adloading);
            textView.setText(MyAdsFunction.config_data.get(0).adLoadingDialog_text);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if(MyAdsFunction.config_data.get(0).adLoadingDialog_on_off.equalsIgnoreCase("on")){
                dialog.show();
            }

            // Builds an Audience Network interstitial from fb_interid in the shared config.
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, MyAdsFunction.config_data.get(0).fb_interid);
            // A loaded ad closes the dialog and shows itself. Dismissal or an error closes the
            // dialog and calls nextActivity. Display, click and impression only log.
            final com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("ContentValues", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e("ContentValues", "Interstitial ad dismissed.");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    nextActivity();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Log.e("ContentValues", "Splash FB Interstitial ad failed to load: " + adError.getErrorMessage());
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    nextActivity();

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Show the ad
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("ContentValues", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("ContentValues", "Interstitial ad impression logged!");
                }
            };

            // The load starts here, with the listener attached through the load config.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }else{
            // Without a stored config, nextActivity runs after 2000 ms, as in the AdMob path.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextActivity();
                }
            }, 2000);
        }
    }

    /**
     * Compresses to PNG, which is lossless, so the quality value 100 has no effect. It then base64
     * encodes with DEFAULT flags. decodeBase64 reverses it when "ic_launcher" is read at start.
     */
    private static String encodeTobase64(Bitmap image) {ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }
    public static Bitmap decodeBase64(String input)
    {
        // Base64.decode throws IllegalArgumentException on malformed input. BitmapFactory returns
        // null when the bytes are not a decodable image.
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Holds a timer flag that is set false on every resume and otherwise left unchanged.
     */
    boolean isTimerStarted;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared each time the activity comes back to the foreground.
        isTimerStarted = false;
    }
}
