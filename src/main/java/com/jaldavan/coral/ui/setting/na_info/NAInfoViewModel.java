/*
 * Copies the account user's name, nickname and Mii icon URL into final strings when the view model
 * is built, so later account changes do not reach these fields.
 */
package com.jaldavan.coral.ui.setting.na_info;

import androidx.lifecycle.ViewModel;

import app.account2.AccountModel;

import com.jaldavan.coral.core.entity.NAUser;

/**
 * NA information view model.
 */
public final class NAInfoViewModel extends ViewModel {
    /**
     * User display name.
     */
    public final String displayName;

    /**
     * User nickname
     */
    public final String nickname;

    /**
     * User icon URL.
     */
    public final String iconUrl;

    /** displayName and nickname under the names fragment_na_info's binding reads. */
    public final String title, description;

    public NAInfoViewModel(final AccountModel model) {
        NAUser userInfo = model.getUser();
        String str = "";
        String name;
        // A missing user and a null field both give an empty string. For a user named A with a
        // null nickname, displayName is A and nickname is empty.
        if (userInfo == null || (name = userInfo.screenName) == null) {
            name = "";
        }
        this.displayName = name;
        NAUser userInfo2 = model.getUser();
        String userNickname;
        if (userInfo2 == null || (userNickname = userInfo2.nickname) == null) {
            userNickname = "";
        }
        this.nickname = userNickname;
        // iconUrl stays empty when there is no user or no Mii, which makes NAInfoFragment show its
        // default drawable.
        NAUser userInfo3 = model.getUser();
        if (userInfo3 != null) {
            NAUser.Mii mii = userInfo3.mii;
            if (mii != null) {
                str = mii.resolveImageUrl();
            }
        }
        this.iconUrl = str;
        this.title = displayName;
        this.description = nickname;
    }
}
