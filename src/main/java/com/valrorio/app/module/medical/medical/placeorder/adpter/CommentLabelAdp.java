/*
 * Renders comment labels as tappable chips in a RecyclerView, leaving selection bookkeeping to the
 * BaseCheckAdpter parent. getViewHolder builds a LabelHolder, and setHolderView styles it from
 * isSelect and wires its tap to checkPosition before notifying an optional CommentLabelListener.
 * That listener gets no arguments, so a caller that wants the chosen labels has to ask the
 * adapter's base class for them.
 */
package com.valrorio.app.module.medical.medical.placeorder.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.baseadpter.BaseCheckAdpter;
import com.valrorio.app.module.medical.R;
import com.valrorio.app.module.medical.medical.placeorder.bean.CommentLabel;

public class CommentLabelAdp extends BaseCheckAdpter<CommentLabel> {
    private Context mContext;
    private LayoutInflater inflater;
    private CommentLabelListener listener;

    public CommentLabelAdp(Context context){
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params resolve against it.
        View view = inflater.inflate(R.layout.item_comment_label,parent,false);
        return new LabelHolder(view);
    }

    @Override
    public void setHolderView(RecyclerView.ViewHolder holder,
                              int position, final CommentLabel ob) {
        if( holder instanceof  LabelHolder){
            ((LabelHolder) holder).update(ob);
            // A fresh click listener replaces the one from the row's previous item on every bind,
            // so the closure always acts on the bean now shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPosition(ob);
                    // The field is read at tap time, so the listener may be set after binding;
                    // when it is null, checkPosition still runs and only the callback is skipped.
                    if( listener != null ){
                        listener.onItemClick();
                    }
                }
            });
        }
    }


    public void setCommentLabelListener( CommentLabelListener listener ){
        this.listener = listener;
    }

    public interface CommentLabelListener {
        public void onItemClick();
    }

    class LabelHolder extends RecyclerView.ViewHolder{
        private TextView mLabelTv;

        public LabelHolder(View itemView) {
            super(itemView);
            mLabelTv = itemView.findViewById(R.id.item_comment_label_tv);
        }

        public void update( CommentLabel bean){
            mLabelTv.setText(bean.getLabel());

            if( isSelect(bean)){
                mLabelTv.setTextColor(mContext.getResources().getColor(R.color.text_black));
                mLabelTv.setBackgroundResource(R.drawable.home_hospital_evaluate);
            }else {
                mLabelTv.setTextColor(mContext.getResources().getColor(R.color.text_light_gray));
                mLabelTv.setBackgroundResource(R.drawable.home_hospital_evaluate1);
            }
        }
    }

}
