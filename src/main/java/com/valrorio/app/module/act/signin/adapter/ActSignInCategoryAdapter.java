/*
 * Shows a two-level category list in which top rows expand and collapse their children and child
 * rows report taps. The constructor registers one layout per item type. convert dispatches on the
 * type and casts to ActCategoryFirst or ActCategorySecond. Top rows toggle expansion through the
 * base adapter's expand and collapse, using their position in the current data. Taps on child rows
 * surface as child-click events on the name view, for the host to handle.
 */
package com.valrorio.app.module.act.signin.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valrorio.app.module.act.R;
import com.valrorio.app.module.act.common.Constants;
import com.valrorio.app.module.act.entity.ActCategoryFirst;
import com.valrorio.app.module.act.entity.ActCategorySecond;

import java.util.ArrayList;

/**
 * @Description ：活动报名分类的
 */
public class ActSignInCategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public ActSignInCategoryAdapter() {
        // Starts empty; the data is supplied later through the base adapter.
        super(new ArrayList<MultiItemEntity>());
        addItemType(Constants.CATEGORY_TYPE_TOP, R.layout.item_act_sign_in_category_top);
        addItemType(Constants.CATEGORY_TYPE_SECOND,R.layout.item_act_sign_in_category_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each type constant must match the entity class it is cast to, or the cast throws
        // ClassCastException; rows with an unknown type are left unbound.
        switch (item.getItemType()){
            case Constants.CATEGORY_TYPE_TOP:
                showTopItem(helper, (ActCategoryFirst) item);
                break;
            case Constants.CATEGORY_TYPE_SECOND:
                showSecondItem(helper, (ActCategorySecond) item);
                break;
            default:
                break;
        }
    }

    /**
     * 顶部的item
     * @param helper
     * @param item
     */
    private void showTopItem(BaseViewHolder helper, final ActCategoryFirst item) {
        helper.setText(R.id.tv_act_category_name, item.getName());
        TextView tvName = helper.getView(R.id.tv_act_category_name);
        // The right-hand arrow reflects the current state, home_art_arrow1 when expanded and
        // home_art_arrow2 when collapsed, and it is redrawn on every bind.
        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isExpanded() ? R.drawable.home_art_arrow1 : R.drawable.home_art_arrow2, 0);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isExpanded()) {
                    // The position is looked up at click time rather than captured at bind time,
                    // because expanding or collapsing earlier groups shifts the rows after them.
                    collapse(getData().indexOf(item));
                } else {
                    expand(getData().indexOf(item));
                }
            }
        });
    }
    /**
     * 子item
     * @param helper
     * @param item
     */
    public void showSecondItem(BaseViewHolder helper, final ActCategorySecond item) {
        // Registers the name view for the adapter's child-click callback instead of handling the
        // tap here.
        helper.setText(R.id.tv_act_category_name, item.getName())
                .addOnClickListener(R.id.tv_act_category_name);
    }
}
