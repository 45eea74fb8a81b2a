/*
 * Shared integer codes and string keys for the match module: sign-up kind (person or group), match
 * category, skill yes or no, and gender, where each code set starts at 1.
 */
package com.valrorio.app.module.match;

public class Constants {

    /**
     * Every code set here starts at 1, so 0 is not among these codes.
     */
    public static final int SIGN_UP_TYPE_PERSON = 1;
    public static final int SIGN_UP_TYPE_GROUP = 2;

    public static final int MATCH_CATEGORY_1 = 1;
    public static final int MATCH_CATEGORY_2 = 2;

    public static final String MATHCID = "matchid";
    public static final String MATCHTITLE = "macthtitle";
    public static final String MATCHREPORTPERSON = "matchreportperson";
    public static final String ISRANKLIST = "isranklist";
    /**
     * 是否有技能
     */
    public static final int PERSON_HAS_SKILL_YES=1;
    public static final int PERSON_HAS_SKILL_NO=2;

    /**
     * 性别
     */
    public static final int PERSON_GENDER_MALE=1;
    public static final int PERSON_GENDER_FEMALE=2;
    public static final int PERSON_GENDER_OTHER=3;

}
