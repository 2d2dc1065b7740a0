/*
 * A Gson TypeToken subclass that captures Notice as its type argument, which getType returns.
 */
package app.downloader.listener;

import com.garriVan.activity.FullViewActivity;

import com.google.gson.reflect.TypeToken;

import e.d.model.notice.Notice;

public class FullViewItemHolder extends TypeToken<Notice> {


    public FullViewItemHolder(FullViewActivity.NoticeLoader loader) {

    }
}
