package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration for indicating whether actions have to be displayed in the main
 * menu, a toolbar or a context menu.
 */
public final class MenuKind implements IEnumeration {
    /**
     * The main menu bar.
     */
    public static final MenuKind MENU            = new MenuKind("MENU");
    /**
     * The main toolbar.
     */
    public static final MenuKind TOOLBAR         = new MenuKind("TOOLBAR");
    /**
     * Context menu.
     */
    public static final MenuKind CONTEXT_MENU    = new MenuKind("CONTEXT_MENU");

    /**
     * The text is only returned by toString. The private constructor fixes the instances to MENU,
     * TOOLBAR and CONTEXT_MENU, so identity comparison is enough.
     */
    private final String m_menuKind;

    private MenuKind(final String menuKind) {
        m_menuKind = menuKind;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_menuKind;
    }
}
