/*
 * Base for symbol bar button popups: show records the button's item before the subclass rebuilds
 * its entries from it, and opens the menu only when there are at least two entries, placed left of
 * the button.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JPopupMenu;


public abstract class SymbolBarButtonPopupBase extends JPopupMenu
{
    protected IToolBarItem m_toolBarItem= null;
   
    public void show(IToolBarItem connectButton, Component buttonFromSymbolBar)
    {
        m_toolBarItem = connectButton;
        
        updateMenu(connectButton);
        
        if (getNumEntries() == 0)
          return;
    
        if(getNumEntries() == 1)
            return;
        
        Dimension menuSize = getSize();
        
        if(menuSize.width == 0)
            menuSize = getPreferredSize();
        
        int idx = getSelectedIndex();
        
        int xOfs = 0 - menuSize.width;
        // Moves the menu up by the selected entry's share of its height, so that entry sits near
        // the button: 4 entries, height 80 and index 2 give -40, then the point is kept on screen.
        int yOfs = -(idx * menuSize.height) / getNumEntries();
        
        Point finalPositionOfContextMenu = new Point(xOfs, yOfs);
        
        finalPositionOfContextMenu = 
            AGuiHelper.fitOnScreen(buttonFromSymbolBar, this, finalPositionOfContextMenu);
        
        show(buttonFromSymbolBar, finalPositionOfContextMenu.x, finalPositionOfContextMenu.y);
    }

    protected abstract int getSelectedIndex();
    
    protected abstract int getNumEntries();

    protected abstract void updateMenu(IToolBarItem item);
  
}
