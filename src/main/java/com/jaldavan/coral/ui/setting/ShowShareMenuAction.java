/*
 * Builds and shows a popup menu of friend code share options anchored to the view given at
 * construction. The menu is themed through a ThemedContext, gets dividers and icons enabled,
 * receives an IndexedListener bound to the fragment, and is inflated from menu_friend_code_share
 * before it is shown. It throws IllegalStateException when the popup cannot be shown and has no
 * anchor.
 */
package com.jaldavan.coral.ui.setting;

import android.os.Build;
import android.view.View;

import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.view.menu.i_2;
import androidx.appcompat.widget.q0_2;
import androidx.fragment.app.Fragment;

import com.jaldavan.znca.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import listeners.IndexedListener;

import menus.SupportedMenu;

import popups.MenuPopupBase;

import kotlin.jvm.internal.Lambda;

import viewcompat.MenuDividers;

import viewsupport.MenuXmlInflater;
import viewsupport.ThemedContext;

public final class ShowShareMenuAction extends Lambda implements Function0 {
    public final SettingFragment fragment;
    public final View view;

    public ShowShareMenuAction(SettingFragment settingFragment, View view) {
        super(0);
        this.fragment = settingFragment;
        this.view = view;
    }

    // Shows the friend code share popup menu anchored to the given view.
    @Override
    public final Object invoke() {
        Fragment settingFragment = fragment;
        ThemedContext themedContext = new ThemedContext(settingFragment.requireContext(), R.style.CoralStyle_PopupMenuOverride);

        q0_2 popupMenu = new q0_2(themedContext, view);

        f_2 menu = popupMenu.a;

        // Dividers are turned on through the w flag when the menu is a SupportedMenu, otherwise
        // through MenuDividers on API 28 and above; older platforms get none.
        boolean supportsDividers = menu instanceof SupportedMenu;
        i_2 popupHelper = popupMenu.b;

        if (supportsDividers) {
            menu.w = true;
        } else if (Build.VERSION.SDK_INT >= 28) {
            MenuDividers.setEnabled(menu, true);
        }

        popupMenu.c = new IndexedListener(7, settingFragment);

        popupHelper.h = true;
        MenuPopupBase menuPopup = popupHelper.j;
        if (menuPopup != null) {
            menuPopup.setShowIcons(true);
        }
        new MenuXmlInflater(themedContext).inflate(R.menu.menu_friend_code_share, menu);

        // When b() returns false, f decides: null leads to the exception, otherwise d(0, 0, false,
        // false) is called.
        boolean shown = popupHelper.b();
        boolean hasAnchor = true;
        if (!shown) {
            if (popupHelper.f == null) {
                hasAnchor = false;
            } else {
                popupHelper.d(0, 0, false, false);
            }
        }
        if (hasAnchor) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
}
