/*
 * Sends every launch on to BootActivity and then finishes. For a VIEW intent, it first matches the
 * URI path against a game web service pattern, and tries a friend code pattern only if that fails.
 * The first hit is stored as the "DeeplinkParam" extra. Opening a web service link is also
 * reported to Analytics together with its via source.
 */
package com.jaldavan.coral.ui.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.telemetry.event.Analytics;
import app.telemetry.event.AnalyticsEvent;
import app.telemetry.event.ViaSource;

import com.jaldavan.coral.core.entity.GameWebServiceId;
import com.jaldavan.coral.ui.boot.BootActivity;

import common.AppActivity;
import common.FriendCodeDeeplink;
import common.WebServiceDeeplink;

import dd.c_2$a;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wc.i_2;

/**
 * Deeplink URIのエントリポイント。
 */
public final class DeeplinkActivity extends AppActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Serializable find;
        Serializable find2;
        super.onCreate(savedInstanceState);
        Intent ficBootActivityIntent = new Intent(this, BootActivity.class);
        ficBootActivityIntent.addFlags(32768);
        // Copies all incoming extras, so BootActivity still receives them when the URI matches
        // neither pattern.
        ficBootActivityIntent.putExtras(getIntent());
        Intent intentIgnoreKeys = getIntent();
        i_2.e(intentIgnoreKeys, "intent");
        ViaSource viaSource = null;
        if (i_2.a(intentIgnoreKeys.getAction(), "android.intent.action.VIEW")) {
            Uri data = intentIgnoreKeys.getData();
            if (data != null) {
                String path = data.getPath();
                if (path != null) {
                    // The pattern is searched with find, so it need not start the path but must
                    // end it, allowing at most one trailing slash. For example, "/game/42/" and
                    // "/a/game/42" match, but "/game/42/info" does not.
                    Pattern pattern = Pattern.compile("/game/(\\d+)/?$");
                    i_2.e(pattern, "compile(pattern)");
                    Matcher matcher = pattern.matcher(path);
                    i_2.e(matcher, "nativePattern.matcher(input)");
                    dd.c_2 matchResult = !matcher.find(0) ? null : new dd.c_2(matcher, path);
                    // A match is used only when g() reports 2; the entry at index 1 of the match
                    // becomes the web service id.
                    if (matchResult != null && ((lc.a_2) matchResult.a()).g() == 2) {
                        // The "Via" extra takes precedence over the "via" query parameter, and via
                        // stays null when both are absent. The whole raw query string, which may
                        // be null, is passed along as well.
                        String stringExtra = intentIgnoreKeys.getStringExtra("Via");
                        if (stringExtra == null) {
                            stringExtra = data.getQueryParameter("via");
                        }
                        find = new WebServiceDeeplink((String) ((c_2$a) matchResult.a()).get(1), data.getQuery(), stringExtra);
                    } else {
                        find = null;
                    }
                } else {
                    find = null;
                }
            } else {
                find = null;
            }
        } else {
            find = null;
        }
        if (find == null) {
            Uri data;
            Uri data2;
            // The friend code pattern is tried only when the web service pattern produced nothing.
            if (i_2.a(intentIgnoreKeys.getAction(), "android.intent.action.VIEW") && (data = intentIgnoreKeys.getData()) != null && (data2 = intentIgnoreKeys.getData()) != null) {
                String path2 = data2.getPath();
                if (path2 != null) {
                    // Matched with matches, so the whole path must fit.
                    // "/friendcode/1234-5678-9012/" and "/friendcode/1234-5678-9012/abc" match,
                    // but a path without the slash after the code does not.
                    Pattern pattern2 = Pattern.compile("^/friendcode/(\\d{4}-\\d{4}-\\d{4})/(\\b[\\w]+\\b)?");
                    i_2.e(pattern2, "compile(pattern)");
                    Matcher matcher2 = pattern2.matcher(path2);
                    i_2.e(matcher2, "nativePattern.matcher(input)");
                    dd.c_2 matchResult2 = !matcher2.matches() ? null : new dd.c_2(matcher2, path2);
                    if (matchResult2 != null && ((lc.a_2) matchResult2.a()).g() == 3) {
                        String queryParameter = data.getQueryParameter("via");
                        // Entries 1 and 2 of the match are passed on. Here via comes only from the
                        // query parameter, never from the "Via" extra, and defaults to "" rather
                        // than null.
                        find2 = new FriendCodeDeeplink((String) ((c_2$a) matchResult2.a()).get(1), (String) ((c_2$a) matchResult2.a()).get(2), queryParameter == null ? "" : queryParameter);
                    } else {
                        find2 = null;
                    }
                } else {
                    find2 = null;
                }
            } else {
                find2 = null;
            }
            find = find2;
        }
        if (find != null) {
            ficBootActivityIntent.putExtra("DeeplinkParam", find);
            // Only web service links are tracked; a null via gives a null ViaSource.
            if (find instanceof WebServiceDeeplink) {
                GameWebServiceId gameWebServiceId = new GameWebServiceId(((WebServiceDeeplink) find).webServiceId);
                String str = ((WebServiceDeeplink) find).via;
                if (str != null) {
                    viaSource = new ViaSource(str);
                }
                Analytics.Companion.track(new AnalyticsEvent.OpenGameWebServiceUrl(gameWebServiceId, viaSource));
            }
        }
        // BootActivity starts whether or not anything matched, and this activity finishes right
        // after.
        startActivity(ficBootActivityIntent);
        finish();
    }
}
