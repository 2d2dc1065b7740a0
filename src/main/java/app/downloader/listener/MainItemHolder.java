package app.downloader.listener;

import com.garriVan.activity.MainActivity;

import e.c.d.d0.a;

import e.d.model.notice.Notice;

/**
 * Holder typed to Notice. The loader argument is accepted but not kept.
 */
public class MainItemHolder extends a<Notice> {


    public MainItemHolder(MainActivity.NoticeLoader loader) {
    }
}
