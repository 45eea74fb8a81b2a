/*
 * Lists the names of added people as strings, each row with a delete icon that removes that name
 * and then notifies an optional listener. setShowDeleteBtn shows or hides the icon on every row
 * bound after the call.
 */
package com.valrorio.app.module.act.signin.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrorio.app.module.act.R;

public class AddPersonAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    private AddPersonListener listener;
    /**
     * Visible by default; rows already on screen keep their current state until they are bound
     * again.
     */
    private boolean showDeleteBtn=true;
    public AddPersonAdp(){
        super(R.layout.item_add_person_view);
    }

    public void setShowDeleteBtn(boolean mShowDeleteBtn){
        this.showDeleteBtn=mShowDeleteBtn;
    }
    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView tc = (TextView) helper.itemView.findViewById(R.id.item_add_person_name_tv);
        tc.setText(item);
        ImageView delete = (ImageView) helper.itemView.findViewById(R.id.item_add_person_delete_tv);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the first index of the string, so when names repeat, the earliest
                // equal entry is the one removed.
                remove(getData().indexOf(item));
                if(listener!=null){
                    // Called after the removal, so the listener already sees the shorter list.
                    listener.deletePerson();
                }
            }
        });
        helper.setVisible(R.id.item_add_person_delete_tv,showDeleteBtn);
    }

    public void setAddPersonListener(AddPersonListener listener){
        this.listener=listener;
    }
    public interface AddPersonListener{
        void deletePerson();
    }

}
