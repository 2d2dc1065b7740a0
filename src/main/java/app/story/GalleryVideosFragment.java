/*
 * Lists the .mp4 files in the download directory and opens the full-view screen when one is
 * tapped. loadVideos scans the directory on every onResume and on each pull to refresh, replacing
 * the file list and adapter each time. The full-view screen gets the same list the adapter shows,
 * so a tapped index points at the same file there. The attached context is cast to
 * GalleryActivity, so any other host throws.
 */
package app.story;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garriVan.R;
import com.garriVan.activity.GalleryActivity;
import com.garriVan.activity.GalleryFullViewActivity;

import app.list.adapter.FileAdapter;
import e.d.callbacks.IndexListener;
import app.databinding.RecyclerSwipeBinding;
import e.d.util.DownloadHelper;

import java.io.File;
import java.util.ArrayList;

public class GalleryVideosFragment extends Fragment implements IndexListener {


    /**
     * Holds only files whose URI ends in .mp4. Each loadVideos call replaces the list rather than
     * clearing it.
     */
    public ArrayList<File> files;
    public FileAdapter adapter;

    public RecyclerSwipeBinding binding ;
    public GalleryActivity activity;

    public GalleryVideosFragment(){

    }



    @Override
    public void onResume() {
        super.onResume();
        activity=(GalleryActivity) getActivity();

        // Rescanning on resume picks up videos saved while another screen was in front.
        loadVideos();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_history, viewGroup, false);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadVideos();
            // loadVideos is synchronous, so the list is already rebuilt when the spinner is turned
            // off.
            binding.swipeRefresh.setRefreshing(false);
        });

        return binding.getRoot();
    }

    public final void loadVideos() {

        files=new ArrayList<>();
        // The adapter is attached to the empty list first. The loop below fills that same list,
        // and notifyDataSetChanged then shows the new entries.
        adapter=new FileAdapter(activity,files,this);
        binding.recyclerView.setAdapter(adapter);

        // When listFiles returns null (no directory or an I/O error), the scan is skipped, leaving
        // the list empty and the empty view unchanged.
        File[] directoryFiles = DownloadHelper.downloadDir.listFiles();
        if (directoryFiles != null) {
            for (File file : directoryFiles) {
                String url = Uri.fromFile(file).toString();
                // A case-sensitive suffix check on the file URI; files with any other extension in
                // the directory are ignored.
                if (url.endsWith(".mp4")) {
                    files.add(file);
                }
            }

            if (files.size() > 0)  binding.emptyView.setVisibility(View.GONE);
            else binding.emptyView.setVisibility(View.VISIBLE);

            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity=(GalleryActivity) context;
    }

    @Override
    public void onIndexSelected(int index) {
        final Intent intent = new Intent(activity, GalleryFullViewActivity.class);
        // The full list travels as a Serializable extra, and Position gives the tapped index into
        // it.
        intent.putExtra("ImageDataFile",files);
        intent.putExtra("Position",index);
        activity.startActivity(intent);
    }
}
