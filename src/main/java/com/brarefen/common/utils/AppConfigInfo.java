/*
 * Compile-time build constants: package id, a debug switch set off, and the display and company
 * names.
 */
package com.brarefen.common.utils;

/**
 * Fixed facts about the app build.
 */
public class AppConfigInfo {

    public static final String APPLICATION_ID = "com.lhzzbl.hyzs";
    public static final boolean APP_DEBUG = false;
    public static final String APP_NAME = "私密保险箱";
    public static final String APP_COMPANY = "Example Company";
}
