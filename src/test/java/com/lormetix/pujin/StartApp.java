package com.lormetix.pujin;

import android.app.Activity;

import com.lormetix.pujin.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric, its host here (not a test: the README's start command
 * runs it): starts the backend stand-in and the launcher, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppRule.backend();
        Activity launcher = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppRule.waitFor(() -> true);
        System.out.println("== " + launcher.getClass().getSimpleName());
        System.out.print(AppRule.describe(launcher.getWindow().getDecorView()));
    }
}
