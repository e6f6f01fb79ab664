package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * <p>
 * Eindeutige Id für die Menüpunkte des Hauptfensters.
 */
public class AContainerMainMenuID extends ActionID {
    
    /**
     * Konstruktor, der die finale (interne) ID setzt.
     * @param p_id die interne ID
     */
    public AContainerMainMenuID(String p_id) {
      // Unlike the dialog and element ID classes, this constructor is public, so menu IDs can be
      // created outside this class.
      super(p_id);
    }
    
    /**
     * "Optionen...".
     */
    public final static AContainerMainMenuID VIEW_OPTIONS_ID = new AContainerMainMenuID("AContainerMainMenuID.VIEW_OPTIONS_ID");

}
