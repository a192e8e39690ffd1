package com.FoodDeliverySingleAppBySushCode.app;

import android.app.Activity;

/**
 * The launcher activity. The React Native root view that fills it is the host, and is not part of
 * this tree.
 */
public class MainActivity extends Activity {
}
