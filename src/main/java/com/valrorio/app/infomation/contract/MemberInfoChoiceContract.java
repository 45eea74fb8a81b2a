/*
 * Presenter requests and view setters for the choice-list screen's option sets, paired one to one
 * by name. Each getXxxData on the presenter matches a setXxxData on the view, which receives the
 * options as ChoiceEntity items.
 */
package com.valrorio.app.infomation.contract;

import com.valrorio.app.common.mvp.BasePresenter;
import com.valrorio.app.infomation.entity.ChoiceEntity;
import com.valrorio.app.module.framework.mvp.BaseView;

import java.util.List;

/**
 * 选择框列表
 */

public interface MemberInfoChoiceContract {

    interface Presenter extends BasePresenter {

        void getContractData(); // 签订劳动合同情况

        void getStudyData();

        void getLabourData(); // 劳动关系

        void getWagesData();

        void getVacationData(); // 带薪年休假

        void getAccumulationfundData(); // 住房公积金

        void getSkillData(); // 职业技能培训

        /**
         * The only set its own comment marks as multiple choice.
         */
        void getInternetData(); // 互联网使用目的---多选

        void getTimeData();

        void getUnionRuleData(); // 当地工会的章程目标

    }

    /**
     * Receives each option list; the same ChoiceEntity type backs both single-choice and
     * multiple-choice lists.
     */
    interface View extends BaseView<MemberInfoChoiceContract.Presenter> {

        void setContractData(List<ChoiceEntity> entities); // 签订劳动合同情况

        void setStudyData(List<ChoiceEntity> entities);

        void setLabourData(List<ChoiceEntity> entities); // 劳动关系

        void setWagesData(List<ChoiceEntity> entities);

        void setVacationData(List<ChoiceEntity> entities); // 带薪年休假

        void setAccumulationfundData(List<ChoiceEntity> entities); // 住房公积金

        void setSkillData(List<ChoiceEntity> entities); // 职业技能培训

        void setInternetData(List<ChoiceEntity> entities); // 互联网使用目的---多选

        void setTimeData(List<ChoiceEntity> entities);

        void setUnionRuleData(List<ChoiceEntity> entities); // 当地工会的章程目标

    }
}
