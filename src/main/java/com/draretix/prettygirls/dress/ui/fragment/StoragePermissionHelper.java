/*
 * Drives the storage-permission flow for DressFragment's wallpaper save. If read and write
 * permissions are held it saves at once; otherwise it shows a rationale or asks directly under
 * request code 0. onStoragePermissionResult then saves on grant, or shows an exit dialog or a tip
 * on denial. Request code 1 instead completes pendingRationale, which is cleared after every code
 * 1 result.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.Manifest;

import androidx.annotation.NonNull;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * 存储权限辅助类
 * 封装与存储权限申请相关的逻辑，包括权限检查、请求及回调处理。
 */
public final class StoragePermissionHelper {

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static String[] getStoragePermissions() { return STORAGE_PERMISSIONS; }

    /**
     * 请求存储权限
     * @param frag DressFragment 实例
     */
    public static void requestStoragePermissions(@NonNull DressFragment frag) {
        if (PermissionUtils.hasSelfPermissions(frag.requireActivity(), STORAGE_PERMISSIONS)) {
            frag.saveWallpaper();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(frag,STORAGE_PERMISSIONS)) {
            frag.showRationale(new PermissionRetryCallback(frag));
        } else {
            frag.requestPermissions(STORAGE_PERMISSIONS, 0);
        }
    }

    public static final String[] RATIONALE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // 请求码为1的授权通过后要执行的请求
    public static GrantableRequest pendingRationale;

    public static final class PermissionRetryCallback implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished fragment alive; if the
         * fragment has been collected, proceed does nothing.
         */
        public final WeakReference<DressFragment> fragmentRef;
        public PermissionRetryCallback(@NonNull DressFragment frag) {
            fragmentRef = new WeakReference<>(frag);
        }
        @Override
        public void proceed() {
            DressFragment frag = fragmentRef.get();
            if (null == frag) return;
            frag.requestPermissions(getStoragePermissions(), 0);
        }
        @Override
        public void cancel() {
        }
    }

    /**
     * 处理权限请求结果
     * @param frag DressFragment 实例
     * @param requestCode 请求码
     * @param grantResults 权限授予结果
     */
    public static void onStoragePermissionResult(@NonNull DressFragment frag, int requestCode, int[] grantResults) {
        // Result codes other than 0 or 1 are ignored.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                frag.saveWallpaper();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(frag,STORAGE_PERMISSIONS)) {
                // Reached after a denial when no rationale is due, which typically means the user
                // chose not to be asked again; a denial that still allows a rationale shows only
                // the tip.
                frag.showSaveExitDialog();
            } else {
                frag.showSaveTip();
            }
            return;
        }
        if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // grant runs only if a request was stored, and pendingRationale is reset whatever
                // the result.
                if (pendingRationale != null) pendingRationale.grant();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(frag,RATIONALE_PERMISSIONS)) {
                frag.showSaveExitDialog();
            } else {
                frag.showSaveTip();
            }
            pendingRationale = null;
        }
    }
}
