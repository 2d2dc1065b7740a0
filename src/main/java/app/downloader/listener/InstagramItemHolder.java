package app.downloader.listener;

import com.garriVan.activity.InstagramActivity;

import e.c.d.d0.a;

import e.d.model.notice.Notice;

/**
 * Holder typed to Notice. The loader argument is accepted but not kept.
 */
public class InstagramItemHolder extends a<Notice> {

    public InstagramItemHolder(InstagramActivity.NoticeLoader loader) {
    }
}
