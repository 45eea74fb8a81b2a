/*
 * Extends the shared list view with a hook for the match header entity shown above the video list.
 */
package com.valrorio.app.module.act.video.contract;

import com.valrorio.app.module.act.common.list.contract.BaseListContract;
import com.valrorio.app.module.act.entity.ActVideoMatchHeaderEntity;

public interface ActVideoMainContract {
    interface View extends BaseListContract.View {

        void setHeaderEntity(ActVideoMatchHeaderEntity headerEntity);
    }
}
