package app.story;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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


    public ArrayList<File> files;
    public FileAdapter adapter;

    public RecyclerSwipeBinding binding ;
    public GalleryActivity activity;

    public GalleryVideosFragment(){

    }



    @Override
    public void B() {
        F = true;
        activity=(GalleryActivity) g();

        // Each call lists the directory again and replaces the list and adapter, so no old entries
        // remain.
        loadVideos();
    }


    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        if (this.g != null) {
            // The argument value is read and discarded.
            this.g.getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (RecyclerSwipeBinding) d.k.e_2.a(layoutInflater, R.layout.fragment_history, viewGroup, false);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadVideos();
            binding.swipeRefresh.setRefreshing(false);
        });

        return binding.d_4;
    }

    public final void loadVideos() {

        files=new ArrayList<>();
        adapter=new FileAdapter(activity,files,this);
        binding.recyclerView.setAdapter(adapter);

        File[] directoryFiles = DownloadHelper.downloadDir.listFiles();
        // listFiles returns null for a missing or unreadable directory; the empty view is then
        // left unchanged.
        if (directoryFiles != null) {
            for (File file : directoryFiles) {
                String url = Uri.fromFile(file).toString();
                // Case-sensitive suffix match, so only lower-case ".mp4" files are listed.
                if (url.endsWith(".mp4")) {
                    files.add(file);
                }
            }

            if (files.size() > 0)  binding.emptyView.setVisibility(View.GONE);
            else binding.emptyView.setVisibility(View.VISIBLE);

            adapter.a.b();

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
        // The whole filtered list is passed, with the tapped index into it.
        intent.putExtra("ImageDataFile",files);
        intent.putExtra("Position",index);
        activity.startActivity(intent);
    }
}
