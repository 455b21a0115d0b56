/*
 * Holds a game web service repository, an enabled flag read once from AppConfig, an integer read
 * from resources, and six w_2 holders whose Event payloads are a GameWebService paired with a
 * String, a WebServiceInfo, or Unit; nothing in this class fills or reads them.
 */
package com.jaldavan.coral.ui.deeplink;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w_2;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.core.entity.WebServiceInfo;
import com.jaldavan.znca.R;

import config.AppConfig;

import event.Event;

import kotlin.Pair;
import kotlin.Unit;

import repository.GameWebServiceRepository;

public final class DeeplinkViewModel extends ViewModel {

    public DeeplinkViewModel(GameWebServiceRepository gameWebServiceRepository, Application application) {
        super();

        this.gameWebServiceRepository = gameWebServiceRepository;
        // The flag is read only once, at construction, and kept in a final field, so later changes
        // in AppConfig do not reach this instance.
        isEnabled = AppConfig.Companion.isEnabled();
        webServiceUrlEvent = new w_2<>();
        errorEvent = new w_2<>();
        finishEvent = new w_2<>();
        webServiceLinkEvent = new w_2<>();
        gameWebServiceEvent = new w_2<>();
        gameWebServiceErrorEvent = new w_2<>();

        // Resource integers come back as int and widen to long on assignment.
        timeVeryLong = application.getResources().getInteger(R.integer.time_very_long);
    }

    public final boolean isEnabled;

    public final GameWebServiceRepository gameWebServiceRepository;

    /**
     * In both pair-carrying holders the GameWebService comes first and the String second.
     */
    public final w_2<Event<Pair<GameWebService, String>>> webServiceUrlEvent;
    public final w_2<Event<Unit>> errorEvent;
    public final w_2<Event<Unit>> finishEvent;
    public final w_2<Event<Pair<GameWebService, String>>> webServiceLinkEvent;
    public final w_2<Event<WebServiceInfo>> gameWebServiceEvent;
    public final w_2<Event<WebServiceInfo>> gameWebServiceErrorEvent;

    public final long timeVeryLong;
}
