package com.valrorio.app.infomation.model.impl;

import com.valrorio.app.infomation.model.InformationDescriptionModel;
import com.valrorio.app.infomation.model.LuckyPanModel;
import com.valrorio.app.infomation.model.QuestionnaireStatisticsModel;
import com.valrorio.app.infomation.model.ReceivePrizeModel;
import com.valrorio.app.infomation.model.UserPrizeModel;
import com.valrorio.app.infomation.model.UserSurveyModel;

/**
 * 模型类的工厂方法。 直接提供对应的接口了.
 */
public class ModelFactory {

    /**
     * 是否进行 测试版本数据的提供.
     */
    private static final boolean IS_DEBUG = false;

    /**
     * 生成大转盘的处理实现
     *
     * @return 返回获奖列表，及抽奖结果的相关模型
     */
    public static LuckyPanModel getLuckyPanModel() {

        // 按 IS_DEBUG 切换 网络与本地读取.
        if (!IS_DEBUG) {// 网络版本
            // IS_DEBUG is a compile-time constant, so each getter always takes the same branch.
            // With false, every getter returns a network model, and each call creates a new
            // instance.
            return new LuckyPanModelImplNet();
        } else {// 本地版本
            return new LuckyPanModelImplTest();
        }
    }

    /**
     * 生成 提交奖品相关的处理实现
     * @return 提交奖品信息相关的 实现类
     */
    public static ReceivePrizeModel getReceivePrizeModel() {
        // 目前只有 网络模式
        return new ReceivePrizeModelImplNet();
    }

    /**
     * 生成 相关 用户奖品相关的信息 实现类
     * @return 用户的奖品相关模型
     */
    public static UserPrizeModel getUserPrizeModel() {
        // There is no IS_DEBUG switch here; the network model is returned in both modes, as it is
        // for getReceivePrizeModel.
        return new UserPrizeModelImplNetReDraw();
    }


    /**
     * Chooses the network or the local survey model by IS_DEBUG, like the other getters.
     */
    public static UserSurveyModel getUserSurveyModel(){
        if (!IS_DEBUG) {// 网络版本
            return new UserSurveyModelImplNet();
        }else {// 本地版本
            return new UserSurveyModelImplTest();
        }
    }

    /**
     * 生成 提供 调查问卷描述信息的模型。
     * @return 返回统一的问卷调查描述相关的 模型。
     */
    public static InformationDescriptionModel getInformationDescriptionModel() {
        if (!IS_DEBUG) {// 网络版本
            return new InformationDescriptionModelImplNet();
        }else {// 本地版本
            return new InformationDescriptionModelImplTest();
        }
    }

    /**
     * 获取 系统问卷数据的统计结果, 用户数量有多少, 团队多少
     *
     * @return 返回问卷调查统计结果的 相关抽象实现。
     */
    public static QuestionnaireStatisticsModel getQuestionnaireStatisticsModel() {
        if (!IS_DEBUG) {// 网络版本
            return new QuestionnaireStatisticsModelImplNet();
        } else {// 本地版本
            return new QuestionnaireStatisticsModelImplTest();
        }
    }
}
