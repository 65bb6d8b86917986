package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Before
    public void newProcess() {
        AppRun.newProcess();
    }

    private static <T extends Fragment> T dialog(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static Fragment tab(MainActivity main, int code) {
        for (int i = 0; i < main.tabDetails.size(); i++) {
            if (main.tabDetails.get(i).getFragment() == code) main.binding.tabLayout.getTabAt(i).select();
        }
        AppRun.settle(500);
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.binding.viewPager.getCurrentItem());
    }

    /** Builds the next started activity; a link (ttd://...) goes to the activity the system resolves it to. */
    private static android.app.Activity next() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowApplication shadow = org.robolectric.Shadows.shadowOf(app);
        AppRun.waitFor(() -> shadow.peekNextStartedActivity() != null);
        android.content.Intent intent = shadow.peekNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            shadow.getNextStartedActivity();
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                return AppRun.launch(((Class<? extends android.app.Activity>) classOf(info.activityInfo.name)),
                        intent.setClassName(app, info.activityInfo.name));
            }
            intent = shadow.peekNextStartedActivity();
        }
        return AppRun.next();
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void tasks() {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.settle(500);
        com.draretix.prettygirls.dress.ui.fragment.HomeFragment home = (com.draretix.prettygirls.dress.ui.fragment.HomeFragment) tab(main, 1);
        System.out.println("VIS " + home.binding.sectionLayoutThree.getVisibility());
        home.binding.sectionLayoutThree.performClick();
        com.draretix.prettygirls.dress.ui.activity.TaskActivity t = AppRun.followTo(com.draretix.prettygirls.dress.ui.activity.TaskActivity.class);
        AppRun.settle(500);
        System.out.println("TASKS " + AppRun.visibleTexts(t.binding.getRoot()));
        ((com.draretix.prettygirls.dress.ui.adapter.TaskItemAdapter.ViewHolder) t.binding.recyclerView.findViewHolderForAdapterPosition(3)).binding.button.performClick();
        android.app.Activity a = next();
        System.out.println("NEXT " + a);
        a = next();
        System.out.println("NEXT " + a);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }

    public void wheel() {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.settle(500);
        com.draretix.prettygirls.dress.ui.fragment.HomeFragment home = (com.draretix.prettygirls.dress.ui.fragment.HomeFragment) tab(main, 1);
        home.binding.iconImageSeven.performClick();
        com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity lw = AppRun.followTo(com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity.class);
        com.draretix.prettygirls.dress.ui.fragment.LuckyWheelFragment f = (com.draretix.prettygirls.dress.ui.fragment.LuckyWheelFragment) lw.getSupportFragmentManager().getFragments().get(0);
        AppRun.settle(500);
        System.out.println("WHEEL " + AppRun.visibleTexts(f.getView()) + " items=" + f.binding.wheelView.items.size());
        f.binding.wheelView.performClick();
        for (int i = 0; i < 4; i++) {
            android.app.Activity a = next();
            System.out.println("NEXT " + a);
            if (a == null) break;
        }
        AppRun.settle(5000);
        System.out.println("WHEEL " + AppRun.visibleTexts(f.getView()) + " sel=" + f.selectedIndex + " res=" + (f.wheelResult == null ? null : f.wheelResult.getData().getLuckyItemId()));
        System.out.println("FRAGS " + lw.getSupportFragmentManager().getFragments());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        com.draretix.prettygirls.dress.ui.view.RewardDialog rd = dialog(lw, com.draretix.prettygirls.dress.ui.view.RewardDialog.class);
        System.out.println("RD " + AppRun.visibleTexts(rd.dialogView));
        rd.binding.headerLayout.performClick();
        next(); next();
        AppRun.settle(1000);
        rd = dialog(lw, com.draretix.prettygirls.dress.ui.view.RewardDialog.class);
        System.out.println("RD2 " + rd + " " + AppRun.visibleTexts(rd.dialogView) + " " + rd.doubled);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        rd.binding.closeButton.performClick();
        AppRun.settle(300);
        System.out.println("PACKS " + AppRun.visibleTexts(f.binding.recyclerView));
        f.binding.recyclerView.getChildAt(0).performClick();
        next(); next();
        AppRun.settle(1000);
        rd = dialog(lw, com.draretix.prettygirls.dress.ui.view.RewardDialog.class);
        System.out.println("RD3 " + rd + " " + AppRun.visibleTexts(rd.dialogView) + " " + rd.doubled);
        rd.binding.headerLayout.performClick();
        next(); next();
        AppRun.settle(1000);
        rd = dialog(lw, com.draretix.prettygirls.dress.ui.view.RewardDialog.class);
        System.out.println("RD4 " + rd + " " + AppRun.visibleTexts(rd.dialogView) + " " + rd.doubled);
        System.out.println("PACKS " + AppRun.visibleTexts(f.binding.recyclerView));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " coins=" + app.boot.UserSession.getInstance().getUser().getCoinCount());
    }

    public void probe() {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.settle(1000);
        com.draretix.prettygirls.dress.ui.fragment.ProfileFragment profile = (com.draretix.prettygirls.dress.ui.fragment.ProfileFragment) tab(main, 3);
        System.out.println("PROFILE " + AppRun.visibleTexts(profile.getView()));
        profile.binding.dressLayout.performClick();
        AppRun.settle(1000);
        com.draretix.prettygirls.dress.ui.view.SignInDialog d = dialog(main, com.draretix.prettygirls.dress.ui.view.SignInDialog.class);
        System.out.println("SIGN " + AppRun.visibleTexts(d.dialogView) + " " + d.hasPrizeGift);
        d.binding.headerImage.performClick();
        AppRun.settle(1000);
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
        System.out.println("SIGN " + AppRun.visibleTexts(d.dialogView) + " " + d.hasPrizeGift);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
