/*
 * GUI action that opens the converter wizard and, after a successful run, tells the client to
 * refresh. The framework calls updateState on the events listed in getEventsForUpdate. updateState
 * stores the first selected node and derives the state from getState, which hides the action
 * unless the administration module is selected. execute builds the wizard, waits for the boolean
 * result of startDialog, and on success posts refresh event 6417 through the container's event
 * controller.
 */
package com.quadetro.aris.client.components.converter.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.converter.gui.AConverterWizardHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

import javax.swing.SwingUtilities;

public class AConvertDatabasesAction extends AGuiAction {

  private final IResourceBundle m_bundle;
  private final Frame m_parent;
  private final IClientComponent m_clientComponent;
  
  /**
   * Not final because updateState replaces it with each new selection; null means no node has been
   * seen yet.
   */
  private INodeId m_nodeId;

  public AConvertDatabasesAction(IClientComponent clientComponent,
                                 IResourceBundle bundle,
                                 Frame parent,                                 
                                 INodeId nodeId, 
                                 AGuiActionConfig config, 
                                 String name, 
                                 char mnemonic) {
    super(name, null, name, config);
    setMnemonic(mnemonic);
    
    m_bundle = bundle;
    m_parent = parent;
    m_nodeId = nodeId;
    m_clientComponent = clientComponent;
  }

  /**
   * Has three outcomes: null when no node is stored, INVISIBLE when the administration module is
   * not selected, and ACTIVE otherwise.
   */
  public AGuiActionState getState() {
    if (m_nodeId == null) {
      return null;
    }

    if (isInvisible()) {
      return AGuiActionState.INVISIBLE;
    }

    return AGuiActionState.ACTIVE;
  }

  public void execute() {
    convertDatabases();
  }
  
  /**
   * An empty or null selection sets INVISIBLE directly and leaves the previous m_nodeId in place.
   * With several nodes selected, only nodes[0] is kept; for example, selecting three nodes stores
   * the first one.
   */
  public void updateState(IClientEvent event) {
    INodeId[] nodes = event.getSelectedNodes();

    if (isEmpty(nodes)) {
      setState(AGuiActionState.INVISIBLE);
      return;
    }    
    
    m_nodeId = nodes[0];
    setState(getState());
  }
  
  public int[] getEventsForUpdate() {
    return new int[] {
      6210, 3000
    };
  }  
  

  /**
   * The handler must receive the wizard through setWizard before startDialog is called, because
   * the handler and the dialog refer to each other.
   */
  private void convertDatabases() {
    try {
      final AConverterWizardHandler handler = new AConverterWizardHandler(
          m_bundle.getString("ALL.DIALOGS.BIG.TITLE.DBT"), //$NON-NLS-1$
          "", //$NON-NLS-1$          
          "", //$NON-NLS-1$
          m_bundle, m_clientComponent);
      AWizard dialog = new AWizard(m_parent, handler);
      handler.setWizard(dialog);
      boolean success = dialog.startDialog();
      
      if(success) {
        // The refresh is queued with invokeLater, so it is sent on the Swing event thread after
        // the current event handling finishes, not from inside the dialog call.
        SwingUtilities.invokeLater(new Runnable () {
          public void run() {
            sendRefreshEvent();    
          }
        });  
      } 
          
    } catch (NullPointerException npe) {
      // Only a NullPointerException is caught; it is printed, and no refresh is sent. Other
      // runtime exceptions from the wizard propagate to the caller.
      npe.printStackTrace();
    }
  }
  
  
  private void sendRefreshEvent() {
    IClientEvent event = createRefreshEvent();
    sendEvent(event);
  }

  private IClientEvent createRefreshEvent() {
    return AClientEventFactory
        .createEvent(6417, m_clientComponent);
  }  
  
  private void sendEvent(final IClientEvent event) {
    m_clientComponent.getContainer().getEventController().sendEvent(event);
  }

  protected boolean isEmpty(INodeId[] ids) {
    return ids == null || ids.length == 0;
  }
  
  /**
   * If the container has no module controller, the action counts as invisible.
   */
  private boolean isInvisible() {    
    if (m_clientComponent.getContainer().getModuleController() != null) {
      return !m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION);
    } 

    return true;
  }  
  
}
