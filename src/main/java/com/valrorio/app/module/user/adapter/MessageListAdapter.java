package com.valrorio.app.module.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.valrorio.app.module.user.MessageConstants;
import com.valrorio.app.module.user.bean.MsgBean;
import com.valrorio.appbase.view.recyclerview.BaseRecyclerAdapter;

//消息列表
public class MessageListAdapter extends BaseRecyclerAdapter<MsgBean> {


    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, MsgBean messageItem) {

        ImageView mLogo = viewHolder.findViewById(R.id.img_logo);
        TextView mTime = viewHolder.findViewById(R.id.tv_time);
        TextView mContent = viewHolder.findViewById(R.id.tv_content);
        ImageView mImgRed = viewHolder.findViewById(R.id.iv_red_point);

        // Time and content are set straight from the bean with no formatting.
        mTime.setText(messageItem.getTime());

        //按消息类型显示图标
        switch (messageItem.getType()){
            // Types outside 1 to 6 set no icon, so a reused row keeps the icon from the item it
            // showed before.
            case MessageConstants.MESSAGE_TYPE_ORDER:
                mLogo.setImageResource(R.drawable.mine_order1);
                break;
            case MessageConstants.MESSAGE_TYPE_SHOP:
                mLogo.setImageResource(R.drawable.mine_order5);
                break;
            case MessageConstants.MESSAGE_TYPE_SKILL_MATCH:
                mLogo.setImageResource(R.drawable.mine_order12);
                break;
            case MessageConstants.MESSAGE_TYPE_UNION_ROLL:
                mLogo.setImageResource(R.drawable.mine_order10);
                break;
            case MessageConstants.MESSAGE_TYPE_ACTIVITY_COLA:
                mLogo.setImageResource(R.drawable.mine_order14);
                break;
            case MessageConstants.MESSAGE_TYPE_ACT:
                mLogo.setImageResource(R.drawable.mine_order16);
                break;
        }
        // Content wraps over several lines whatever the layout declares.
        mContent.setSingleLine(false);
        // Unread messages show the red point. Read ones hide it.
        mImgRed.setVisibility(messageItem.isRead() ? View.GONE : View.VISIBLE);

        mContent.setText(messageItem.getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message_list, parent, false);
        return new ViewHolder(view);
    }
}
