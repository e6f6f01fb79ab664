/*
 * Menu action that asks the component to rebuild transformation rules for one selected model node.
 * updateState stores the selected nodes from client events and recomputes the state. The action is
 * active only for exactly one model node of node type 223 whose server context yields an MT
 * execution proxy, and invisible otherwise. Before rebuilding, it compares the designer context's
 * filter GUID with a fixed GUID and, on a mismatch, lets the user cancel through a confirm dialog.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Action zum Neubilden von Transformatzionsregeln.
 * 
 */
public class AMTRebuildTransformationAction extends AGuiAction {
  private static final long serialVersionUID = 1L;
  /**
   * Starts empty; execute reads element 0 and relies on getState having required exactly one node.
   */
  private INodeId[] selectedNodes = new INodeId[0];
  /**
   * The component this action instance was constructed for.
   */
  private AMTExecutionComponent m_component = null;
  private IResourceBundle m_ResBundle = null;



  public AMTRebuildTransformationAction( String name, String description,
                                        char nMnemonic,
                                        IResourceBundle resource,
                                        AMTExecutionComponent component ) {
    super( name, null, description, nMnemonic);
    m_component = component;
    m_ResBundle = resource;
  }

  /**
   * Action ausführen.
   */
  @Override
  public void execute() {
    try {
      if (checkUsedFilter()) {
        // The rebuild runs only if the filter check passes; any error is printed and not passed
        // on.
        m_component.rebuildTransformationRules(getSelectedNodes()[0]);
      }
    } catch (Throwable e) {
      AClientDebug.printStackTrace(e);
    }
  }



  /**
   * Prüft, ob der verwendete Filter dem Standardfilter entspricht; sonst wird
   * der Benutzer gefragt, ob trotzdem neu gebildet werden soll.
   * 
   */
  private boolean checkUsedFilter() {
    boolean isOk = true;
    String sFilterPAI = "dd838074-ac29-11d4-85b8-00005a4053ff";

    // The filter is taken from the designer context of the selected node's database context; a
    // match skips the dialog.
    if (!ADesignerComponent.getDesignerComponent(m_component.getContainer())
        .getDesignerContext(getSelectedNodes()[0].getDatabaseContext()).getFilter().m_sFilterGUID.equals(sFilterPAI)) {
      // Warnung anzeigen
      String sMsg = m_ResBundle.getString("ID_MT_DIALOG_REBUILD_FILTERCHECK_LABEL.DBI"); //$NON-NLS-1$
      int iVal = AMessageDialog.showConfirmDialog(m_component.getParentFrame(),sMsg);

      // Rückgabewert 1 bricht das Neubilden ab
      if (iVal != 1) {
        isOk = true;
      } else {
        isOk = false;
      }
    }
    
    return isOk;
  }



  @Override
  public AGuiActionState getState() {
    // All four conditions must hold; otherwise the action is hidden rather than disabled.
    if ((getSelectedNodes() != null) && (getSelectedNodes().length == 1) && isValidSelection(getSelectedNodes()[0]) &&
        (AServerProxyFactory.getMTExecutionProxy(getSelectedNodes()[0].getServerContext()) != null)) {
      return AGuiActionState.ACTIVE;
    }

    return AGuiActionState.INVISIBLE;
  }



  @Override
  public void updateState( IClientEvent event ) {
    setSelectedNodes(event.getSelectedNodes());
    setState(getState());
  }



  @Override
  public int[] getEventsForUpdate() {
    // Event ids 3000 and 6210 trigger updateState.
    return new int[] {
      3000, 6210
    };
  }



  protected boolean isValidSelection( INodeId nid ) {
    // A node passes only if it is of kind MODEL, implements IHasNodeType and reports node type
    // 223.
    return nid.getKind().equals(ANodeKind.MODEL) && (nid instanceof IHasNodeType) && (((IHasNodeType)nid).getNodeType() == 223);
  }



  /**
   * @return the selectedNodes
   */
  public INodeId[] getSelectedNodes() {
    return selectedNodes;
  }



  /**
   * @param selectedNodes the selectedNodes to set
   */
  public void setSelectedNodes( INodeId[] selectedNodes ) {
    this.selectedNodes = selectedNodes;
  }

}
