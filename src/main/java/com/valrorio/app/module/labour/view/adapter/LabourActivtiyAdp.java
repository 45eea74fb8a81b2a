/*
 * Shows LabourActivity items in a RecyclerView as item_labour_activity rows, each with a preview
 * image, a title, a time range and an ended overlay. onCreateViewHolder inflates the row, and
 * onBindViewHolder calls the holder's update and attaches a click handler. The listener registered
 * through setLabourActivtiyAdpListener is told only of taps on rows whose overlay is hidden. The
 * list given to the constructor is kept as the reference, so getItemCount follows its current
 * size.
 */
package com.valrorio.app.module.labour.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.commonlib.Utils.Logs;
import com.valrorio.app.module.labour.view.bean.LabourActivity;
import com.valrorio.app.module.utils.TimeUtils;
import com.valrorio.app.util.GlideUtil;

import java.util.List;

/**
 * 首页活动的适配器
 *
 */
public class LabourActivtiyAdp extends RecyclerView.Adapter<LabourActivtiyAdp.LabourActivityHolder> {
    private Context mContext;
    private List<LabourActivity> mData;
    private LayoutInflater inflater;
    /**
     * The listener is read at click time, so it may be set before or after rows are bound; while
     * it is null, taps do nothing.
     */
    private LabourActivtiyAdpListener listener;

    public LabourActivtiyAdp(Context context, List<LabourActivity> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LabourActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_labour_activity, parent, false);
        return new LabourActivityHolder(view);
    }

    @Override
    public void onBindViewHolder(final LabourActivityHolder holder, int position) {
        final LabourActivity labourActivity = mData.get(position);
        holder.update(labourActivity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shadowView doubles as the ended marker set in update, so activities shown as
                // ended cannot be clicked.
                if (listener != null && holder.shadowView.getVisibility() != View.VISIBLE) {
                    listener.onItemClick(labourActivity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class LabourActivityHolder extends RecyclerView.ViewHolder {
        private ImageView previewImg;
        private TextView titleTv;
        private TextView timeTv;
        private View shadowView;
        private ImageView endImg;

        public LabourActivityHolder(View itemView) {
            super(itemView);
            previewImg = (ImageView) itemView.findViewById(R.id.item_labour_activty_preview);
            titleTv = (TextView) itemView.findViewById(R.id.item_labour_activty_title);
            timeTv = (TextView) itemView.findViewById(R.id.item_labour_activty_time);
            shadowView = itemView.findViewById(R.id.item_labour_activity_shadow);
            endImg = (ImageView) itemView.findViewById(R.id.item_labour_activity_end_img);
        }

        public void update(LabourActivity labourActivity) {
            GlideUtil.loadImage(mContext, labourActivity.getImgurl(), previewImg);
            // With an end time the row reads "begin 至 end"; without one it shows only the begin
            // time.
            if (!TextUtils.isEmpty(labourActivity.getEndTime())) {
                timeTv.setText(labourActivity.getBenginTime() + " 至 " + labourActivity.getEndTime());
            } else {
                timeTv.setText(labourActivity.getBenginTime());
            }
            titleTv.setText(labourActivity.getTitle());
            Logs.d("dwqddwddwq", "status:" + labourActivity.getStatus());
            // A non-empty status decides by exact match with 已结束. Any other non-empty status
            // counts as running and hides the overlay.
            if (!TextUtils.isEmpty(labourActivity.getStatus())) {
                if (labourActivity.getStatus().equals("已结束")) {
                    shadowView.setVisibility(View.VISIBLE);
                    endImg.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, rather than GONE, keeps the overlay and the end badge taking up
                    // space, so the row layout does not shift between states.
                    shadowView.setVisibility(View.INVISIBLE);
                    endImg.setVisibility(View.INVISIBLE);
                }
            } else {
                // Without a status, the end time is parsed to milliseconds and compared with the
                // current clock. An end earlier than now marks the activity as ended.
                long enshijiancuo = TimeUtils.parseTimeMillis(labourActivity.getEndTime());
                if (enshijiancuo < System.currentTimeMillis()) {
                    shadowView.setVisibility(View.VISIBLE);
                    endImg.setVisibility(View.VISIBLE);
                } else {
                    shadowView.setVisibility(View.INVISIBLE);
                    endImg.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setLabourActivtiyAdpListener(LabourActivtiyAdpListener listener) {
        this.listener = listener;
    }

    /**
     * Called for a tap on a row that is not marked as ended.
     */
    public interface LabourActivtiyAdpListener {
        void onItemClick(LabourActivity labourActivity);
    }
}
