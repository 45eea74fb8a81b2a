/*
 * Binds a sectioned video list. Header entities show their header text in the section layout and
 * make the section frame clickable. Item entities wrap a video entity (item.t) whose name,
 * description and URL-derived thumbnail fill the row layout. Thumbnail requests are tracked per
 * play view through its tag, so a rebind cancels the request made before it.
 */
package com.valrorio.app.module.act.video.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActVideoMainEntity;
import com.valrorio.app.module.act.utils.CreateBitmap;
import com.valrorio.app.module.netrequest.utils.RxSchedulerHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ActVideoMainAdapter extends BaseSectionQuickAdapter<ActVideoMainEntity, BaseViewHolder> {


    public ActVideoMainAdapter() {
        // The item layout comes first and the section header layout second; the backing list
        // starts empty with capacity 2.
        super(R.layout.item_act_video_list, R.layout.item_act_video_section, new ArrayList<ActVideoMainEntity>(2));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ActVideoMainEntity item) {
        helper.addOnClickListener(R.id.fl_act_video_section)
                .setText(R.id.tv_act_video_section_name, item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ActVideoMainEntity item) {

        helper.setText(R.id.tv_act_video_list_act_name, "《" + item.t.getName() + "》")
                .setText(R.id.tv_act_video_list_act_desc, item.t.getDesc());

        ImageView playView = helper.getView(R.id.img_act_video_list_play);
        // The tag holds the Disposable of the previous bind's thumbnail request. Disposing it
        // stops an old bitmap from overwriting this item's thumbnail when the holder is recycled.
        Object previous = playView.getTag(R.id.img_act_video_list_play);
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
        playView.setTag(R.id.img_act_video_list_play, CreateBitmap.getInstence(helper.itemView.getContext()).createBitmap(item.t.getVideoUrl()).compose(RxSchedulerHelper.transMain())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap mBitmap) throws Exception {
                        ((ImageView) helper.getView(R.id.img_act_video_list_play)).setImageBitmap(mBitmap);
                    }
                }));

    }
}
