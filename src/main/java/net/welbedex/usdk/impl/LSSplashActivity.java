/*
 * Launch screen that, when the channel splash ends, starts the activity whose class name is stored
 * in the activity_main string resource, then closes itself.
 */
package net.welbedex.usdk.impl;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class LSSplashActivity extends QuickSdkSplashActivity {

    @Override
    public void onSplashStop() {
        /**
         *在这里将开始使用SplashActiviy的Activity跳转至原来的启动activity
         * 不要直接跳转至游戏启动Activity,必须使用快速接入SDK中的一个回调函数
         */
        String clsActivity = getString(R.string.activity_main);

        Class mainCls = null;
        try {
            // The target class is looked up by reflection from that resource string.
            mainCls = Class.forName(clsActivity);
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }
        Intent intent = new Intent(this,mainCls);
        startActivity(intent);
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

}
