/*
 * Takes a one-time snapshot of the signed-in account and saved user from AccountModel at
 * construction and exposes it to the welcome layout as names, image URLs and presence flags.
 * Missing users or fields become empty strings rather than null.
 */
package com.jaldavan.coral.ui.login.welcome;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account2.AccountModel;

import com.jaldavan.coral.core.entity.CoralUser;
import com.jaldavan.coral.core.entity.NAUser;

import event.Event2;

import kotlin.Unit;

import app.usecase.GetTopScreenDataUseCase;

public final class WelcomeViewModel extends ViewModel {

    public final GetTopScreenDataUseCase getTopScreenDataUseCase;
    public final MutableLiveData<Event2<Unit>> showLoginEvent;
    public final MutableLiveData naUserName;
    public final MutableLiveData coralUserName;
    public final String naIconUrl;
    public final boolean hasNaUser;
    public final boolean hasCoralUser;
    public final String coralUserImageUrl;
    public final MutableLiveData navigationEventData;

    public WelcomeViewModel(GetTopScreenDataUseCase getTopScreenDataUseCase) {
        super();
        this.getTopScreenDataUseCase = getTopScreenDataUseCase;

        String coralUserName;
        String text;

        AccountModel.Companion companion = AccountModel.Companion;
        NAUser user = companion.getInstance().getUser();
        // This local holds the NA user's nickname, which ends up in naUserName; a missing user or
        // nickname yields an empty string.
        if (user == null || (text = user.nickname) == null) {
            coralUserName = "";
        } else {
            coralUserName = text;
        }
        MutableLiveData<String> userName = new MutableLiveData<>(coralUserName);

        CoralUser coralUser = companion.getInstance().loadSavedCoralUser();
        String fallback = "";
        if (coralUser == null || (text = coralUser.name) == null) {
            text = fallback;
        }
        MutableLiveData<String> myedit = new MutableLiveData<>(text);

        showLoginEvent = new MutableLiveData<>();
        this.naUserName = userName;

        NAUser naUser = companion.getInstance().getUser();
        NAUser.Mii mii = naUser != null ? naUser.mii : null;
        // fallback is still the empty string here, so with no user or no Mii, naIconUrl is empty,
        // which the fragment treats as the placeholder case.
        this.naIconUrl = mii != null ? mii.resolveImageUrl() : fallback;

        hasNaUser = companion.getInstance().getUser() != null;

        this.coralUserName = myedit;

        coralUser = companion.getInstance().loadSavedCoralUser();
        // Reassigning fallback only now keeps it empty for the earlier fields; with no saved user,
        // or a null imageUri, coralUserImageUrl is empty.
        if (coralUser != null && (text = coralUser.imageUri) != null) {
            fallback = text;
        }
        coralUserImageUrl = fallback;

        hasCoralUser = companion.getInstance().loadSavedCoralUser() != null;
        // Both fields point to the same LiveData, so a value set on showLoginEvent reaches
        // observers of navigationEventData.
        navigationEventData = showLoginEvent;
    }
}
