/*
 * Shared values for the lucky-draw result screen: the intent extra keys that carry the result type
 * and ticket count, the type codes that pick which layout is shown, and the tip messages shown for
 * each outcome and login state.
 */
package com.valrorio.app.infomation;

public class Constants {

    public static final int ERROR_CODE_NEED_WITHDRAW = 1;

    public static final int ERROR_CODE_PRICE_LIST = 1101;

    public static final boolean IS_SHOW_SAMPLE_COLLECT_STATISTICS = false;

    /**
     * Extra key for the ticket count; the result page reads it with a default of -1 and prints it
     * as text.
     */
    public static final String LUCK_RESULTS_TICKET = "luckrsultsticket";

    public static final String LUCKCOLAWORD = "您的奖品已经发放到您在问卷中填报的身份证名下，" +
            "请至成都职工APP中“实名注册”登录并且在我的板块右上角消息中领取兑换券（一张拥有唯一编号的奖品图片）。" +
            "您可凭此兑换券至本单位工作人员、行政人员或者信息采集的人员处出示兑换券领取可乐";

    public static final String LUCKTICKETWORD_LOGIN = "您的工会券已发到您在问卷中填报的身份证号名下，" +
            "请至成都职工APP中“实名认证后”在“我的工会券”中领取";

    public static final String LUCKTICKETWORD_NOLOGIN = "您的工会券已发到您在问卷中填报的身份证号名下，" +
            "请至成都职工APP中“实名注册”登录并在“我的工会券”中领取";

    public static final String LUCKTICKETWORD_AUDIT = "您的工会券已发到您在问卷中填报的身份证号名下，" +
            "请至成都职工APP中“我的工会券”中领取";

    /**
     * Extra key for the result type; its value is matched against RESULTS_TICKET and RESULTS_COLA.
     */
    public static final String LUCKY_RESULTS_TYPE = "luckresultstype";

    public static final int RESULTS_TICKET = 278;

    public static final int RESULTS_COLA = 277;

    public static final int RESULTS_NULL = 279;
}
