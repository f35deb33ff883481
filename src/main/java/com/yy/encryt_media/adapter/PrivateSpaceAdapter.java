package com.yy.encryt_media.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.encryt_media.R;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;

import java.util.List;

/**
 * Album tiles. The entry whose name equals the chuangjianxinxiangce string is the create tile
 * rather than an album.
 */
public class PrivateSpaceAdapter extends BaseQuickAdapter<PrivateSpaceEntity, BaseViewHolder> {

    public PrivateSpaceAdapter(@Nullable List<PrivateSpaceEntity> data) {
        super(R.layout.item_rv_private_space, data);
        addChildClickViewIds(R.id.ps_item_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PrivateSpaceEntity entity) {
        // For the create tile, the count is forced to 0 and its items are never read for the image
        // or placeholder choice.
        boolean isCreateTile = getContext().getString(R.string.chuangjianxinxiangce).equals(entity.getName());
        int totalCount = isCreateTile ? 0 : entity.getItems().size();
        // The image shows only for a real album with at least one item; otherwise the placeholder
        // shows. The create tile gets the add-file icon, no menu and an empty count. A video album
        // gets the video placeholder; any other type gets the picture one.
        holder.setVisible(R.id.ps_item_img, !isCreateTile && totalCount > 0)
                .setVisible(R.id.placeholderIv, isCreateTile || totalCount == 0)
                .setVisible(R.id.ps_item_menu, !isCreateTile)
                .setImageResource(R.id.placeholderIv, isCreateTile ? R.mipmap.icon_add_file : (entity.getType() == EncryptionHomeFragment.TYPE_VIDEO ? R.mipmap.not_file_video : R.mipmap.not_file_pic))
                .setText(R.id.ps_item_name, isCreateTile ? "创建新文件" : entity.getName())
                .setText(R.id.mCountTv, isCreateTile ? "" : String.valueOf(entity.getItems().size()));


        // Only an exactly empty cover falls back to not_img. Any other value is loaded as given.
        if ("".equals(entity.getCover())) {
            Glide.with(BaseApplication.getAppContext()).load(R.mipmap.not_img).into((ImageView) holder.getView(R.id.ps_item_img));
        } else {
            Glide.with(BaseApplication.getAppContext()).load(entity.getCover()).into((ImageView) holder.getView(R.id.ps_item_img));
        }
    }

}
