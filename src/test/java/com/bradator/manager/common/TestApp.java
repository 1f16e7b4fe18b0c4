package com.bradator.manager.common;

import com.blankj.utilcode.util.Utils;

/**
 * Robolectric's application for tests (found by its name beside App). utilcode keeps the first
 * Application it sees in a static; each test gets a new Application, so hand it this one.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
