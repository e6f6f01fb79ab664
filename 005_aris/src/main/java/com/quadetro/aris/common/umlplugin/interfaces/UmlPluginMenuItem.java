package com.quadetro.aris.common.umlplugin.interfaces;

import javax.swing.Icon;

/**
 * Describes one plugin menu entry. The name may contain slashes to nest it in sub-menus. The icon
 * may be null, a mnemonic of 0 means none, and getCommand supplies the action run on selection.
 */
public interface UmlPluginMenuItem {

    /**
     * Returns the name of the menu item. Hierarchies can be created by separating sub-names by slashes (e.g. "foo/bar" will
     * add a menu "foo" (if it exists or create it). A sub-menu "bar" will be added to menu "foo").
     * 
     * @return the name of the menu item, possibly with hierarchy information encoded.
     */
    public abstract String getName();

    /**
     * Returns a 16x16 pixels bitmap representing the menu item (useful for toolbar buttons) or null for no bitmap.
     * 
     * @return The icon associated to the menu command, or null.
     */
    public abstract Icon getIcon();

    /**
     * Returns a (hopefully short, but at least one sentence) description of the menu command.
     * 
     * @return The description of the menu command.
     */
    public abstract String getTooltip();

    /**
     * @return The mnemonic character associated to the menu command, or 0 if no mnemonic should be assigned.
     */
    public abstract char getMnemonic();

    /**
     * @return The command instance that is invoked when the user selects the menu item.
     */
    public abstract UmlPluginCommand getCommand();

}
