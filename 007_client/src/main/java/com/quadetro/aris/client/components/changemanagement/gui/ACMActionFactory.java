package com.quadetro.aris.client.components.changemanagement.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Creates the change management popup actions for one component. Each call returns a new action.
 */
public class ACMActionFactory {

  /**
   * Kennung der Aktion für Änderungsanträge.
   */
  public final static int PROPOSAL_ACTION_ID = 1;

  /**
   * Kennung der Aktion für die Historie.
   */
  public final static int HISTORY_ACTION_ID  = 2;

  /**
   * Kennung der Aktion für das Change Management.
   */
  public final static int CHANGE_ACTION_ID   = 3;

  /**
   * Kennung der Aktion für Antragsinformationen.
   */
  public final static int PROPOSAL_INFO_ACTION_ID   = 4;

  /**
   * Kennung der Aktion für Aufgabeninformationen.
   */
  public final static int TASK_INFO_ACTION_ID   = 5;

  private ACMComponent    m_Component;
  

  public ACMActionFactory(ACMComponent component) {
    m_Component = component;
  }
  
  /**
   * Liefern ein PopUp-Menü für das Change Management
   *
   * @param id Kennung der gewünschten Aktion, aus den oben definierten static Feldern.
   * @param nodeId Knoten, für den das Menü angeboten wird.
   * @param name Name für das Menü.
   * @param text Text für das Menü.
   * @param mnemonic Mnemonic für den Menübefehl.
   * @return null im Fehlerfall oder die Aktion selber.
   */
  public AGuiAction getPopupAction(int id, INodeId nodeId, String name, String text, char mnemonic) {
    switch (id) {
      case PROPOSAL_ACTION_ID:
        return new AProposalAction(nodeId, getComponent(), name, text, mnemonic);
        
      case HISTORY_ACTION_ID:
        return new AHistoryAction(nodeId, getComponent(), name, text, mnemonic);
        
      case CHANGE_ACTION_ID:
        return new AChangeManagementAction(nodeId, getComponent(), name, text, mnemonic);
        
      // Every other id, including PROPOSAL_INFO_ACTION_ID and TASK_INFO_ACTION_ID, is only logged
      // and gives null, so callers must check the result.
      default:
        ADebug.println("Unknown command in ACMActionFactory");
        return null;
    }
  }
  
  private ACMComponent getComponent() {
    return m_Component;
  }


}
