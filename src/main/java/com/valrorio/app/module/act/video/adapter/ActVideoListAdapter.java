/*
 * Binds video list rows from ActVideoListEntity items. The name is wrapped in 《》 and shown with
 * the description. The video URL is turned into a thumbnail bitmap asynchronously by CreateBitmap,
 * and transMain delivers it on the main thread to the play image. A per-bind token kept in the
 * view's tag stops late results from landing on a recycled row.
 */
package com.valrorio.app.module.act.video.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActVideoListEntity;
import com.valrorio.app.module.act.utils.CreateBitmap;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.functions.Consumer;

public class ActVideoListAdapter extends BaseQuickAdapter<ActVideoListEntity, BaseViewHolder> {

    public ActVideoListAdapter() {
        super(R.layout.item_act_video_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ActVideoListEntity item) {

        helper.setText(R.id.tv_act_video_list_act_name, "《" + item.getName() + "》")
                .setText(R.id.tv_act_video_list_act_desc, item.getDesc());

        // The thumbnail is made from the video URL through CreateBitmap, and the result is set on
        // the play image of this row's holder while the row is still bound to this request.
        final ImageView imgPlay = (ImageView) helper.getView(R.id.img_act_video_list_play);
        // Each bind makes a new object. A later bind of the same recycled holder replaces the tag,
        // so the identity check below drops a bitmap that arrives for the earlier item.
        final Object bindToken = new Object();
        imgPlay.setTag(R.id.img_act_video_list_play, bindToken);
        CreateBitmap.getInstence(helper.itemView.getContext()).createBitmap(item.getVideoUrl()).compose(RxSchedulerHelper.transMain())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap mBitmap) throws Exception {
                        if (imgPlay.getTag(R.id.img_act_video_list_play) == bindToken) {
                            imgPlay.setImageBitmap(mBitmap);
                        }
                    }
                });

    }
}
