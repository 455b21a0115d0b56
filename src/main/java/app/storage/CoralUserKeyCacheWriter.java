/*
 * Given a SharedPreferences.Editor, stages the AccountUser as a string under CoralUserKeyV2 and
 * returns the editor from putString without committing it.
 */
package app.storage;

import android.content.SharedPreferences;

import unnamed.AccountUser;

import vc.l_2;

import wc.j_2;
import wc.q_2;

public final class CoralUserKeyCacheWriter extends j_2 implements l_2 {
    public final AccountUser $userKey;

    public CoralUserKeyCacheWriter(AccountUser accountUser) {
        super(1);
        this.$userKey = accountUser;
    }

    @Override
    public final Object m(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        AccountUser accountUser = this.$userKey;
        // A null user stores an empty string, so the key stays present and is not removed.
        String userString = accountUser != null ? ld.a_2.d.b(o6.a_2.Y(ld.a_2.d.b, q_2.c(AccountUser.class)), accountUser) : "";
        return editor.putString("CoralUserKeyV2", userString);
    }
}
