/*
 * A TypeToken subclass that carries the Notice type in a form Gson can read back.
 */
package app.downloader.listener;

import com.garriVan.activity.MainActivity;

import com.google.gson.reflect.TypeToken;

import e.d.model.notice.Notice;

public class MainItemHolder extends TypeToken<Notice> {


    public MainItemHolder(MainActivity.NoticeLoader loader) {
    }
}
