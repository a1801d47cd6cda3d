/*
 * Holds one menu entry: the fragment class it stands for and the icon resource ids and text
 * colours for its active and inactive states. Every value is set once in the constructor and only
 * read through getters.
 */
package com.obritec.beshkan.activity;

import androidx.fragment.app.Fragment;

class MenuItemCustom {
    private Class<? extends Fragment> fragmentClass;
    private int activeIcon;
    private int inactiveIcon;
    /**
     * Colours are kept as strings, and nothing here checks their format.
     */
    private String activeTextColor;
    private String inactiveTextColor;

    public MenuItemCustom(Class<? extends Fragment> fragmentClass, int activeIcon, int inactiveIcon, String activeTextColor, String inactiveTextColor) {
        this.fragmentClass = fragmentClass;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.activeTextColor = activeTextColor;
        this.inactiveTextColor = inactiveTextColor;
    }

    public int getActiveIcon() {
        return activeIcon;
    }

    public String getActiveTextColor() {
        return activeTextColor;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public int getInactiveIcon() {
        return inactiveIcon;
    }

    public String getInactiveTextColor() {
        return inactiveTextColor;
    }
}
