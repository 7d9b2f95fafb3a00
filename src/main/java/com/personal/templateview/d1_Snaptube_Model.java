/*
 * Holds a flat record of string settings in public fields, each paired with a plain getter and
 * setter that add no logic, validation or parsing, so whatever string a caller stores is handed
 * back unchanged to any later reader.
 */
package com.personal.templateview;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null until something assigns it; readers must allow for null before calling methods such as
 * equals on a value taken from here.
 */
public class d1_Snaptube_Model {
    /**
     * Every field is public, so other code can read or assign it directly without the accessors
     * below; since the accessors only copy the value in or out, both routes see the same state.
     */
    public String Splash_icon_URL;
    public String App_Name_text;
    /**
     * Switch-style fields are kept as strings rather than booleans, and this class does not
     * interpret them, so the exact text stored (case, spaces, empty string) is what any comparison
     * elsewhere will see.
     */
    public String Redirect_Other_App_on_off;
    public String Redirect_Other_App_Url;

    /**
     * Identifier strings are stored exactly as given; nothing here checks their format, and an
     * empty string and null remain two distinct states.
     */
    public String admob_appid;
    public String admob_splash_interid;
    public String admob_interid;
    public String admob_nativeid;
    public String admob_bannerid;
    public String appopenad_id;
    public String check_appopenad;
    public String fb_interid;
    public String fb_nativeid;
    public String fb_bannerid;

    /**
     * These three check fields are independent of the identifier fields above, and setting one
     * does not change or clear any other field.
     */
    public String check_ad_splash_inter;
    public String check_ad_native;
    public String check_ad_banner;

    /**
     * Start_Type accepts any string, since it is a plain String and not an enum, so an unexpected
     * value is kept as it is rather than rejected.
     */
    public String Start_Type;
    public String Impression_URl;
    /**
     * Per-screen check fields from here to BaseDrawerActivity_inter have no link enforced between
     * them or with the check_ad fields above, so each must be set on its own.
     */
    public String check_ad_GenderActivity_inter;
    public String check_ad_WebsiteActivity_inter;
    public String check_ad_LanguageActivity_inter;
    public String check_ad_SearchEngineActivity_inter;
    public String check_ad_startActivity2_inter;
    public String check_vid_DashboardActivity_inter;
    public String DashboardActivity_FBVide_inter;
    public String DashboardActivity_WhasappVideo_inter;
    public String DashboardActivity_SearchVideo_inter;
    public String FolderlistActivity_inter;
    public String MainActivity_inter;
    public String MainActivity1_inter;
    public String FacebookActivity_inter;
    public String InstagramActivity_inter;
    public String MainActivity_status_inter;
    public String DChatActivity_inter;
    public String MainActivity_Gb_inter;
    public String BaseDrawerActivity_inter;
    /**
     * Per-site switches run from here to Vlipsy_on_off; Twitter_on_off and Twitter1_on_off are
     * separate fields, so setting one leaves the other untouched.
     */
    public String Facebook_on_off;
    public String Instagram_on_off;
    public String Twitter_on_off;
    public String Tiktok_on_off;
    public String Linkedin_on_off;
    public String Twitter1_on_off;
    public String Metacafe_on_off;
    public String IMDB_on_off;
    public String Dailymotion_on_off;
    public String Sharechat_on_off;
    public String Tumblr_on_off;
    public String Twitch_on_off;
    public String Bitchute_on_off;
    public String Bittube_on_off;
    public String Fansubs_on_off;
    public String Flickr_on_off;
    public String IFunny_on_off;
    public String Imgur_on_off;
    public String Izlesene_on_off;
    public String ok_ru_on_off;
    public String Pinterest_on_off;
    public String Reddit_on_off;
    public String Rumble_on_off;
    public String Onetvru_on_off;
    public String Ninegag_on_off;
    public String Vlipsy_on_off;

    /**
     * privacypolicy is stored as raw text, with no URL or format check.
     */
    public String privacypolicy;
    /**
     * The dialog switch and its text are separate fields, so storing text does not turn the switch
     * on, and turning the switch off does not clear the text.
     */
    public String adLoadingDialog_on_off;
    public String adLoadingDialog_text;

    /**
     * Accessors are not in declaration order; this pair belongs to a field declared further up
     * among the dashboard fields, and where members sit in a Java class has no effect on
     * behaviour.
     */
    public String getDashboardActivity_SearchVideo_inter() {
        return DashboardActivity_SearchVideo_inter;
    }

    /**
     * Has no side effect beyond the assignment; assigning the public field directly gives the same
     * result.
     */
    public void setDashboardActivity_SearchVideo_inter(String dashboardActivity_SearchVideo_inter) {
        DashboardActivity_SearchVideo_inter = dashboardActivity_SearchVideo_inter;
    }

    public String getSplash_icon_URL() {
        return Splash_icon_URL;
    }

    /**
     * An unqualified assignment works here because the parameter differs from the field only in
     * the case of its first letter, and Java names are case-sensitive.
     */
    public void setSplash_icon_URL(String splash_icon_URL) {
        Splash_icon_URL = splash_icon_URL;
    }

    public String getApp_Name_text() {
        return App_Name_text;
    }

    /**
     * Stores null as readily as any other string, so passing null resets the field to its initial
     * state.
     */
    public void setApp_Name_text(String app_Name_text) {
        App_Name_text = app_Name_text;
    }

    public String getRedirect_Other_App_on_off() {
        return Redirect_Other_App_on_off;
    }

    public void setRedirect_Other_App_on_off(String redirect_Other_App_on_off) {
        Redirect_Other_App_on_off = redirect_Other_App_on_off;
    }

    public String getRedirect_Other_App_Url() {
        return Redirect_Other_App_Url;
    }

    public void setRedirect_Other_App_Url(String redirect_Other_App_Url) {
        Redirect_Other_App_Url = redirect_Other_App_Url;
    }

    public String getAdmob_appid() {
        return admob_appid;
    }

    /**
     * The parameter has exactly the field's name and shadows it, so the this qualifier is
     * required; without it the parameter would be assigned to itself and the field would stay
     * null.
     */
    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public String getAdmob_splash_interid() {
        return admob_splash_interid;
    }

    public void setAdmob_splash_interid(String admob_splash_interid) {
        this.admob_splash_interid = admob_splash_interid;
    }


    public String getAdmob_interid() {
        return admob_interid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public String getAdmob_nativeid() {
        return admob_nativeid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public String getAdmob_bannerid() {
        return admob_bannerid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public String getAppopenad_id() {
        return appopenad_id;
    }

    public void setAppopenad_id(String appopenad_id) {
        this.appopenad_id = appopenad_id;
    }

    /**
     * Returns null if no value has been stored yet, rather than a default string.
     */
    public String getCheck_appopenad() {
        return check_appopenad;
    }

    /**
     * Overwrites any earlier value; the class keeps no history, so the last setter call wins.
     */
    public void setCheck_appopenad(String check_appopenad) {
        this.check_appopenad = check_appopenad;
    }

    public String getFb_interid() {
        return fb_interid;
    }

    public void setFb_interid(String fb_interid) {
        this.fb_interid = fb_interid;
    }

    public String getFb_nativeid() {
        return fb_nativeid;
    }

    public void setFb_nativeid(String fb_nativeid) {
        this.fb_nativeid = fb_nativeid;
    }

    public String getFb_bannerid() {
        return fb_bannerid;
    }

    public void setFb_bannerid(String fb_bannerid) {
        this.fb_bannerid = fb_bannerid;
    }

    public String getCheck_ad_splash_inter() {
        return check_ad_splash_inter;
    }

    public void setCheck_ad_splash_inter(String check_ad_splash_inter) {
        this.check_ad_splash_inter = check_ad_splash_inter;
    }

    public String getCheck_ad_native() {
        return check_ad_native;
    }

    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }

    public String getCheck_ad_banner() {
        return check_ad_banner;
    }

    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }
    public String getStart_Type() {
        return Start_Type;
    }

    /**
     * Like the other setters with a differently cased parameter, this one needs no this qualifier;
     * if the parameter is renamed to match the field exactly, the qualifier must be added.
     */
    public void setStart_Type(String start_Type) {
        Start_Type = start_Type;
    }

    public String getImpression_URl() {
        return Impression_URl;
    }

    public void setImpression_URl(String impression_URl) {
        // The field name Impression_URl is kept as spelled, and the accessor names repeat that
        // spelling; renaming the field means renaming this pair too.
        Impression_URl = impression_URl;
    }
    public String getCheck_ad_GenderActivity_inter() {
        return check_ad_GenderActivity_inter;
    }

    public void setCheck_ad_GenderActivity_inter(String check_ad_GenderActivity_inter) {
        // A this-qualified assignment is used because the parameter and field share one name.
        this.check_ad_GenderActivity_inter = check_ad_GenderActivity_inter;
    }
    public String getCheck_ad_WebsiteActivity_inter() {
        return check_ad_WebsiteActivity_inter;
    }

    public void setCheck_ad_WebsiteActivity_inter(String check_ad_WebsiteActivity_inter) {
        this.check_ad_WebsiteActivity_inter = check_ad_WebsiteActivity_inter;
    }
    public String getCheck_ad_LanguageActivity_inter() {
        return check_ad_LanguageActivity_inter;
    }

    public void setCheck_ad_LanguageActivity_inter(String check_ad_LanguageActivity_inter) {
        this.check_ad_LanguageActivity_inter = check_ad_LanguageActivity_inter;
    }
    public String getCheck_ad_SearchEngineActivity_inter() {
        return check_ad_SearchEngineActivity_inter;
    }

    public void setCheck_ad_SearchEngineActivity_inter(String check_ad_SearchEngineActivity_inter) {
        this.check_ad_SearchEngineActivity_inter = check_ad_SearchEngineActivity_inter;
    }

    public String getCheck_ad_startActivity2_inter() {
        return check_ad_startActivity2_inter;
    }

    /**
     * Overwrites without checking the old value, so calling it twice with the same string has the
     * same effect as calling it once.
     */
    public void setCheck_ad_startActivity2_inter(String check_ad_startActivity2_inter) {
        this.check_ad_startActivity2_inter = check_ad_startActivity2_inter;
    }
    public String getCheck_vid_DashboardActivity_inter() {
        return check_vid_DashboardActivity_inter;
    }

    public void setCheck_vid_DashboardActivity_inter(String check_vid_DashboardActivity_inter) {
        this.check_vid_DashboardActivity_inter = check_vid_DashboardActivity_inter;
    }

    public String getDashboardActivity_FBVide_inter() {
        return DashboardActivity_FBVide_inter;
    }

    public void setDashboardActivity_FBVide_inter(String dashboardActivity_FBVide_inter) {
        // The getter and setter names copy the field spelling DashboardActivity_FBVide_inter
        // exactly, so a search for the field also finds its accessors.
        DashboardActivity_FBVide_inter = dashboardActivity_FBVide_inter;
    }

    public String getDashboardActivity_WhasappVideo_inter() {
        return DashboardActivity_WhasappVideo_inter;
    }

    public void setDashboardActivity_WhasappVideo_inter(String dashboardActivity_WhasappVideo_inter) {
        DashboardActivity_WhasappVideo_inter = dashboardActivity_WhasappVideo_inter;
    }

    public String getFolderlistActivity_inter() {
        return FolderlistActivity_inter;
    }

    public void setFolderlistActivity_inter(String folderlistActivity_inter) {
        // Nothing here synchronizes access, so this class gives no ordering between a write on one
        // thread and a read on another.
        FolderlistActivity_inter = folderlistActivity_inter;
    }

    public String getMainActivity_inter() {
        return MainActivity_inter;
    }

    public void setMainActivity_inter(String mainActivity_inter) {
        MainActivity_inter = mainActivity_inter;
    }

    public String getMainActivity1_inter() {
        return MainActivity1_inter;
    }

    public void setMainActivity1_inter(String mainActivity1_inter) {
        MainActivity1_inter = mainActivity1_inter;
    }

    public String getFacebookActivity_inter() {
        return FacebookActivity_inter;
    }

    public void setFacebookActivity_inter(String facebookActivity_inter) {
        FacebookActivity_inter = facebookActivity_inter;
    }

    public String getInstagramActivity_inter() {
        return InstagramActivity_inter;
    }

    public void setInstagramActivity_inter(String instagramActivity_inter) {
        InstagramActivity_inter = instagramActivity_inter;
    }

    public String getMainActivity_status_inter() {
        return MainActivity_status_inter;
    }

    public void setMainActivity_status_inter(String mainActivity_status_inter) {
        MainActivity_status_inter = mainActivity_status_inter;
    }

    public String getDChatActivity_inter() {
        return DChatActivity_inter;
    }

    /**
     * The parameter keeps the capital D of the field name and so matches it exactly; the this
     * qualifier is what makes this assign the field and not the parameter.
     */
    public void setDChatActivity_inter(String DChatActivity_inter) {
        this.DChatActivity_inter = DChatActivity_inter;
    }

    public String getMainActivity_Gb_inter() {
        return MainActivity_Gb_inter;
    }

    public void setMainActivity_Gb_inter(String mainActivity_Gb_inter) {
        MainActivity_Gb_inter = mainActivity_Gb_inter;
    }

    public String getBaseDrawerActivity_inter() {
        return BaseDrawerActivity_inter;
    }

    public void setBaseDrawerActivity_inter(String baseDrawerActivity_inter) {
        BaseDrawerActivity_inter = baseDrawerActivity_inter;
    }

    public String getFacebook_on_off() {
        return Facebook_on_off;
    }

    /**
     * The stored string is not compared with anything here, so an empty or misspelled value is
     * kept exactly as passed.
     */
    public void setFacebook_on_off(String facebook_on_off) {
        Facebook_on_off = facebook_on_off;
    }

    public String getInstagram_on_off() {
        return Instagram_on_off;
    }

    public void setInstagram_on_off(String instagram_on_off) {
        Instagram_on_off = instagram_on_off;
    }

    public String getTwitter_on_off() {
        return Twitter_on_off;
    }

    public void setTwitter_on_off(String twitter_on_off) {
        Twitter_on_off = twitter_on_off;
    }

    public String getTiktok_on_off() {
        return Tiktok_on_off;
    }

    public void setTiktok_on_off(String tiktok_on_off) {
        Tiktok_on_off = tiktok_on_off;
    }

    public String getLinkedin_on_off() {
        return Linkedin_on_off;
    }

    public void setLinkedin_on_off(String linkedin_on_off) {
        Linkedin_on_off = linkedin_on_off;
    }

    /**
     * Getter name Twitter1 keeps the digit from the field, distinct from getTwitter_on_off above.
     */
    public String getTwitter1_on_off() {
        return Twitter1_on_off;
    }

    public void setTwitter1_on_off(String twitter1_on_off) {
        Twitter1_on_off = twitter1_on_off;
    }

    public String getMetacafe_on_off() {
        return Metacafe_on_off;
    }

    public void setMetacafe_on_off(String metacafe_on_off) {
        Metacafe_on_off = metacafe_on_off;
    }

    public String getIMDB_on_off() {
        return IMDB_on_off;
    }

    /**
     * IMDB is upper-case in both the field and the parameter, so the two names are identical and
     * the this qualifier is needed here.
     */
    public void setIMDB_on_off(String IMDB_on_off) {
        this.IMDB_on_off = IMDB_on_off;
    }

    public String getDailymotion_on_off() {
        return Dailymotion_on_off;
    }

    public void setDailymotion_on_off(String dailymotion_on_off) {
        Dailymotion_on_off = dailymotion_on_off;
    }

    public String getSharechat_on_off() {
        return Sharechat_on_off;
    }

    public void setSharechat_on_off(String sharechat_on_off) {
        Sharechat_on_off = sharechat_on_off;
    }

    public String getTumblr_on_off() {
        return Tumblr_on_off;
    }

    public void setTumblr_on_off(String tumblr_on_off) {
        Tumblr_on_off = tumblr_on_off;
    }

    public String getTwitch_on_off() {
        return Twitch_on_off;
    }

    public void setTwitch_on_off(String twitch_on_off) {
        Twitch_on_off = twitch_on_off;
    }

    public String getBitchute_on_off() {
        return Bitchute_on_off;
    }

    public void setBitchute_on_off(String bitchute_on_off) {
        Bitchute_on_off = bitchute_on_off;
    }

    public String getBittube_on_off() {
        return Bittube_on_off;
    }

    public void setBittube_on_off(String bittube_on_off) {
        Bittube_on_off = bittube_on_off;
    }

    public String getFansubs_on_off() {
        return Fansubs_on_off;
    }

    public void setFansubs_on_off(String fansubs_on_off) {
        Fansubs_on_off = fansubs_on_off;
    }

    public String getFlickr_on_off() {
        return Flickr_on_off;
    }

    public void setFlickr_on_off(String flickr_on_off) {
        Flickr_on_off = flickr_on_off;
    }

    public String getIFunny_on_off() {
        return IFunny_on_off;
    }

    /**
     * IFunny_on_off is also passed under the field's own name, so the qualified form is what
     * updates the field.
     */
    public void setIFunny_on_off(String IFunny_on_off) {
        this.IFunny_on_off = IFunny_on_off;
    }

    public String getImgur_on_off() {
        return Imgur_on_off;
    }

    public void setImgur_on_off(String imgur_on_off) {
        Imgur_on_off = imgur_on_off;
    }

    public String getIzlesene_on_off() {
        return Izlesene_on_off;
    }

    public void setIzlesene_on_off(String izlesene_on_off) {
        Izlesene_on_off = izlesene_on_off;
    }

    /**
     * The accessor capitalizes only the first letter of the field ok_ru_on_off, giving
     * getOk_ru_on_off, while the rest of the name is unchanged.
     */
    public String getOk_ru_on_off() {
        return ok_ru_on_off;
    }

    /**
     * The parameter is spelled exactly like the field, so this assignment needs the this qualifier
     * to reach the field.
     */
    public void setOk_ru_on_off(String ok_ru_on_off) {
        this.ok_ru_on_off = ok_ru_on_off;
    }

    public String getPinterest_on_off() {
        return Pinterest_on_off;
    }

    public void setPinterest_on_off(String pinterest_on_off) {
        Pinterest_on_off = pinterest_on_off;
    }

    public String getReddit_on_off() {
        return Reddit_on_off;
    }

    public void setReddit_on_off(String reddit_on_off) {
        Reddit_on_off = reddit_on_off;
    }

    public String getRumble_on_off() {
        return Rumble_on_off;
    }

    public void setRumble_on_off(String rumble_on_off) {
        Rumble_on_off = rumble_on_off;
    }

    /**
     * Onetvru_on_off is a field of its own, not derived from ok_ru_on_off or any other switch.
     */
    public String getOnetvru_on_off() {
        return Onetvru_on_off;
    }

    public void setOnetvru_on_off(String onetvru_on_off) {
        Onetvru_on_off = onetvru_on_off;
    }

    public String getNinegag_on_off() {
        return Ninegag_on_off;
    }

    public void setNinegag_on_off(String ninegag_on_off) {
        Ninegag_on_off = ninegag_on_off;
    }

    public String getVlipsy_on_off() {
        return Vlipsy_on_off;
    }

    public void setVlipsy_on_off(String vlipsy_on_off) {
        Vlipsy_on_off = vlipsy_on_off;
    }

    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public void setPrivacypolicy(String privacypolicy) {
        // The this qualifier is needed since the parameter and field share the name privacypolicy.
        this.privacypolicy = privacypolicy;
    }

    public String getAdLoadingDialog_on_off() {
        return adLoadingDialog_on_off;
    }

    /**
     * The parameter has the field's exact name, so the qualified assignment is needed.
     */
    public void setAdLoadingDialog_on_off(String adLoadingDialog_on_off) {
        this.adLoadingDialog_on_off = adLoadingDialog_on_off;
    }

    /**
     * Returns the stored text even when the matching switch field holds an off-style value or
     * null, because the two fields are never read together here.
     */
    public String getAdLoadingDialog_text() {
        return adLoadingDialog_text;
    }

    /**
     * This is the last setter; a new field added below should get its own accessor pair, using the
     * this qualifier if the parameter is given the field's exact name.
     */
    public void setAdLoadingDialog_text(String adLoadingDialog_text) {
        this.adLoadingDialog_text = adLoadingDialog_text;
    }
}
