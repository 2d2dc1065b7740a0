package e.d.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, with an editor kept open on it for callers that commit
 * themselves.
 */
public class PrefsManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Builds a new manager on every call, each with its own kept editor; all of them read and
     * write the one "app_prefs" file.
     */
    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    public void putBoolean(String key, boolean value) {
        // Uses its own editor and applies it, so it neither needs nor commits changes waiting in
        // the kept editor.
        preferences.edit().putBoolean(key, value).apply();
    }
}
