/*
 * Holds one feature flag and an array whose single entry is that same flag.
 */
package ads.core;

public final class AdConstants {

    public static final common.Feature ADDITIONAL_VIDEO_CSI = new common.Feature("additional_video_csi", 1L);

    public static final common.Feature[] TAGS = new common.Feature[]{ADDITIONAL_VIDEO_CSI};
}
