/*
 * Shows a themed popup menu anchored to the given view, with items inflated from the friend code
 * share menu resource. The popup's flags, the fragment-backed UiEventDispatcher and the icon
 * setting are all applied before the menu is inflated. After that the popup helper is asked to
 * show it, and the click fails with an IllegalStateException when no anchor path is available.
 */
package com.jaldavan.coral.ui.setting;

import android.os.Build;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.internal.view.SupportMenu;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.scheduling.UiEventDispatcher;

public final class FriendCodeShareMenuAction extends Lambda implements Function0 {
    public final SettingFragment $fragment;
    public final View $view;

    public FriendCodeShareMenuAction(SettingFragment settingFragment, View view) {
        super(0);
        this.$fragment = settingFragment;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$fragment;
        // The popup is built on a ContextThemeWrapper so the popup menu override style applies
        // both to the popup and to the items the SupportMenuInflater creates from the same
        // context.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(fragment.U(), com.jaldavan.znca.R.style.CoralStyle_PopupMenuOverride);
        PopupMenu popupMenu = new PopupMenu(themedContext, this.$view);
        MenuBuilder menu = popupMenu.a;
        boolean isSupportMenu = menu instanceof SupportMenu;
        int anchored = 1;
        // Enables group dividers in the popup menu.
        if (isSupportMenu) {
            menu.w = true;
        } else if (Build.VERSION.SDK_INT >= 28) {
            m0.h_2.a(menu, true);
        }
        popupMenu.c = new UiEventDispatcher(8, fragment);
        MenuPopupHelper popupHelper = popupMenu.b;
        // Forces the menu item icons to be shown.
        popupHelper.h = true;
        l.d_2 popup = popupHelper.j;
        if (popup != null) {
            popup.o(true);
        }
        new SupportMenuInflater(themedContext).inflate(com.jaldavan.znca.R.menu.menu_friend_code_share, menu);
        // anchored starts at 1 and drops to 0 only when b() returns false and f is null. When f is
        // set, d(0, 0, false, false) is called instead, so the exception below is reached only in
        // the no-f case.
        if (!popupHelper.b()) {
            if (popupHelper.f == null) {
                anchored = 0;
            } else {
                popupHelper.d(0, 0, false, false);
            }
        }
        if (anchored == 0) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        return Unit.INSTANCE;
    }
}
