package com.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Small static helpers: URL check, network state, number format and file Uris.
 */
public class IUtil {

    /**
     * true for an http:// or https:// address with a host.
     */
    public static boolean isHttpUrl(String url) {
        return url != null && url.matches("(?i)^https?://[^\\s/?#]+\\S*$");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Formats a number with a DecimalFormat pattern, e.g. ("###0.0", 2.5) gives "2.5".
     */
    public static String decimalFormat(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * A Uri other apps may read: from Android 7 through the FileProvider
     * "&lt;package&gt;.fileprovider", before that a file:// Uri.
     */
    public static Uri fromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
