package com.design.smartremote.DesignIRActivitiesAll;

/** This brand's screen: the models of designTvActivityBrandModels. */
public class designTvActivityMascomModels extends designTvActivityBrandModels {
}
