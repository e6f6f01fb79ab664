package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JPopupMenu;

/**
 *  Base Klasse für alle <code>PlaceAndConnect</code> Popup Menues
 */
public abstract class SymbolToolBarButtonPopupBase extends JPopupMenu
{
    /**
     * Holds the item of the most recent show call, even when no menu was displayed.
     */
    protected IToolBarItem m_toolBarItem = null;
    //=================
    // public interface
    //=================
    /**
     * Zeigt das Popup Menu an der berechneten Position an.
     * @param p_toolBarItem Der ToolBarItem an dem man die MenuPopup öffnet
     * @param p_component die Componente für die koordinatenumrechnung
     */
    public void show(IToolBarItem p_toolBarItem, Component p_component)
    {
        m_toolBarItem = p_toolBarItem;

        // The entries are rebuilt for the item before the entry count is checked.
        updateMenu(p_toolBarItem);

        // With zero or one entry, nothing is shown.
        if (!isMenuNeeded())
        {
            return;
        }

        // Popup kann schon sichtbar sein.
        Dimension menuSize = this.getSize();

        // Wenn Popup nicht bereits angezeigt wird, existiert noch keine Größeninformation.
        if (menuSize.width == 0)
        {
            // A popup that has never been shown has width 0, so its preferred size is used for
            // positioning.
            menuSize = this.getPreferredSize();
        }

        // Popupmenu an richtiger Stelle anzeigen, je nach button
        Point  pPosn = getCorrectPosition(p_component, menuSize);

        this.show(p_component, pPosn.x, pPosn.y);
    }
    //=====================================================
    // non-public methods
    //=====================================================
    /**
     * Das Menu wird nur bei mehr als einem Eintrag benötigt.
     */
    protected boolean isMenuNeeded()
    {
        // Menus with 0 or 1 entry are treated as unneeded. Only 2 or more entries open a popup.
        if (this.getNumEntries() == 0)
        {
            return false;
        }
        if (this.getNumEntries() == 1)
        {
            return false;
        }
        return true;
    }

    /**
     * Liefert die Anzeigeposition des Popup Menus relativ zur übergebenen Komponente.
     */
    protected abstract Point getCorrectPosition(Component p_component,
                                              Dimension size);
    protected abstract int getSelectedIndex();
    protected abstract int getNumEntries();
    protected abstract void updateMenu(IToolBarItem p_toolBarItem);
}
