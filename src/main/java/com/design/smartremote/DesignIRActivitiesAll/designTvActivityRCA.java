package com.design.smartremote.DesignIRActivitiesAll;

/** This brand's screen: the models of designTvActivityBrandModels. */
public class designTvActivityRCA extends designTvActivityBrandModels {
}
