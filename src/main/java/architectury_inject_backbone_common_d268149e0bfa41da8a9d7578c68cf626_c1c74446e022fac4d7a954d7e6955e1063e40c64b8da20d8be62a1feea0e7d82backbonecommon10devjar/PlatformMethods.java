/*
 * Reports the platform target as the fixed string "fabric"; there is no other logic.
 */
package architectury_inject_backbone_common_d268149e0bfa41da8a9d7578c68cf626_c1c74446e022fac4d7a954d7e6955e1063e40c64b8da20d8be62a1feea0e7d82backbonecommon10devjar;

public final class PlatformMethods {

    public static java.lang.String getCurrentTarget() {
        return "fabric";
    }
}
