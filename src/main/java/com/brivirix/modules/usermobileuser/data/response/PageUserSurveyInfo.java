/*
 * Response wrapper holding a page of survey records, each a UserSurveyInfoDto; the list is null
 * until set.
 */
package com.brivirix.modules.usermobileuser.data.response;

import java.util.List;

public class PageUserSurveyInfo {

    private List<UserSurveyInfoDto> list;

    public List<UserSurveyInfoDto> getList() {
        return list;
    }

    public void setList(List<UserSurveyInfoDto> list) {
        this.list = list;
    }
}
