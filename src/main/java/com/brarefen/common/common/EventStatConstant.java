package com.brarefen.common.common;

/**
 * Page names for view statistics.
 */
public class EventStatConstant {

    public static final String PAGE_TAB4 = "page_tab4";
}
