/*
 * Captures the Notice type for Gson in a TypeToken subclass, so getType yields that type.
 */
package app.downloader.listener;

import com.garriVan.activity.InstagramActivity;

import com.google.gson.reflect.TypeToken;

import e.d.model.notice.Notice;

public class InstagramItemHolder extends TypeToken<Notice> {

    public InstagramItemHolder(InstagramActivity.NoticeLoader loader) {
    }
}
