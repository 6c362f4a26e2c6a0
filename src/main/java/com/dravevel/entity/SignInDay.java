/*
 * Groups one date's sign-ins: signDate plus a list of SignIn entries that starts out empty.
 */
package com.dravevel.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 某一天的签到记录
 */
public class SignInDay {
    private Date signDate;
    /**
     * Starts as an empty list, so getSignIns returns non-null unless setSignIns is given null.
     */
    private List<SignIn> signIns = new ArrayList<>();

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    public List<SignIn> getSignIns() {
        return signIns;
    }

    public void setSignIns(List<SignIn> signIns) {
        this.signIns = signIns;
    }
}
