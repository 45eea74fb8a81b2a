/*
 * Lists CompanyEntity rows through BaseQuickAdapter, showing each company name in item_unit_recy
 * and handing the tapped item to an optional UnitAdpListener.
 */
package com.valrorio.app.infomation.adapter;

import android.view.View;
import android.widget.TextView;

import com.tellenia.zgph.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.infomation.entity.CompanyEntity;

public class UnitAdp extends BaseQuickAdapter<CompanyEntity, BaseViewHolder> {

    /**
     * Read at click time, so it can be set before or after rows are bound; taps do nothing while
     * it is null.
     */
    private UnitAdpListener listener ;

    public UnitAdp() {
        super(R.layout.item_unit_recy);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanyEntity item) {

        TextView txt = (TextView) helper.itemView.findViewById(R.id.item_unit_tv);

        txt.setText(item.getCompanyName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null) listener.onItemClick(item);
            }
        });

    }

    /**
     * Callback that receives the CompanyEntity bound to the tapped row.
     */
    public interface UnitAdpListener {
        void onItemClick(CompanyEntity item) ;
    }

    public void setUnitAdpListener(UnitAdpListener listener) {
        this.listener = listener ;
    }

}
