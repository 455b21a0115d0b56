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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.jaldavan.znca.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import listeners.IndexedListener;

import android.view.Menu;


import kotlin.jvm.internal.Lambda;


import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.ContextThemeWrapper;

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
        ContextThemeWrapper themedContext = new ContextThemeWrapper(settingFragment.requireContext(), R.style.CoralStyle_PopupMenuOverride);

        PopupMenu popupMenu = new PopupMenu(themedContext, view);

        Menu menu = popupMenu.getMenu();

        // Dividers are turned on through the w flag when the menu is a SupportedMenu, otherwise
        // through MenuDividers on API 28 and above; older platforms get none.
        boolean supportsDividers = menu instanceof MenuBuilder;

        if (supportsDividers) {
            ((MenuBuilder) menu).setGroupDividerEnabled(true);
        } else if (Build.VERSION.SDK_INT >= 28) {
            menu.setGroupDividerEnabled(true);
        }

        popupMenu.setOnMenuItemClickListener(new IndexedListener(7, settingFragment));

        popupMenu.setForceShowIcon(true);
        new SupportMenuInflater(themedContext).inflate(R.menu.menu_friend_code_share, menu);

        popupMenu.show();
        return Unit.INSTANCE;
    }
}
