package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Grundimplementierung eines Menuitems fuer den Report: Gemeinsam benutzte Funktionalitaet
 */
public abstract class AReportAction extends AGuiAction {

  // Angebundene Nodes
  protected INodeId[] m_selectedNodes;
  
  // Inputhelper
  protected AActionInput m_actionInput;

  // Operation
  protected int m_nOperationID;
    
  // Listener, an den die Action weitergeleitet wird
  ActionListener m_listener;
    
  /**
   * Erzeuge Menuitem
   */
  public AReportAction(AActionInput actionInput, INodeId[] selectedNodes, int nOperationID) {
    // Every report action gets the same label and mnemonic from key "MAINWND.POPUP.Report.MNI";
    // the bundle must contain it. The action starts out ACTIVE.
    super(actionInput.getBundle().getString("MAINWND.POPUP.Report.MNI"), null, null,
      AGuiActionState.ACTIVE);
    setMnemonic(actionInput.getBundle().getMnemonic("MAINWND.POPUP.Report.MNI"));
    m_actionInput = actionInput;
    // May be null, as AReportMenuAction passes it.
    m_selectedNodes = selectedNodes;
    m_nOperationID = nOperationID;
  }

  /**
   * Hole ID der Operation
   */
  public int getID() {
    return m_nOperationID;
  }
  
  /**
   * Setze einen ActionListener, der bei einem selektierten Eintrag angesprochen wird
   */
  public void setActionListener(ActionListener listener) {
    m_listener = listener;
  }

  /**
   * Setze den Default-Actionlistener
   */
  public abstract void setDefaultActionListener();
  
  /**
   * Leite die Action an den gesetzten Listener weiter, falls vorhanden
   */
  public void actionPerformed(ActionEvent e) {
    // The constructor sets no listener, so the action does nothing until setActionListener or
    // setDefaultActionListener is called.
    if(m_listener != null) {
      m_listener.actionPerformed(e);
    }
  }
}
// eof "AReportAction.java"
