/*
 * Shows photo and video entities in a RecyclerView, with a parallel list of checked flags that
 * edit mode uses to pick rows. A card tap outside edit mode opens a viewer route with the entity.
 * addItem and addItems append an unchecked flag for each item, so both lists keep the same length;
 * binding and clicks read both by position. loadItems runs deleteSelected on an io thread, which
 * removes checked entities from the database and disk. Back on the main thread it replaces the
 * items with the rest, resets flags and count, leaves edit mode and calls onDataLoaded.
 */
package com.yy.encryt_media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.encryt_media.R;
import com.yy.encryt_media.R2;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.app.encrypt.helper.DatabaseHelper;
import com.app.encrypt.helper.FileUtil;
import app.link.media.DateFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PhotoListItemAdapter extends RecyclerView.Adapter<PhotoListItemAdapter.PLIAHolder> {

    /**
     * Index i in checkedStates belongs to index i here; code that writes these public lists
     * directly must keep them the same length.
     */
    public List<PhotoListItemEntity> items = new ArrayList<>();
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * Read when a card is tapped: true toggles that row's check, false navigates to the viewer.
     */
    public boolean editMode = false;
    public boolean loadingMore = false;
    /**
     * Changed by card taps in edit mode, set by setAllChecked and reset once the checked items are
     * deleted. It is compared with checkedStates.size() to decide whether every item is checked.
     */
    public int selectedCount = 0;

    public interface SelectionListener {
        void onAllCheckedChanged(boolean isAllChecked);

        void onDataLoaded();
    }

    /**
     * May be null; the tap handler checks it before reporting.
     */
    public SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Counted fresh from the flags on each call, so unlike selectedCount it also reflects direct
     * writes to checkedStates.
     */
    public int getCheckedCount() {
        int count = 0;
        for (boolean checked : checkedStates) {
            if (checked) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PLIAHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new PLIAHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pl_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PLIAHolder holder, int position) {
        PhotoListItemEntity entity = items.get(position);
        // The application context ties the load to the app's lifecycle, not to a screen.
        Glide.with(BaseApplication.getAppContext()).load(entity.getPath()).into(holder.pvRvImg);
        if (entity.isVideo()) {
            holder.mVideoTimeTv.setText(DateFormatter.format(entity.getDuration()));
        } else {
            // A recycled row may still hold a video's duration.
            holder.mVideoTimeTv.setText("");
        }

        // Visibility is set on every bind because a recycled row may still show a previous item's
        // check overlay.
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(position)) {
                holder.mCheckLy.setVisibility(View.VISIBLE);
            } else {
                holder.mCheckLy.setVisibility(View.GONE);
            }
        }

        // A new listener replaces the one from the row's previous item; it reads editMode when
        // tapped, not when bound.
        holder.cardView.setOnClickListener(v -> {
            if (editMode) {

                // The flag, count and overlay change together here, with no rebind of the row.
                if (checkedStates.get(position)) {
                    selectedCount--;
                    holder.mCheckLy.setVisibility(View.GONE);
                    checkedStates.set(position, false);
                } else {
                    selectedCount++;

                    holder.mCheckLy.setVisibility(View.VISIBLE);
                    checkedStates.set(position, true);
                }
                if (selectionListener != null) {
                    // Example: with 3 items and 2 checked, checking the third makes selectedCount
                    // 3, equal to the size, so true is reported; unchecking any one reports false.
                    if (selectedCount == checkedStates.size()) {
                        selectionListener.onAllCheckedChanged(true);
                    } else {
                        selectionListener.onAllCheckedChanged(false);
                    }
                }
            } else {
                // The route path and the extra key must match the page that receives the
                // Parcelable entity.
                ARouter.getInstance().build("/encryt/LOOK_IV").withParcelable("photo_entity_item", entity).navigation();
            }
        });
    }

    public List<PhotoListItemEntity> getItemList() {
        // Returns the adapter's own list, so changes through it affect what is displayed.
        return items;
    }

    /**
     * Sets every flag and the count, and rebinds all rows. The item list is untouched.
     */
    public void setAllChecked(boolean checked) {
        for (int i = 0; i < checkedStates.size(); i++) {
            checkedStates.set(i, checked);
        }
        // Example: with 5 flags, checking all sets the count to 5, so the next tap that unchecks
        // one reports not all checked.
        selectedCount = checked ? checkedStates.size() : 0;
        notifyDataSetChanged();
    }

    public void addItem(PhotoListItemEntity entity) {
        items.add(entity);
        checkedStates.add(false);
        notifyDataSetChanged();
    }

    /**
     * The parameter hides the field; this.items is the adapter's list.
     */
    public void addItems(List<PhotoListItemEntity> items) {
        this.items.addAll(items);
        for (PhotoListItemEntity entity : items) {
            checkedStates.add(false);
        }
        notifyDataSetChanged();
    }

    public void loadItems() {
        // An exception thrown from deleteSelected is delivered to onError rather than crashing the
        // io thread.
        Observable.<List<PhotoListItemEntity>>create(emitter -> deleteSelected(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhotoListItemEntity>>() {
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onError and onComplete can dispose the subscription.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<PhotoListItemEntity> newItems) {
                        items.clear();
                        items.addAll(newItems);
                        // The checked items are gone: one unchecked flag for each item left, set
                        // here on the main thread, which binds from them.
                        checkedStates.clear();
                        // nCopies returns a fixed list, but addAll copies its values, so
                        // checkedStates stays writable for later taps.
                        checkedStates.addAll(Collections.nCopies(newItems.size(), false));
                        selectedCount = 0;

                        notifyDataSetChanged();

                       editMode = false;
                        // By now the items, flags and count hold only what remains, and edit mode
                        // is off.
                        selectionListener.onDataLoaded();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the lists, count and edit mode stay as they were and
                        // onDataLoaded is not called.
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }
                });
    }


    // Deletes the checked items from the database and disk, then emits the remaining ones
    private void deleteSelected(ObservableEmitter<List<PhotoListItemEntity>> emitter) throws Exception{
        // index walks the unmodified items list while the iterator walks a copy of the flags, so
        // this background thread changes no list that the main thread binds from. Example: flags
        // [F,T,F] over [a,b,c] yields newItems [a,c]; onNext then sets the flags to [F,F].
        List<PhotoListItemEntity> newItems = new ArrayList<>();

        int index = 0;
        Iterator<Boolean> iterator = new ArrayList<>(checkedStates).iterator();

        while (iterator.hasNext()) {
            boolean checked = iterator.next();
            if (checked) {

                PhotoListItemEntity item = items.get(index);
                // The database row is removed before the file at the entity's path.
                DatabaseHelper.getInstance().getDatabase().getPhotoDao().delete(item);

                FileUtil.deleteFile(item.getPath());

                // Dropping the flag keeps the copy in step with newItems.
                iterator.remove();
            } else {
                newItems.add(items.get(index));
            }
            index++;
        }


        // One emission followed by completion, so onNext runs once for each loadItems call.
        emitter.onNext(newItems);
        emitter.onComplete();
    }


    public void setEditMode(boolean editMode) {
        // Every row is rebound after the mode changes.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills these fields through the generated _ViewBinding class; the
     * annotations use R2 ids.
     */
    public class PLIAHolder extends BaseViewHolder {

        @BindView(R2.id.pv_rv_img)
        public ImageView pvRvImg;
        @BindView(R2.id.card_view)
        public CardView cardView;

        @BindView(R2.id.mCheckLy)
        public RelativeLayout mCheckLy;

        @BindView(R2.id.mVideoTimeTv)
        public TextView mVideoTimeTv;

        public PLIAHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



}
