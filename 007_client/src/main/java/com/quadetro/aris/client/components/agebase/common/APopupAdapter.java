package com.quadetro.aris.client.components.agebase.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands mouse presses and releases on to showPopup. Both are passed, because platforms differ in
 * which of the two is the popup trigger; subclasses check isPopupTrigger.
 */
public class APopupAdapter extends MouseAdapter
{
    @Override
    public void mousePressed(MouseEvent e)
    {
        showPopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        showPopup(e);
    }

    /**
     * Shows the context menu for the event; shows nothing here.
     */
    public void showPopup(MouseEvent e)
    {
    }
}
