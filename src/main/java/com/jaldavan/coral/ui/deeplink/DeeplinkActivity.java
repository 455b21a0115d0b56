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

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import analytics.event.ViaValue;

import com.jaldavan.coral.core.entity.GameWebServiceId;
import com.jaldavan.coral.ui.boot.BootActivity;

import app.deeplink.BaseDeeplinkActivity;
import app.deeplink.FriendCodeToken;
import app.deeplink.GwsIdToken;

import kotlin.text.MatchResult;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deeplink URIのエントリポイント。
 */
public final class DeeplinkActivity extends BaseDeeplinkActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Serializable find;
        Serializable find2;
        super.onCreate(savedInstanceState);
        Intent ficBootActivityIntent = new Intent(this, BootActivity.class);
        ficBootActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Copies all incoming extras, so BootActivity still receives them when the URI matches
        // neither pattern.
        ficBootActivityIntent.putExtras(getIntent());
        Intent intentIgnoreKeys = getIntent();
        Intrinsics.checkNotNullExpressionValue(intentIgnoreKeys, "intent");
        ViaValue viaSource = null;
        if (Intrinsics.areEqual(intentIgnoreKeys.getAction(), "android.intent.action.VIEW")) {
            Uri data = intentIgnoreKeys.getData();
            if (data != null) {
                String path = data.getPath();
                if (path != null) {
                    // The pattern is searched with find, so it need not start the path but must
                    // end it, allowing at most one trailing slash. For example, "/game/42/" and
                    // "/a/game/42" match, but "/game/42/info" does not.
                    Pattern pattern = Pattern.compile("/game/(\\d+)/?$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    Matcher matcher = pattern.matcher(path);
                    Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                    MatchResult matchResult = !matcher.find(0) ? null : new kotlin.text.Regex(pattern.pattern()).find(path, 0);
                    // A match is used only when g() reports 2; the entry at index 1 of the match
                    // becomes the web service id.
                    if (matchResult != null && matchResult.getGroupValues().size() == 2) {
                        // The "Via" extra takes precedence over the "via" query parameter, and via
                        // stays null when both are absent. The whole raw query string, which may
                        // be null, is passed along as well.
                        String stringExtra = intentIgnoreKeys.getStringExtra("Via");
                        if (stringExtra == null) {
                            stringExtra = data.getQueryParameter("via");
                        }
                        find = new GwsIdToken((String) matchResult.getGroupValues().get(1), data.getQuery(), stringExtra);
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
            if (Intrinsics.areEqual(intentIgnoreKeys.getAction(), "android.intent.action.VIEW") && (data = intentIgnoreKeys.getData()) != null && (data2 = intentIgnoreKeys.getData()) != null) {
                String path2 = data2.getPath();
                if (path2 != null) {
                    // Matched with matches, so the whole path must fit.
                    // "/friendcode/1234-5678-9012/" and "/friendcode/1234-5678-9012/abc" match,
                    // but a path without the slash after the code does not.
                    Pattern pattern2 = Pattern.compile("^/friendcode/(\\d{4}-\\d{4}-\\d{4})/(\\b[\\w]+\\b)?");
                    Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
                    Matcher matcher2 = pattern2.matcher(path2);
                    Intrinsics.checkNotNullExpressionValue(matcher2, "nativePattern.matcher(input)");
                    MatchResult matchResult2 = !matcher2.matches() ? null : new kotlin.text.Regex(pattern2.pattern()).matchEntire(path2);
                    if (matchResult2 != null && matchResult2.getGroupValues().size() == 3) {
                        String queryParameter = data.getQueryParameter("via");
                        // Entries 1 and 2 of the match are passed on. Here via comes only from the
                        // query parameter, never from the "Via" extra, and defaults to "" rather
                        // than null.
                        find2 = new FriendCodeToken((String) matchResult2.getGroupValues().get(1), (String) matchResult2.getGroupValues().get(2), queryParameter == null ? "" : queryParameter);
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
            if (find instanceof GwsIdToken) {
                GameWebServiceId gameWebServiceId = new GameWebServiceId(((GwsIdToken) find).gwsId);
                String str = ((GwsIdToken) find).signature;
                if (str != null) {
                    viaSource = new ViaValue(str);
                }
                AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.OpenGameWebServiceUrlEvent(gameWebServiceId, viaSource));
            }
        }
        // BootActivity starts whether or not anything matched, and this activity finishes right
        // after.
        startActivity(ficBootActivityIntent);
        finish();
    }
}
