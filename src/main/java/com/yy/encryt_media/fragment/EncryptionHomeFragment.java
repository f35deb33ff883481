/*
 * Fragment for the private-space home. onCreateView inflates the layout, attaches a
 * HomeClickHandler and puts a three-column grid of albums inside fl_contair. onResume then
 * refreshes the photo and video counts and the album list each time the fragment shows. Clicks
 * route through HomeClickHandler to showAlbums, which stores the chosen kind in type so the same
 * tab comes back on the next resume. All queries go to the shared DaoSession on the calling
 * thread.
 */
package com.yy.encryt_media.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.encryt_media.R;
import com.yy.encryt_media.adapter.PrivateSpaceAdapter;
import com.yy.encryt_media.databinding.FragmentEncryptionHomeBinding;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.DaoSession;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.encryt_media.greendaodb.PrivateSpaceEntityDao;

import java.util.ArrayList;
import java.util.List;

import app.media.storage.util.DaoManager;

/**
 * 私密基地 tab: the counts of hidden photos and videos, and the albums of the chosen kind (photo or
 * video tab) under the create tile.
 */
public class EncryptionHomeFragment extends Fragment {
    /** Album type of videos; every other type holds pictures. */
    public static final int TYPE_VIDEO = 0;
    /**
     * Any value other than TYPE_VIDEO means pictures, so photo albums are matched by Type != 0,
     * not by Type == 1.
     */
    public static final int TYPE_PHOTO = 1;

    public FragmentEncryptionHomeBinding binding;
    public PrivateSpaceAdapter adapter;
    /**
     * Keeps its value across onResume calls, so the last chosen tab is shown again; it starts on
     * photos.
     */
    public int type = TYPE_PHOTO;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_encryption_home, container, false);
        binding.setHandler(new HomeClickHandler());
        adapter = new PrivateSpaceAdapter(new ArrayList<>());
        // The grid is built in code and added to fl_contair rather than declared in the layout, so
        // the binding has no field for it and its content changes only through adapter.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        list.setAdapter(adapter);
        ((FrameLayout) binding.getRoot().findViewById(R.id.fl_contair)).addView(list);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both refresh on every resume, so rows added or removed elsewhere appear when the user
        // returns. binding already exists by then because onResume follows onCreateView.
        showCounts();
        showAlbums(type);
    }

    public void showCounts() {
        PhotoListItemEntityDao photos = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao();
        // count() returns a long that fills the string resource's format argument. Rows with
        // IsVideo false are counted as photos and rows with IsVideo true as videos.
        binding.tvPhotoCount.setText(getString(R.string.encryt_photo_count,
                photos.queryBuilder().where(PhotoListItemEntityDao.Properties.IsVideo.eq(false)).count()));
        binding.tvVideoCount.setText(getString(R.string.encryt_video_count,
                photos.queryBuilder().where(PhotoListItemEntityDao.Properties.IsVideo.eq(true)).count()));
    }

    /** Marks the kind's tab with its divider and lists its albums, the create tile first. */
    public void showAlbums(int type) {
        this.type = type;
        // ivPrivate and ivVideo mark the chosen tab. INVISIBLE rather than GONE keeps their space,
        // so the tab row does not shift.
        binding.ivPrivate.setVisibility(type == TYPE_VIDEO ? View.INVISIBLE : View.VISIBLE);
        binding.ivVideo.setVisibility(type == TYPE_VIDEO ? View.VISIBLE : View.INVISIBLE);
        DaoSession session = DaoManager.getInstance().getDaoSession();
        List<PrivateSpaceEntity> albums = new ArrayList<>();
        // The create tile is a PrivateSpaceEntity that is never saved: it has no pseId, only a
        // name and the current type, and it is always first in the list.
        PrivateSpaceEntity create = new PrivateSpaceEntity();
        create.setName(getString(R.string.chuangjianxinxiangce));
        create.setType(type);
        albums.add(create);
        // For type 0 the query takes albums with Type 0, and for any other type it takes every
        // album whose Type is not 0. For example, stored types 0, 1 and 2 give the photo tab the
        // albums of types 1 and 2.
        albums.addAll(session.getPrivateSpaceEntityDao().queryBuilder()
                .where(type == TYPE_VIDEO ? PrivateSpaceEntityDao.Properties.Type.eq(TYPE_VIDEO) : PrivateSpaceEntityDao.Properties.Type.notEq(TYPE_VIDEO))
                .list());
        // setList replaces the whole list, so repeated calls never duplicate the create tile.
        adapter.setList(albums);
    }

    public class HomeClickHandler {
        public void onClick(View view) {
            // Only tvVideoCount selects videos; any other clicked view, including tvPhotoCount,
            // selects photos.
            showAlbums(view == binding.tvVideoCount ? TYPE_VIDEO : TYPE_PHOTO);
        }
    }
}
