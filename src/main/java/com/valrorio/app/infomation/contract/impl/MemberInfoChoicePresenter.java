/*
 * Presenter that supplies fixed option lists for the member information questionnaire; it makes no
 * request. Most getters build their list by splitting one comma-separated string with getData,
 * which numbers the options from "1" in order. The vacation and skill lists are built by hand,
 * with types "1" to "4" set explicitly. Every getter does nothing while the view is null, which is
 * the state after detach.
 */
package com.valrorio.app.infomation.contract.impl;

import com.valrorio.app.infomation.contract.MemberInfoChoiceContract;
import com.valrorio.app.infomation.entity.ChoiceEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoChoicePresenter implements MemberInfoChoiceContract.Presenter {
    /**
     * Created when the field is initialised and never given a subscription here. detach disposes
     * it and sets it to null.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private MemberInfoChoiceContract.View mContractView;

    /**
     * Unlike the other presenters in this package, this constructor does not call setPresenter on
     * the view.
     */
    public MemberInfoChoicePresenter(MemberInfoChoiceContract.View mContractView) {
        this.mContractView = mContractView;
    }

    @Override
    public void getContractData() {
        if (null != mContractView) {
            // The split uses the ASCII comma only. The full-width comma inside the second option
            // therefore keeps that option whole, giving five options typed "1" to "5".
            mContractView.setContractData(getData("与工作单位签订了劳动合同,与工作单位签订过劳动合同，但合同已过期没有续签,与工作单位签订了聘用合同（仅指事业单位）,签订了其他用工合同,没签任何合同"));
        }

    }

    @Override
    public void getLabourData() {
        if (null != mContractView) {
            mContractView.setLabourData(getData("约定了全部月工资（或年工资）的具体数额,只约定了底薪的数额,只约定了不低于当地最低工资标准,没有关于劳动报酬数额的具体约定,记不清"));
        }
    }

    @Override
    public void getTimeData() {
        if (null != mContractView) {
            // Gives four options, typed "1" to "4" by position.
            mContractView.setTimeData(getData("8小时及以内,8小时以上至10小时,10小时以上至12小时,12小时以上"));
        }
    }

    @Override
    public void getVacationData() {
        if (null != mContractView) {
            // Built by hand instead of through getData. Types "1" to "4" follow list order, which
            // matches what getData would assign.
            List<ChoiceEntity> mVacationData = new ArrayList<>();
            ChoiceEntity entity1 = new ChoiceEntity();
            entity1.setContent("按规定享受了带薪年假");
            entity1.setType("1");

            ChoiceEntity entity2 = new ChoiceEntity();
            entity2.setContent("享受了带薪年假，但没有达到规定天数");
            entity2.setType("2");

            ChoiceEntity entity3 = new ChoiceEntity();
            entity3.setContent("没有享受带薪年假，得到了相应补偿");
            entity3.setType("3");

            ChoiceEntity entity4 = new ChoiceEntity();
            entity4.setContent("没有享受带薪年假，没有补偿");

            entity4.setType("4");
            mVacationData.add(entity1);
            mVacationData.add(entity2);
            mVacationData.add(entity3);
            mVacationData.add(entity4);
            mContractView.setVacationData(mVacationData);
        }
    }

    @Override
    public void getAccumulationfundData() {
        if (null != mContractView) {
            mContractView.setAccumulationfundData(getData("办理了,没有办理,不知道"));
        }
    }

    @Override
    public void getUnionRuleData() {
        if (null != mContractView) {
            // The same three options as getWagesData, so both lists carry identical text with
            // types "1" to "3".
            mContractView.setUnionRuleData(getData("建立了,没有,不知道"));
        }
    }

    @Override
    public void getWagesData() {
        if (null != mContractView) {
            mContractView.setWagesData(getData("建立了,没有,不知道"));
        }
    }

    @Override
    public void getSkillData() {
        if (null != mContractView) {
            // Built by hand like the vacation list, with four options typed "1" to "4" in the
            // order they are added.
            List<ChoiceEntity> mSkillData = new ArrayList<>();
            ChoiceEntity entity1 = new ChoiceEntity();
            entity1.setContent("对单位和个人都有好处");
            entity1.setType("1");

            ChoiceEntity entity2 = new ChoiceEntity();
            entity2.setContent("只对单位有好处，对个人没什么帮助");
            entity2.setType("2");

            ChoiceEntity entity3 = new ChoiceEntity();
            entity3.setContent("只对个人有好处，对单位没什么帮助");
            entity3.setType("3");

            ChoiceEntity entity4 = new ChoiceEntity();
            entity4.setContent("对单位和个人都没什么帮助");

            entity4.setType("4");
            mSkillData.add(entity1);
            mSkillData.add(entity2);
            mSkillData.add(entity3);
            mSkillData.add(entity4);
            mContractView.setSkillData(mSkillData);
        }

    }

    @Override
    public void getStudyData() {
        if (null != mContractView) {
            mContractView.setStudyData(getData("单位内部集中授课培训,单位之外脱产培训,单位内“师带徒”的形式,利用网络在线学习,业余时间参加培训课程,其他"));
        }
    }

    @Override
    public void getInternetData() {
        if (null != mContractView) {
            // Gives twelve options. The enumeration mark inside the ninth option is not a
            // separator, so the last option, 基本不上网, is typed "12".
            mContractView.setInternetData(getData("浏览新闻,开展工作,查阅资料,学习培训,聊天交友,休闲娱乐,网上购物,金融理财,获取生活、公共服务,发贴求助,其他,基本不上网"));
        }
    }


    @Override
    public void start() {

    }

    @Override
    public void detach() {
        // The null check lets detach run more than once without failing on the cleared composite.
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        mContractView = null;
    }

    /**
     * Each piece after the split becomes one ChoiceEntity, with its 1-based position as its type
     * string. For example, "建立了,没有,不知道" gives types "1", "2" and "3". A string with no comma
     * yields a single entity. String.split drops trailing empty pieces, so a trailing comma adds
     * no blank option.
     */
    private List<ChoiceEntity> getData(String msg) {
        List<ChoiceEntity> data = new ArrayList<>();
        String[] msgs = msg.split(",");

        for (int i = 0; i < msgs.length; i++) {
            ChoiceEntity entity = new ChoiceEntity();
            entity.setType(String.valueOf(i + 1));
            entity.setContent(msgs[i]);
            data.add(entity);
        }
        return data;
    }
}
