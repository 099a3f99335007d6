package com.design.smartremote.DesignIRActivitiesAll;

/** This brand's screen: the models of designTvActivityBrandModels. */
public class designTvActivityPioneer extends designTvActivityBrandModels {
}
