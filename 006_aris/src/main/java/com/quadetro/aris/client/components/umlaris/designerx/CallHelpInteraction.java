package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

/**
 * Diese Klasse regelt das Verhalten, das bei Betaetigung einer Taste/Tastenkombination
 * stattfindet. Dies wird durch implementieren der keyPressed-Methode und Ueberpruefen,
 * ob die benoetigte Taste betaetigt wurde.
 */
public class CallHelpInteraction extends DefaultBaseInteraction
{
    /** allgemeiner Tab des Designers */
    private final UmlArisDesignerTabItem m_tabItem;


    /**
     * Erzeugt ein neues CallHelpInteraction Objekt.
     * @param tabItem darf nicht null sein.
     */
    public CallHelpInteraction( UmlArisDesignerTabItem tabItem )
    {
        super();
        // Only the assertion checks for null; the field is assigned regardless.
        ADebug.Assert( tabItem != null, "Parameter darf nicht null sein!" );
        this.m_tabItem = tabItem;
    }


    // Test ob F1
    @Override
    public boolean keyPressed(KeyEvent e)
    {
        // Modifiers are not checked, so Shift+F1 or Ctrl+F1 also yield true. Every other key
        // yields false.
        if ( e.getKeyCode() == KeyEvent.VK_F1 )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
