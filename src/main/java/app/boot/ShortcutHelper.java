/*
 * Publishes three launcher shortcuts that each open SettingActivity with the extra data=FEEDBACK
 * and differ only in id and label text. The helper is a lazily created singleton.
 * createFeedbackShortcuts does nothing below Android 7.1, where ShortcutManager does not exist, or
 * when the context is null.
 */
package app.boot;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public class ShortcutHelper {

    /**
     * volatile makes the double-checked locking in getInstance see a fully built object. The
     * second null check inside the lock stops two threads that both passed the first check from
     * each creating an instance.
     */
    public static volatile ShortcutHelper instance;

    public static ShortcutHelper getInstance() {
        if (instance == null) {
            synchronized (ShortcutHelper.class) {
                if (instance == null) {
                    instance = new ShortcutHelper();
                }
            }

        }
        return instance;
    }

    /**
     * Each call rebuilds the full list and replaces the app's whole set of dynamic shortcuts, so
     * repeated calls always leave the same three ids: feedback, feedback2 and feedback3.
     */
    public void createFeedbackShortcuts(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) { // 底层版本小于7.1 不做处理
            return;
        }
        if (context == null) { // 上下文为空不做处理
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        shortcutManager.getDynamicShortcuts();
        List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
        //1
        Intent shortcut_intent1 = new Intent(Intent.ACTION_VIEW);
        shortcut_intent1.setClass(context, SettingActivity.class);
        shortcut_intent1.putExtra("data", "FEEDBACK");
        shortcut_intent1.setPackage("com.draretix.prettygirls.dress");
        // The short, long and disabled labels all use the same string resource. The id is what the
        // system uses to match and update an existing shortcut.
        ShortcutInfo shortcutInfo1 = new ShortcutInfo.Builder(context, "feedback")
                .setShortLabel(context.getResources().getString(R.string.setting_feedback))
                .setLongLabel(context.getResources().getString(R.string.setting_feedback))
                .setDisabledMessage(context.getResources().getString(R.string.setting_feedback))
                .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher)) // 图标
                .setIntent(shortcut_intent1).build(); // 意图
        shortcutInfoList.add(shortcutInfo1);
        //2
        Intent shortcut_intent2 = new Intent(Intent.ACTION_VIEW);
        shortcut_intent2.setClass(context, SettingActivity.class);
        shortcut_intent2.putExtra("data", "FEEDBACK");
        shortcut_intent2.setPackage("com.draretix.prettygirls.dress");
        ShortcutInfo shortcutInfo2 = new ShortcutInfo.Builder(context, "feedback2")
                .setShortLabel(context.getResources().getString(R.string.setting_feedback2))
                .setLongLabel(context.getResources().getString(R.string.setting_feedback2))
                .setDisabledMessage(context.getResources().getString(R.string.setting_feedback2))
                .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher)) // 图标
                .setIntent(shortcut_intent2).build(); // 意图
        shortcutInfoList.add(shortcutInfo2);
        //3
        Intent shortcut_intent3 = new Intent(Intent.ACTION_VIEW);
        shortcut_intent3.setClass(context, SettingActivity.class);
        shortcut_intent3.putExtra("data", "FEEDBACK");
        shortcut_intent3.setPackage("com.draretix.prettygirls.dress");
        ShortcutInfo shortcutInfo3 = new ShortcutInfo.Builder(context, "feedback3")
                .setShortLabel(context.getResources().getString(R.string.setting_feedback3))
                .setLongLabel(context.getResources().getString(R.string.setting_feedback3))
                .setDisabledMessage(context.getResources().getString(R.string.setting_feedback3))
                .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher)) // 图标
                .setIntent(shortcut_intent3).build(); // 意图
        shortcutInfoList.add(shortcutInfo3);

        // The shortcuts are published only after all three are built, so an exception while
        // building any of them leaves the earlier set untouched.
        shortcutManager.setDynamicShortcuts(shortcutInfoList);
    }

}
