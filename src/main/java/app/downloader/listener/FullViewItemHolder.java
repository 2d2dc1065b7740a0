package app.downloader.listener;

import com.garriVan.activity.FullViewActivity;

import e.c.d.d0.a;

import e.d.model.notice.Notice;

/**
 * Holder typed to Notice. The loader argument is accepted but not kept.
 */
public class FullViewItemHolder extends a<Notice> {


    public FullViewItemHolder(FullViewActivity.NoticeLoader loader) {

    }
}
