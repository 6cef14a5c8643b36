package com.library.permission;

/**
 * Result of HiPermission's check: onFinish when the permissions were handled, onClose when the
 * prompt was closed.
 */
public interface PermissionCallback {

    void onClose();

    void onFinish();
}
