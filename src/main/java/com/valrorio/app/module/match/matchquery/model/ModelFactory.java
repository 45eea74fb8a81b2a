/*
 * Supplies the match-query model used by callers, and currently always hands back the
 * network-backed implementation.
 */
package com.valrorio.app.module.match.matchquery.model;

import com.valrorio.app.module.match.matchquery.model.impl.MatchQueryModelImplNet;

public class ModelFactory {

    /**
     * 网络数据
     */
    public static MatchQueryModel getQueryModel(){
        return new MatchQueryModelImplNet();
    }
}
