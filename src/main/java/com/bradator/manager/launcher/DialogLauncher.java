/*
 * Holds a Context and, on start, creates a PromptDialog with it and calls showPrompt.
 */
package com.bradator.manager.launcher;

import android.content.Context;

public class DialogLauncher {
    private final Context context;

    public DialogLauncher(Context context) {
        this.context = context;
    }

    public void start() {
        new PromptDialog(context).showPrompt();
    }
}
