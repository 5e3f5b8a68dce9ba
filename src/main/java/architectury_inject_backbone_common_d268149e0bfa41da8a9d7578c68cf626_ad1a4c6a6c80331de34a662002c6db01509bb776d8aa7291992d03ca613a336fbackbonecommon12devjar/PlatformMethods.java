/*
 * Reports which loader platform the common code targets, always the fixed string "fabric".
 */
package architectury_inject_backbone_common_d268149e0bfa41da8a9d7578c68cf626_ad1a4c6a6c80331de34a662002c6db01509bb776d8aa7291992d03ca613a336fbackbonecommon12devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
