/*
 * Opens the script-opening dialog for the current navigation selection. getState, called with a
 * client event, stores that event's selected nodes, replacing them with an empty array when any
 * node is a fake object, and always reports ACTIVE. execute then switches to the script editor
 * module and opens AOpenScriptDialog with the stored nodes. If getState has not run yet, execute
 * passes the initial empty array.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AOpenScriptDialog;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class AOpenScriptAction implements IOperationHandler {

  private AScriptActionHandler m_scriptHandler;
  
  /** die selektierten Elemente des Verzeichnisbaums. */
  protected INodeId[] m_aSelectedNodes = new INodeId[0];

  
  public AOpenScriptAction(AScriptActionHandler scriptActionHandler) {
    m_scriptHandler = scriptActionHandler;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
   */
  public void execute() {
    // The module switch comes before the dialog is created, so the script editor module is already
    // selected when the dialog is built.
    m_scriptHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
    new AOpenScriptDialog(m_scriptHandler, m_aSelectedNodes);
  }

  public AGuiActionState getState(IClientEvent eventaris) {
    setSelectedNodes(eventaris.getSelectedNodes());
    return AGuiActionState.ACTIVE;
  }

  /**
   * Setzt die Verzeichnisbaum-Items, die für das Objekt interessant sind.
   * Falls Fake-Objekte (Modelle) markiert wurden, so wird eine leere Selektion gesetzt.
   * @param aSelectedNodes
   */
  private void setSelectedNodes(INodeId[] aSelectedNodes) {
    // Example: if one of three selected nodes is a fake object, all three are dropped and an empty
    // array is stored.
    if (containsFakeObjects(aSelectedNodes)) {
      m_aSelectedNodes = new INodeId[0];
    } else {
      m_aSelectedNodes = aSelectedNodes;
    }
  }

  /** 
   * Überprüft, ob selektierte Elemente Fake-Objekte enthalten (zum Beispiel Modelle).
   * @param aSelectedNodes
   * @return true, wenn selektierte Elemente Fake-Objekte enthalten
   */ 
  private boolean containsFakeObjects(INodeId[] aSelectedNodes) {
    // A null array counts as containing no fake objects, so setSelectedNodes stores the null
    // itself.
    if (aSelectedNodes == null) {
      return false;
    }
    // Returns on the first fake node; the data controller decides what counts as fake.
    for (int idx = 0; idx < aSelectedNodes.length; idx++) {
      if (m_scriptHandler.getIContainer().getDataController().isFakeObject(aSelectedNodes[idx])) {
        return true;
      }
    }
    return false;
  }
  
  /** wählt den ersten angemeldeten Server aus */
  private void initWithEmptySelection() {
    IServerContext[] aServerContexts = m_scriptHandler.getIContainer().getServerAccessController().getServerContexts();
    for (final IServerContext context : aServerContexts) {
      if (context.isConnected()) {
        m_aSelectedNodes = new INodeId[] {ANodeIdFactory.createNodeId(ANodeKind.SERVER, context)}; 
        break;
      }
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.common.gui.actions.IGuiAction#getEventsForUpdate()
   */
  public int[] getEventsForUpdate() {
    return new int[] {3000, 3003, 6218};
  }
}
