package com.design.smartremote.DesignIRActivitiesAll;

/** This brand's screen: the models of designTvActivityBrandModels. */
public class designTvActivityDaewooModels extends designTvActivityBrandModels {
}
