/*
 * Keeps ad switches and counters in one private shared preferences file, with a getter and usually
 * a setter per key. Each setter writes through the single editor made in the constructor and then
 * calls commit, so the value is on disk before the setter returns. Getters pass a default for keys
 * never written: every boolean defaults to true except isPurchased and
 * isIntersShowApplovinLadybird, which default to false.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public AppPrefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and every accessor here uses this
        // one file.
        this.prefs = context.getSharedPreferences("design_tvremote_sharedpref", Context.MODE_PRIVATE);
        // The one editor is reused by all setters; each setter's commit writes that setter's put
        // along with any other pending edits on the editor.
        this.editor = prefs.edit();
    }

    public void setInterIrDialog(boolean interIrDialog) {
        editor.putBoolean("inter_ir_dialog", interIrDialog);
        // commit writes synchronously on the calling thread, so calling setters from the UI thread
        // blocks it until the write ends.
        editor.commit();
    }

    public void setInterSmartTvDialog(boolean interSmartTVDialog) {
        editor.putBoolean("inter_smarttv_dialog", interSmartTVDialog);
        editor.commit();
    }

    public void setInterHomeChannelTab(boolean interHomeChannelTab) {
        editor.putBoolean("inter_home_channel_tab", interHomeChannelTab);
        editor.commit();
    }

    public void setInterHomeRecentTab(boolean interHomeRecentTab) {
        editor.putBoolean("inter_home_recent_tab", interHomeRecentTab);
        editor.commit();
    }

    public void setInterHomeRemoteTab(boolean interHomeRemoteTab) {
        editor.putBoolean("inter_home_remote_tab", interHomeRemoteTab);
        editor.commit();
    }

    public void setInterSettingTab(boolean interSettingTab) {
        editor.putBoolean("inter_setting_tab", interSettingTab);
        editor.commit();
    }

    public void setInterAddNewRemoteButton(boolean interAddNewRemoteButton) {
        editor.putBoolean("inter_add_newremote_btn", interAddNewRemoteButton);
        editor.commit();
    }

    public void setInterRecentAddedRemotes(boolean interRecentAddedRemotes) {
        editor.putBoolean("inter_recent_added_remotes", interRecentAddedRemotes);
        editor.commit();
    }

    public void setInterSaveRemote(boolean interSaveRemote) {
        editor.putBoolean("inter_save_remote", interSaveRemote);
        editor.commit();
    }

    public void setIntersSplashStart(boolean intersSplashStart) {
        // This key uses a different spelling style from the snake-case keys; isIntersSplashStart
        // must read the exact same string.
        editor.putBoolean("IntersSplashStart", intersSplashStart);
        editor.commit();
    }

    public void setNativeDummyChannels(boolean nativeDummyChannels) {
        editor.putBoolean("NativeDummyChannels", nativeDummyChannels);
        editor.commit();
    }

    public boolean isBannerSettings() {
        return prefs.getBoolean("BannerSettings", true);
    }

    public int getInterAdCounter() {
        // Returns 0 when the counter has never been stored.
        return prefs.getInt("InterAdCounter", 0);
    }

    /**
     * This class has no setter for this key, so unless the key is stored, the method returns true.
     */
    public boolean isInterAdShowFullApp() {
        return prefs.getBoolean("InterAdShowFullApp", true);
    }

    public int getInterAdShownAfterClick() {
        // Defaults to 1, unlike the counter's 0, so a fresh install reads 1 here.
        return prefs.getInt("InterAdShownAfterClick", 1);
    }

    public boolean isInterChannelsButtons() {
        return prefs.getBoolean("inter_channels_buttons", true);
    }

    public boolean isInterChannelTab() {
        return prefs.getBoolean("inter_channel_tab", true);
    }

    public boolean isInterRemoteTab() {
        return prefs.getBoolean("inter_remote_tab", true);
    }

    public boolean isInterIrDialog() {
        return prefs.getBoolean("inter_ir_dialog", true);
    }

    public boolean isInterSmartTvDialog() {
        return prefs.getBoolean("inter_smarttv_dialog", true);
    }

    public boolean isInterHomeChannelTab() {
        return prefs.getBoolean("inter_home_channel_tab", true);
    }

    public boolean isInterHomeRecentTab() {
        return prefs.getBoolean("inter_home_recent_tab", true);
    }

    public boolean isInterHomeRemoteTab() {
        return prefs.getBoolean("inter_home_remote_tab", true);
    }

    public boolean isInterSettingTab() {
        return prefs.getBoolean("inter_setting_tab", true);
    }

    public boolean isInterAddNewRemoteButton() {
        return prefs.getBoolean("inter_add_newremote_btn", true);
    }

    public boolean isInterRecentAddedRemotes() {
        return prefs.getBoolean("inter_recent_added_remotes", true);
    }

    public boolean isInterSaveRemote() {
        return prefs.getBoolean("inter_save_remote", true);
    }

    public boolean isIntersShowApplovinLadybird() {
        // One of only two flags defaulting to false; this class has no setter for it.
        return prefs.getBoolean("IntersShowApplovin_ladybird", false);
    }

    public boolean isIntersSplashStart() {
        return prefs.getBoolean("IntersSplashStart", true);
    }

    public boolean isNativeDummyChannels() {
        return prefs.getBoolean("NativeDummyChannels", true);
    }

    public boolean isPurchased() {
        // Defaults to false and has no setter in this class, so a fresh file reads false.
        return prefs.getBoolean("isPurchased", false);
    }

    public void setBannerSettings(boolean b) {
        // Writes the same key that isBannerSettings reads, with the same default semantics.
        editor.putBoolean("BannerSettings", b);
        editor.commit();
    }

    public void setInterAdCounter(int counter) {
        // The int is stored as given; no range check, so negative values persist too.
        editor.putInt("InterAdCounter", counter);
        editor.commit();
    }

    public void setInterAdShownAfterClick(int counter) {
        editor.putInt("InterAdShownAfterClick", counter);
        editor.commit();
    }

    public void setInterChannelsButtons(boolean b) {
        editor.putBoolean("inter_channels_buttons", b);
        editor.commit();
    }

    public void setInterChannelTab(boolean b) {
        editor.putBoolean("inter_channel_tab", b);
        editor.commit();
    }

    public void setInterRemoteTab(boolean b) {
        // This is a separate key from inter_home_remote_tab used by setInterHomeRemoteTab;
        // changing one does not change the other.
        editor.putBoolean("inter_remote_tab", b);
        editor.commit();
    }

}
