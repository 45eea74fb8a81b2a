/*
 * Binds message-center entries onto rows supplied by BaseRecyclerAdapter, using a single row
 * layout. Each row shows a bean-supplied icon, title, latest time and content, plus a red unread
 * dot.
 */
package com.valrorio.app.module.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.brivirix.modules.usermobileuser.data.response.MessageBean;
import com.valrorio.app.framework.fragment.UsualFragment;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

/**
 * 消息中心
 */
public class MessageCenterAdapter extends BaseRecyclerAdapter<MessageBean> {
    private UsualFragment mUsualFragment;

    public MessageCenterAdapter(UsualFragment usualFragment) {
        mUsualFragment = usualFragment;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, MessageBean messageBean) {
        // Views are looked up through the holder on every bind rather than cached in fields.
        ImageView mLogo = viewHolder.findViewById(R.id.img_logo);
        ImageView mRedPoint = viewHolder.findViewById(R.id.iv_red_point);
        TextView mMessageTitle = viewHolder.findViewById(R.id.tv_message_title);
        TextView mLatelyTime = viewHolder.findViewById(R.id.tv_lately_time);
        TextView mMessageContent = viewHolder.findViewById(R.id.tv_lately_massage_content);

        mMessageTitle.setText(messageBean.getTitleName());
        // The icon is a drawable resource id taken from the bean, not a loaded image URL.
        mLogo.setImageResource(messageBean.getIconRes());
        // Only the exact string "1" shows the dot; null or any other value hides it. Visibility is
        // set in both branches so recycled rows do not keep an old dot.
        if ("1".equals(messageBean.getHaveUnread())) {
            mRedPoint.setVisibility(View.VISIBLE);
        } else {
            mRedPoint.setVisibility(View.GONE);
        }

        mLatelyTime.setText(messageBean.getCreateTime());
        mMessageContent.setText(messageBean.getContent());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message_center, parent, false);
        return new ViewHolder(view);
    }
}
