package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IVisibilityHandler;

/**
 * Defaultimplementierung für den VisibilityHandler.
 * Standardmäßig wird eine AExplorerNode als sichtbar definiert.
 */
public class DefaultVisibilityHandler implements IVisibilityHandler
{

    /** 
     * Sichtbarkeit der Node.
     */
    private boolean m_isVisible;

    /**
     * Konstruktor für DefaultVisibility Handler.
     * Setzt isVisible vorerst auf true.
     */
    public DefaultVisibilityHandler()
    {
        this(true);
    }

    /**
     * Konstruktor für eine Defaultimplementierung des VisibilityHandlers.
     * Über den boolean wird die Sichtbarkeit gesteuert.
     * 
     * @param isVisibleVorschlag
     *            Wert, der vorschlägt ob der Knoten sichtbar sein soll.
     */
    public DefaultVisibilityHandler(boolean isVisibleVorschlag)
    {
        // Only the starting value; setVisible can change it at any time.
        m_isVisible = isVisibleVorschlag;
    }

    /**
     * Diese Methode liefert ab, ob die Node innerhalb des Trees sichtbar ist.
     * 
     * @return true, wenn die Node sichtbar ist.
     */
    public boolean isVisible()
    {
        return m_isVisible;
    }

    /**
     * Diese Methode setzt die Sichtbarkeit der Node innerhalb des Trees.
     *  
     */
    public void setVisible(boolean isVisible)
    {
        m_isVisible = isVisible;
    }
}
