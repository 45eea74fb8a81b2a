/*
 * Implements SignUpModel by calling the matching RequestAct.act() endpoint, which yields the
 * response as a String, and mapping that string to typed objects with ParseUtil. Single-object
 * responses go through parseObject and list responses go through parseArray, each inside an RxJava
 * map. Parsing therefore happens as each response string is emitted, and an exception thrown while
 * parsing reaches subscribers as an Observable error. No state is kept between calls.
 */
package com.valrorio.app.module.act.signin.model;

import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineActInfoData;
import com.brivirix.modules.usermobileact.data.request.UserMobileReqArtFestivalMineModifyActData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalActTypeListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalCommissionListData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMatchSignData;
import com.brivirix.modules.usermobileact.data.response.UserMobileResArtFestivalMineActInfoData;
import com.valrorio.app.module.api.RequestAct;
import com.valrorio.app.module.utils.ParseUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SignUpModelNet implements SignUpModel {


    @Override
    public Observable<UserMobileResArtFestivalMineActInfoData> getUserMobileArtFestivalMineActInfo(UserMobileReqArtFestivalMineActInfoData data) {
        // The request object is passed through unchanged, and the response string is parsed into a
        // single info object.
        return RequestAct.act().getUserMobileArtFestivalMineActInfo(data)
                .map(new Function<String, UserMobileResArtFestivalMineActInfoData>() {
                    @Override
                    public UserMobileResArtFestivalMineActInfoData apply(String s) throws Exception {
                        return ParseUtil.parseObject(s, UserMobileResArtFestivalMineActInfoData.class);
                    }
                });
    }

    @Override
    public Observable<UserMobileResArtFestivalMineActInfoData> getUserMobileArtFestivalMineModifyAct(UserMobileReqArtFestivalMineModifyActData req) {
        // Parses the modify response into the same info type used by
        // getUserMobileArtFestivalMineActInfo.
        return RequestAct.act().getUserMobileArtFestivalMineModifyAct(req)
                .map(new Function<String, UserMobileResArtFestivalMineActInfoData>() {
                    @Override
                    public UserMobileResArtFestivalMineActInfoData apply(String s) throws Exception {
                        return ParseUtil.parseObject(s, UserMobileResArtFestivalMineActInfoData.class);
                    }
                });
    }

    @Override
    public Observable<UserMobileResArtFestivalMatchSignData> getUserMobileArtFestivalMatchSign(UserMobileReqArtFestivalMatchSignData req) {
        // Parses the sign-up reply as one object of the match-sign response type.
        return RequestAct.act().getUserMobileArtFestivalMatchSign(req)
                .map(new Function<String, UserMobileResArtFestivalMatchSignData>() {
                    @Override
                    public UserMobileResArtFestivalMatchSignData apply(String s) throws Exception {
                        return ParseUtil.parseObject(s, UserMobileResArtFestivalMatchSignData.class);
                    }
                });
    }

    @Override
    public Observable<List<UserMobileResArtFestivalActTypeListData>> getUserMobileArtFestivalActTypeList() {
        // The endpoint takes no request; the string is parsed as an array, so the Observable emits
        // the whole type list as one List.
        return RequestAct.act().getUserMobileArtFestivalActTypeList()
                .map(new Function<String, List<UserMobileResArtFestivalActTypeListData>>() {
                    @Override
                    public List<UserMobileResArtFestivalActTypeListData> apply(String s) throws Exception {
                        return ParseUtil.parseArray(s, UserMobileResArtFestivalActTypeListData.class);
                    }
                });
    }

    @Override
    public Observable<List<UserMobileResArtFestivalCommissionListData>> getUserMobileArtFestivalMatchCommissionList() {
        // Uses the same array parsing as the type list, applied to the commission list response.
        return RequestAct.act().getUserMobileArtFestivalMatchCommissionList()
                .map(new Function<String, List<UserMobileResArtFestivalCommissionListData>>() {
                    @Override
                    public List<UserMobileResArtFestivalCommissionListData> apply(String s) throws Exception {
                        return ParseUtil.parseArray(s, UserMobileResArtFestivalCommissionListData.class);
                    }
                });
    }



    /**
     * Builds five top-level types with ids "0" to "4", each with five children whose ids are also
     * "0" to "4". Child ids therefore repeat across parents and are unique only within one parent;
     * for example, parent "2" has a child with id "2".
     */
    private List<UserMobileResArtFestivalActTypeListData> getTestModel(){
        List<UserMobileResArtFestivalActTypeListData> datas =  new ArrayList<>();
        for(int i = 0;i<5;i++){
            UserMobileResArtFestivalActTypeListData bigdata = new UserMobileResArtFestivalActTypeListData();
            bigdata.setTypeId(String.valueOf(i));
            bigdata.setTypeName("测试大类--"+i);
            List<UserMobileResArtFestivalActTypeListData> smalldatas =  new ArrayList<>();
            for(int j = 0;j<5;j++){
                UserMobileResArtFestivalActTypeListData samlltype = new UserMobileResArtFestivalActTypeListData();
                samlltype.setTypeId(String.valueOf(j));
                samlltype.setTypeName("测试小类--"+j);
                smalldatas.add(samlltype);
            }
            // Each parent gets its own newly created child list, so the five parents share no list
            // objects.
            bigdata.setChildren(smalldatas);
            datas.add(bigdata);
        }
        return datas;
    }

}
