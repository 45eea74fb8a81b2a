/*
 * Binds the sectioned news list used by the index screen and by the per-category lists. Header
 * rows show a section name and a clickable frame; content rows show a title, a subtitle, an HTML
 * excerpt and an image loaded with Glide.
 */
package com.valrorio.app.module.act.news.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.entity.ActNewsIndexSection;

import java.util.ArrayList;

public class ActNewsIndexAdapter extends BaseSectionQuickAdapter<ActNewsIndexSection, BaseViewHolder> {

    public ActNewsIndexAdapter() {
        // The first layout is for content rows and the second for headers; the list starts empty.
        super(R.layout.item_act_news_list_comment,
                R.layout.item_act_news_index_section,
                new ArrayList<ActNewsIndexSection>(2));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final ActNewsIndexSection item) {
        int position = getData().indexOf(item);
        // setGone with false hides the view, so only the row at position 0 loses both dividers.
        helper.setText(R.id.tv_act_news_section_name, item.header)
                .setGone(R.id.view_act_news_divider, position == 0 ? false : true)
                .setGone(R.id.view_act_news_divider_line, position == 0 ? false : true)
                .addOnClickListener(R.id.fl_act_news_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActNewsIndexSection item) {
        helper.setText(R.id.item_act_comment_name, item.t.getTitle())
                .setText(R.id.item_act_comment_content, item.t.getSubTitle())
                .setText(R.id.item_act_comment_desc, getHtmlDesc(item.t.getContent()))
                .setGone(R.id.item_act_comment_desc, !TextUtils.isEmpty(item.t.getContent()));
        Glide.with(helper.itemView.getContext())
                .load(item.t.getImg())
                .into((ImageView) helper.getView(R.id.item_act_comment_img));
    }

    private CharSequence getHtmlDesc(String content) {
        CharSequence desc = "";
        try {
            // Image tags are removed before parsing so no pictures load in the excerpt. For
            // example, <p>Hi<img src=x></p> becomes <p>Hi</p> and renders as Hi. Any exception,
            // including one from null content, leaves the empty string.
            String des = content.replaceAll("<img[^>]*>", "");
            desc = Html.fromHtml(des);
        } catch (Exception e) {

        }
        return desc;
    }
}
