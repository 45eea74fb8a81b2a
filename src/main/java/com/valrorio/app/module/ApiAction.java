/*
 * Groups backend endpoint paths into nested constant classes by feature. Each value is a relative
 * path with no leading slash, ready to append to one of the BaseURL roots, which all end in a
 * slash. The first segment of each path names the backend service, and the next segment names the
 * controller. The constants carry no behaviour: callers pick a path and join it to a root
 * themselves.
 */
package com.valrorio.app.module;

/**
 * Works only as a namespace; the nested static classes hold the constants and there are no
 * instance members.
 */
public class ApiAction {

    /**
     * Holds the one path under the labor-union service prefix.
     */
    public static class Labour {
        public static final String URL_LABOUR_UNION_LIST = "labor-union/union/list";
    }

    /**
     * Every path here starts with user-mobile-skills. They are grouped by controller:
     * userMobileSignUp for the sign-up form lookups and submission, userMobileMatch,
     * userMobileSkillMatch and userMobileScore.
     */
    public static class Skill {
        public static final String URL_USER_MOBILE_SIGNUP_AREALIST = "user-mobile-skills/userMobileSignUp/areaList";//报名区县
        public static final String URL_USER_MOBILE_SIGNUP_LEVENLLIST = "user-mobile-skills/userMobileSignUp/levelList";//报名等级
        public static final String URL_USER_MOBILE_SIGNUP_CATEGORYLIST = "user-mobile-skills/userMobileSignUp/categoryList";//报名类别
        public static final String URL_USER_MOBILE_SIGNUP_TYPEWORKLIST = "user-mobile-skills/userMobileSignUp/typeWorkList";//报名工种
        public static final String URL_USER_MOBILE_SIGNUP_EDUCATIONLIST = "user-mobile-skills/userMobileSignUp/educationList";//教育程度
        /**
         * This path and the union list below are both under the sign-up controller, beside the
         * area, level, category, work type and education lookups used to fill the form.
         */
        public static final String URL_USER_MOBILE_SIGNUP_INDUSTRIALUNION = "user-mobile-skills/userMobileSignUp/industrialUnion";//判断是否工会会员
        public static final String URL_USER_MOBILE_SIGNUP_INDUSTRIALUNIONLIST = "user-mobile-skills/userMobileSignUp/industrialUnionList";//工会获取工会列表
        /**
         * Posts the completed sign-up, so the lookup paths above supply its field values.
         */
        public static final String URL_USER_MOBILE_SIGNUP_PERSONAL = "user-mobile-skills/userMobileSignUp/personal";//提交报名

        /**
         * The match list and info paths live on a different controller from the skill-match paths
         * below, although the names look alike.
         */
        public static final String URL_USER_MOBILE_MATCH_LIST = "user-mobile-skills/userMobileMatch/list";//报名竞赛列表
        public static final String URL_USER_MOBILE_MATCH_INFO = "user-mobile-skills/userMobileMatch/info";//获取竞赛详情

        public static final String URL_USER_MOBILE_SKILL_MATCH_SIGNUPLIST = "user-mobile-skills/userMobileSkillMatch/signupList";//获取竞赛场次列表
        public static final String URL_USER_MOBILE_SKILL_MATCH_RANKLIST = "user-mobile-skills/userMobileSkillMatch/rankList";//查询排名
        /**
         * The query and info paths carry the same trailing comment, but they reach different
         * endpoints. Choose by the last path segment, not by the comment.
         */
        public static final String URL_USER_MOBILE_SKILL_MATCH_QUERY = "user-mobile-skills/userMobileSkillMatch/query";//获取竞赛信息
        public static final String URL_USER_MOBILE_SKILL_MATCH_INFO = "user-mobile-skills/userMobileSkillMatch/info";//获取竞赛信息

        /**
         * Both score paths are under the userMobileScore controller.
         */
        public static final String URL_USER_MOBILE_SCORE_QUERY = "user-mobile-skills/userMobileScore/query";//获取比赛状态
        public static final String URL_USER_MOBILE_SCORE_INFO = "user-mobile-skills/userMobileScore/info";//成绩详情




    }

    /**
     * Mixes two service prefixes. The model-worker and audit-info paths start with labor-user, and
     * the rest start with user-mobile-medical, so they may need different BaseURL roots.
     */
    public static class Medical {
        public static final String URL_USER_MODELWORKER_ISMODEL = "labor-user/users/user/modelWorker/ismodel";  //判断是不是劳模

        public static final String URL_USER_MEDICAL_AUDIT_INFO = "labor-user/users/user/auditinfo";  //查询用户实名认证
        /**
         * The order paths cover submit, cancel, confirm, delete, list and info on the same
         * userMobileMedicalOrder controller.
         */
        public static final String URL_USER_MOBILE_MEDICAL_ORDER_SUBMIT = "user-mobile-medical/userMobileMedicalOrder/submit"; //提交预约订单
        public static final String URL_USER_MOBILE_MEDICAL_ORDER_CANCLE = "user-mobile-medical/userMobileMedicalOrder/cancel"; //取消预约订单
        public static final String URL_USER_MOBILE_MEDICAL_ORDER_CONFIRM = "user-mobile-medical/userMobileMedicalOrder/confirm"; //确认订单就诊
        public static final String URL_USER_MOBILE_MEDICAL_ORDER_DELETE = "user-mobile-medical/userMobileMedicalOrder/delete"; //删除预约订单
        public static final String URL_USER_MOBILE_MEDICAL_ORDER_LIST = "user-mobile-medical/userMobileMedicalOrder/list"; //查询用户预约订单
        public static final String URL_USER_MOBILE_MEDICAL_ORDER_INFO = "user-mobile-medical/userMobileMedicalOrder/info"; //查询订单详情
        public static final String URL_USER_MOBILE_MEDICAL_EVALUATE_PUBLISH = "user-mobile-medical/userMobileMedicalEvaluate/publish";  //新增就诊评价
        /**
         * The service paths below return the lookup lists: area, disease, expert, department and
         * hospital, plus the activity introduction.
         */
        public static final String URL_USER_MOBILE_MEDICAL_SERVICE_LIST = "user-mobile-medical/userMobileMedicalService/list";  //获取就诊列表
        public static final String URL_USER_MOBILE_MEDICAL_SERVICE_INTRODUCE = "user-mobile-medical/userMobileMedicalService/introduce";  //获取就诊活动介绍
        public static final String URL_USER_MOBILE_MEDICAL_SERVICE_AREA_LIST = "user-mobile-medical/userMobileMedicalService/areaList";  //获取区县列表
        public static final String URL_USER_MOBILE_MEDICAL_SERVICE_DISEASE_LIST = "user-mobile-medical/userMobileMedicalService/diseaseList";  //获取疾病筛查列表
        public static final String URL_USER_MOBILE_MEDICAL_SERVICE_EXPERT_LIST = "user-mobile-medical/userMobileMedicalService/expertList";  //获取专家列表
        public static final String URL_USER_MOBILE_MEDICAL_SERVICE_DEPARTMENT_LIST = "user-mobile-medical/userMobileMedicalService/departmentList";  //获取科室列表
        public static final String URL_USER_MOBILE_MEDICAL_SERVICE_HOSPITAL_LIST = "user-mobile-medical/userMobileMedicalService/hospitalList";  //获取医院列表

    }



}
