/*
 * Lists the .png and .jpg files in the download directory and opens the full-view screen when one
 * is tapped. loadImages runs on every onResume and on each pull to refresh. Each run builds a
 * fresh file list and adapter and rescans the directory. The list handed to the full-view screen
 * is the one the adapter shows, so a tapped index points to the same file there. The context is
 * cast to GalleryActivity, so the host must be one.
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

public class GalleryImagesFragment extends Fragment implements IndexListener {


    /**
     * Rebuilt by each loadImages call. It holds only files whose URI ends in .png or .jpg, in the
     * order listFiles returns them.
     */
    public ArrayList<File> files;
    public FileAdapter adapter;
    public GalleryActivity activity;
    public RecyclerSwipeBinding binding ;

    public GalleryImagesFragment(){

    }



    @Override
    public void onResume() {
        super.onResume();
        activity=(GalleryActivity) getActivity();

        // Reloading on resume means files saved while another screen was in front appear when this
        // one returns.
        loadImages();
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
            loadImages();
            // The scan runs synchronously inside loadImages, so the list is already rebuilt when
            // the spinner is stopped here.
            binding.swipeRefresh.setRefreshing(false);
        });

        return binding.getRoot();
    }

    public final void loadImages() {

        files=new ArrayList<>();
        adapter=new FileAdapter(activity,files,this);
        binding.recyclerView.setAdapter(adapter);


        // listFiles returns null when the directory is missing or cannot be read. In that case the
        // new empty adapter stays attached and the empty view keeps its previous visibility.
        File[] directoryFiles = DownloadHelper.downloadDir.listFiles();
        if (directoryFiles != null) {
            for (File file : directoryFiles) {
                String url = Uri.fromFile(file).toString();
                // Matching is case-sensitive on the URI text, so a name ending in .JPG is not
                // listed.
                if (url.endsWith(".png") || url.endsWith(".jpg") ) {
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
        // The whole list goes into the intent as a Serializable ArrayList, so the full-view screen
        // receives every image along with the tapped Position.
        intent.putExtra("ImageDataFile",files);
        intent.putExtra("Position",index);
        activity.startActivity(intent);
    }
}
