/*
 * Carries a list of skills-match entries in two shapes: a flat list of items, and a list of area
 * groups, each holding its own list of the same item type. Both shapes use the nested item class,
 * so one item may be read either directly or through its area group. The lists are stored and
 * returned as the same references passed in, with no copy, so changes made through a getter's
 * result change the held list. Both lists are null until set.
 */
package com.brivirix.modules.usermobileskill.data.response;

import java.util.List;

/**
 * 技能大赛信息列表 返回Json结构
 */
public class UserMobileResMatchQueryData {

    private List<UserMobileResSkillsMatchItmeData> oneCategorys;
    private List<UserMobileResSkillsMatchAreaClassifyData> twoCategorys;

    /**
     * The flat list is null, not empty, when it was never set.
     */
    public List<UserMobileResSkillsMatchItmeData> getOneCategorys() {
        return oneCategorys;
    }
    public void setOneCategorys(List<UserMobileResSkillsMatchItmeData> mOneCategorys) {
        this.oneCategorys = mOneCategorys;
    }

    /**
     * In the grouped list, each element's skillLists holds the items for that area.
     */
    public List<UserMobileResSkillsMatchAreaClassifyData> getTwoCategorys() {
        return twoCategorys;
    }
    public void setTwoCategorys(List<UserMobileResSkillsMatchAreaClassifyData> mTwoCategorys) {
        this.twoCategorys = mTwoCategorys;
    }

    /**
     * One match entry; every numeric field is a boxed Long, so each reads null when absent rather
     * than 0, and callers that unbox one must check it first.
     */
    public static class UserMobileResSkillsMatchItmeData{

        /**
         * category : 3
         * matchId : 1
         * signupCount : 6
         * state : 1
         * typeWorkName : 建筑施工安全人员
         * unionAreaId : 1
         * unionAreaName : 成都
         */

        private String category;
        private Long matchId;
        private Long signupCount;
        private Long state;
        private String typeWorkName;
        private Long unionAreaId;
        private String unionAreaName;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public Long getMatchId() {
            return matchId;
        }

        public void setMatchId(Long matchId) {
            this.matchId = matchId;
        }

        public Long getSignupCount() {
            return signupCount;
        }

        public void setSignupCount(Long signupCount) {
            this.signupCount = signupCount;
        }

        public Long getState() {
            return state;
        }

        public void setState(Long state) {
            this.state = state;
        }

        public String getTypeWorkName() {
            return typeWorkName;
        }

        public void setTypeWorkName(String typeWorkName) {
            this.typeWorkName = typeWorkName;
        }

        public Long getUnionAreaId() {
            return unionAreaId;
        }

        public void setUnionAreaId(Long unionAreaId) {
            this.unionAreaId = unionAreaId;
        }

        public String getUnionAreaName() {
            return unionAreaName;
        }

        public void setUnionAreaName(String unionAreaName) {
            this.unionAreaName = unionAreaName;
        }
    }

    public static class UserMobileResSkillsMatchAreaClassifyData {

        private int unionAreaId;
        private String unionAreaName;

        private List<UserMobileResSkillsMatchItmeData> skillLists;


        public List<UserMobileResSkillsMatchItmeData> getSkillLists() {
            return skillLists;
        }
        public void setSkillLists(List<UserMobileResSkillsMatchItmeData> mSkillLists) {
            this.skillLists = mSkillLists;
        }

        /**
         * The area id is a primitive int here, while the item class holds unionAreaId as a Long,
         * so matching items to groups by id needs a conversion.
         */
        public int getUnionAreaId() {
            return unionAreaId;
        }

        public void setUnionAreaId(int mUnionAreaId) {
            this.unionAreaId = mUnionAreaId;
        }

        public String getUnionAreaName() {
            return unionAreaName;
        }

        public void setUnionAreaName(String mUnionAreaName) {
            this.unionAreaName = mUnionAreaName;
        }
    }

}
