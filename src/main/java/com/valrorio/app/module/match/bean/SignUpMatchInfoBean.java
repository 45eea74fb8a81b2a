/*
 * Holds the choices made while signing up for a match: a category, an area, a work type and a
 * union, each kept as a response data object, plus an int type. The object fields start null and
 * the type starts at 0; each setter stores its value without checks. getCategoryType reads the
 * match category from the chosen category, so setSelectCategory must be called with a non-null
 * value first.
 */
package com.valrorio.app.module.match.bean;

import com.brivirix.modules.usermobileskill.data.response.UserMobileResIndustrialUnionData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchAreaData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchTypeWorkData;
import com.brivirix.modules.usermobileskill.data.response.UserMobileResMatchcCategoryData;

/**
 * Package com.valrorio.app.module.match.bean
 */

public class SignUpMatchInfoBean {

    private  UserMobileResMatchcCategoryData mSelectCategory;

    private UserMobileResMatchAreaData mSelectArea;

    private UserMobileResMatchTypeWorkData mSelectWork;

    private UserMobileResIndustrialUnionData mSelectUnion;

    public UserMobileResMatchcCategoryData getSelectCategory() {
        return mSelectCategory;
    }

    public void setSelectCategory(UserMobileResMatchcCategoryData mSelectCategory) {
        this.mSelectCategory = mSelectCategory;
    }

    public UserMobileResMatchAreaData getSelectArea() {
        return mSelectArea;
    }

    public void setSelectArea(UserMobileResMatchAreaData mSelectArea) {
        this.mSelectArea = mSelectArea;
    }

    public UserMobileResMatchTypeWorkData getSelectWork() {
        return mSelectWork;
    }

    public void setSelectWork(UserMobileResMatchTypeWorkData mSelectWork) {
        this.mSelectWork = mSelectWork;
    }

    public UserMobileResIndustrialUnionData getSelectUnion() {
        return mSelectUnion;
    }

    public void setSelectUnion(UserMobileResIndustrialUnionData mSelectUnion) {
        this.mSelectUnion = mSelectUnion;
    }


    /**
     * Throws IllegalStateException when no category is chosen instead of returning a default, so
     * callers must set the category before asking for its type.
     */
    public int getCategoryType() {
        if (mSelectCategory == null)
            throw new IllegalStateException("select match category first!");
        return mSelectCategory.getMatchCategory();
    }


    /**
     * Starts at 0 and is kept separately from the chosen category; getCategoryType never reads it.
     */
    private  int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
