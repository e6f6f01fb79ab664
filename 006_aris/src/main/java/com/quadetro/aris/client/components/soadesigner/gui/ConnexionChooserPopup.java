/*
 * Builds a popup menu listing the possible connections between two named items and records which
 * one the user picks. buildPopup fills the menu from a list of ConnexionInfo, and each menu item's
 * action command holds its index in that list. A click stores that index and fires the
 * "popupCalled" property change, after which getChoosenConnexion returns the chosen entry.
 */
package com.quadetro.aris.client.components.soadesigner.gui;

import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConnexionInfo;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JMenuItem;

public class ConnexionChooserPopup extends APopupMenu implements ActionListener
{

    /**
     * The list most recently passed to buildPopup; the chosen index refers into it.
     */
    private ArrayList connexions;
    /**
     * -1 means nothing has been chosen since the popup was last built.
     */
    private int choosenIndex;

    public ConnexionChooserPopup()
    {
        connexions = new ArrayList();
        choosenIndex = -1;
    }

    public void buildPopup(ArrayList connexions, String strLeftName, String strRightName)
    {
        // Resets the previous choice and clears the old items, so a rebuilt menu never reports a
        // pick from the earlier list.
        choosenIndex = -1;
        this.connexions = connexions;
        removeAll();
        // At most one separator is added, just before the first item whose direction is not 0, and
        // only if items already precede it.
        boolean separatorNeeded = true;
        for(int i = 0; i < connexions.size(); i++)
        {
            ConnexionInfo info = (ConnexionInfo)connexions.get(i);
            String item = "";
            // Direction 0 reads left to right, for example left "A", name "calls", right "B" gives
            // "A calls B"; any other direction reverses it to "B calls A".
            if(info.getDirection() == 0)
            {
                item = (new StringBuilder()).append(strLeftName).append(" ").append(info.getName()).append(" ").append(strRightName).toString();
            } else
            {
                if(separatorNeeded && getComponentCount() > 0)
                    addSeparator();
                separatorNeeded = false;
                item = (new StringBuilder()).append(strRightName).append(" ").append(info.getName()).append(" ").append(strLeftName).toString();
            }
            JMenuItem menuItem = new JMenuItem(item);
            menuItem.setActionCommand(Integer.toString(i));
            menuItem.addActionListener(this);
            add(menuItem);
        }

    }

    public ConnexionInfo getChoosenConnexion()
    {
        if(choosenIndex == -1)
            return null;
        else
            return (ConnexionInfo)connexions.get(choosenIndex);
    }

    public void actionPerformed(ActionEvent e)
    {
        // The action command is the list index set in buildPopup. The -1 old value differs from
        // every index, so the change is reported on each pick.
        choosenIndex = Integer.parseInt(e.getActionCommand());
        firePropertyChange("popupCalled", -1, choosenIndex);
    }
}
