package adclient;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the ads SDK's request parameter builder: collects the parameters of one ad request. */
public final class RequestParamsBuilder {
    final List<String> testDevices = new ArrayList<>();
    final List<String> liveAdsDevices = new ArrayList<>();
    final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
    String contentUrl;
    Date birthday;
    int gender = -1;
    Boolean childDirected;
    Boolean underAgeOfConsent;

    public void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    public void addLiveAdsDevice(String deviceId) {
        liveAdsDevices.add(deviceId);
    }

    public void addNetworkExtras(Class<?> adapterClass, Bundle extras) {
        networkExtras.put(adapterClass, extras);
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setTagForChildDirectedTreatment(boolean childDirected) {
        this.childDirected = childDirected;
    }

    public void setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
        this.underAgeOfConsent = underAgeOfConsent;
    }
}
