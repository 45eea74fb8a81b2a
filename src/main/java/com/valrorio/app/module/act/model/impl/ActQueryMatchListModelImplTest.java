/*
 * Builds an in-memory list of arena entries for a match list query, with no request, and emits it
 * once after a short delay. The label is chosen by parId alone; matchId, start and size have no
 * effect on the result.
 */
package com.valrorio.app.module.act.model.impl;

import com.valrorio.app.module.act.entity.ActArenaListEntity;
import com.valrorio.app.module.act.model.ActQueryMatchListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActQueryMatchListModelImplTest implements ActQueryMatchListModel {

    @Override
    public Observable<List<ActArenaListEntity>> getActQueryMatchList(int parId, int matchId, int start, int size) {
        List<ActArenaListEntity> result = new ArrayList<>();
        // For any parId other than 1 to 4 this stays empty, so the four entries are named just "1"
        // to "4".
        String tmpName = "";
        if (parId == 1) tmpName = "周擂台赛";
        else if (parId == 2) tmpName = "月擂台赛";
        else if (parId == 3) tmpName = "60进30";

        result.add(new ActArenaListEntity(tmpName + "1", 1, 1));
        result.add(new ActArenaListEntity(tmpName + "2", 2, 2));
        result.add(new ActArenaListEntity(tmpName + "3", 3, 3));
        result.add(new ActArenaListEntity(tmpName + "4", 4, 4));

        // parId 4 throws away the four entries built above and keeps only two, whose names end in
        // 1 and 2.
        if (parId == 4) {
            tmpName = "30强排位赛";
            result.clear();
            result.add(new ActArenaListEntity(tmpName + "1", 1, 1));
            result.add(new ActArenaListEntity(tmpName + "2", 2, 2));
        }
        // The 16 ms delay makes the emission asynchronous, on RxJava's computation scheduler by
        // default.
        return Observable.just(result).delay(16, TimeUnit.MILLISECONDS);
    }
}
