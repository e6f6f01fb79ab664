package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AReportMenuAction extends AReportAction {
    
  /**
   * Erzeuge Menuitem
   */
  public AReportMenuAction(AActionInput actionInput, int nOperationID) {
    // Menu actions are not bound to nodes, so no selection is passed.
    super(actionInput, null, nOperationID);
  }

  /**
   * Setze einen Default-Listener, der bei einem selektierten Eintrag angesprochen wird
   */
  public void setDefaultActionListener() {
    // The default listener ignores the event, so choosing the item has no effect until another
    // listener is set.
    setActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // keine Aktion
      }
    });
  }
}

// eof "AReportMenuAction.java"
