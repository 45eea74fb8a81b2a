/*
 * Shared keys and codes for the activity module: string keys for values passed between screens,
 * int codes for sign-up detail choices and news targets, match states numbered 1 to 7, and the
 * tree row types that ActTreeAdapter maps to layouts. MATCHID is the only mutable value here; it
 * starts at -1 and any code can overwrite it.
 */
package com.valrorio.app.module.act.common;

public class Constants {

    /**
     * 点击报名detail选项dialog传入的key
     */
    public static final String ACTSIGNINDETAILTYPEKEY = "actsingdetailtypekey";
    /**
     * 报名类型的key
     */
    public static final String ACTSIGNUPPROGRAMID = "actsignupprogramid";

    /**
     * 报名detail选项点击报名
     */
    public static final int ACTSINGUPDETAILSINGUP = 0x45;
    /**
     * 报名detail选项点击重新报名
     */
    public static final int ACTSINGUPDETAILRESINGUP = 0x46;

    /**
     * 报名detail选项点击查看名额
     */
    public static final int ACTSINGUPDETAILCHECK = 0x47;
    /**
     * 报名进入的判断状态(充值)
     */
    public static final int ACTSINGUPRECHARGE = 0x48;
    /**
     * 报名进入的判断状态(充值失败)
     */
    public static final int ACTSINGUPRECHARGEERROR = 0x49;

    /**
     * 比赛ID
     */
    public static int MATCHID = -1;
    /**
     * 等待报名， 不可见
     */
    public static final int MATCH_STATS_WAIT_SIGNIN = 1;
    /**
     * 正在报名
     */
    public static final int MATCH_STATS_SIGNIN = 2;
    /**
     * 报名结束
     */
    public static final int MATCH_STATS_SIGNIN_END = 3;
    /**
     * 等待比赛开始
     */
    public static final int MATCH_STATS_WAIT_START = 4;
    /**
     * 比赛开始 ，。。
     */
    public static final int MATCH_STATS_INPROGRESS = 5;
    /**
     * 等待公布成绩
     */
    public static final int MATCH_STATS_WAIT_GRADE = 6;
    /**
     * 结束
     */
    public static final int MATCH_STATS_END = 7;


    /**
     * intentPut进去的类型
     */
    public static final String NEWSDETAILINFOID = "newsdetailid";
    /**
     * A second intent key, paired with NEWSDETAILINFOID.
     */
    public static final String NEWSDETAILTTILE = "newstitle";

    /**
     * 跳姨后台
     */
    public static final int NEWSBACKSTAGE = 0x301;
    /**
     * Continues the 0x301 sequence of news target codes, so each new code must stay distinct from
     * its neighbours.
     */
    public static final int NEWSRATER = 0x302;
    public static final int NEWSDETAIL = 0x303;
    /**
     * 新闻评论的区别类型
     */
    public static final String COMMONNEWSTYPE = "commonnewtype";
    /**
     * 新闻评论列表
     */
    public static final int NEWS_LIST_COMMENT = 1;
    /**
     * 要启动姨后台了
     */
    public static final int NEWS_LIST_BACK_STAGE = 2;
    /**
     * 视频投票的显示详情的key
     */
    public static final String VIDEODETAILKEY = "videodetailkey";
    /**
     * 是否是视频投票
     */
    public static final String VIDEODETAILISVOTE = "videodetailisvideo";
    /**
     * 比赛成绩的级别
     */
    public static final int MATCH_LEVEL_30 = 4;

    /**
     * 一级分类
     */
    public static final int CATEGORY_TYPE_TOP = 1;
    /**
     * 二级分类
     */
    public static final int CATEGORY_TYPE_SECOND = 2;

    /**
     * Tree row types. ActTreeAdapter's constructor registers each value to its own layout, and its
     * convert switch branches on them, so no two values may be equal.
     */
    public static final int TREE_LIST_ITEM_TOP = 1;

    public static final int TREE_LIST_ITEM_SECOND_ARROW = 2;

    /**
     * Takes 5 rather than 3 because 3 and 4 already belong to the third-level types. convert binds
     * this type the same way as TREE_LIST_ITEM_SECOND_ARROW, but it gets its own layout.
     */
    public static final int TREE_LIST_ITEM_SECOND_AS_TOP = 5;

    public static final int TREE_LIST_ITEM_THIRD_VOTE = 3;

    public static final int TREE_LIST_ITEM_THIRD_RANK = 4;
}
