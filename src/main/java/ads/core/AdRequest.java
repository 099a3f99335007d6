/*
 * Builds ad requests. The nested builder forwards each setting into one RequestParamsBuilder, and
 * build() hands itself to the AdRequest constructor, which wraps those params in a RequestConfig
 * that is read back through getConfig. Every new builder starts with a test device id already
 * registered. Adding network extras for the AdMob adapter can also register that same id as a
 * live-ads device when the extras ask for it.
 */
package ads.core;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;

import adclient.RequestConfig;
import adclient.RequestParamsBuilder;

public class AdRequest {

    protected final RequestConfig config;


    protected AdRequest(AdRequestBuilder builder) {
        // The config is created once, from the builder's params, at the moment build() runs.
        this.config = new RequestConfig(builder.params,null);
    }


    public final RequestConfig getConfig() {
        return config;
    }



    public static class AdRequestBuilder {
        protected final RequestParamsBuilder params = new RequestParamsBuilder();

        public AdRequestBuilder() {
            // Runs before any caller setting, so each builder's params hold this test device id
            // from the start.
            params.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public AdRequestBuilder setContentUrl(String contentUrl) {
            params.setContentUrl(contentUrl);
            return this;
        }

        public AdRequestBuilder addNetworkExtras(Class<?> adapterClass, Bundle networkExtras) {
            params.addNetworkExtras(adapterClass, networkExtras);

            // The extras are stored first. Then, only for the AdMob adapter class and only when
            // the bundle's "_emulatorLiveAds" boolean is true, the same id is added as a live-ads
            // device. adapterClass must be non-null because equals is called on it, and
            // networkExtras must be non-null whenever the AdMob class is passed.
            if (adapterClass.equals(AdMobAdapter.class)) {
                if (networkExtras.getBoolean("_emulatorLiveAds")) {
                    params.addLiveAdsDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                }
            }
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }

        /**
         * The deprecated setters below are final and write straight into the same params,
         * returning the builder for chaining.
         */
        @Deprecated
        public final AdRequestBuilder addTestDevice(String deviceId) {
            params.addTestDevice(deviceId);
            return this;
        }

        @Deprecated
        public final AdRequestBuilder setBirthday(Date birthday) {
            params.setBirthday(birthday);
            return this;
        }

        @Deprecated
        public final AdRequestBuilder setGender(int gender) {
            params.setGender(gender);
            return this;
        }

        @Deprecated
        public final AdRequestBuilder setTagForChildDirectedTreatment(
                boolean tagForChildDirectedTreatment) {
            params.setTagForChildDirectedTreatment(tagForChildDirectedTreatment);
            return this;
        }

        @Deprecated
        public final AdRequestBuilder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            params.setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent);
            return this;
        }
    }
}
