// Stand-in for the ad service: no ads are shown.
package com.brarefen.basecore;

/**
 * Stand-in for the ad service's placement names (banner slots of the tabs).
 */
public class AdPlacements {

    public static final String AD_TAB_ONE = "tab_one";
    public static final String AD_TAB_TWO = "tab_two";
    public static final String AD_TAB_THREE = "tab_three";
}
