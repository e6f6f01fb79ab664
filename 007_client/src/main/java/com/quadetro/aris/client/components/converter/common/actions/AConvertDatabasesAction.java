/*
 * A GUI action that opens the database conversion wizard for the first selected node and, when the
 * wizard reports success, posts a refresh event through the component container's event
 * controller. The framework calls updateState for the event IDs from getEventsForUpdate.
 * updateState records the first selected node, and getState turns that node plus the
 * administration module selection into the action's visibility. Each execute builds a fresh
 * handler and wizard, so no wizard state carries over between runs.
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

    private final IResourceBundle              m_bundle;
    private final Frame                        m_parent;
    private final IClientComponent             m_clientComponent;


    /**
     * Not final because updateState replaces it with the first node of each selection; it is null
     * until a selection arrives or if the constructor received null.
     */
    private INodeId                            m_nodeId;

    public AConvertDatabasesAction(IClientComponent clientComponent,
                                   IResourceBundle bundle,
                                   Frame parent,
                                   INodeId nodeId,
                                   AGuiActionConfig actionConfig,
                                   String actionName,
                                   char mnemonic) {

        super(actionName, null, actionName, actionConfig);
        setMnemonic(mnemonic);

        m_bundle   = bundle;
        m_parent   = parent;
        m_nodeId   = nodeId;
        m_clientComponent = clientComponent;
    }


    /**
     * Returns null rather than a state when no node is known; visibility then depends only on the
     * administration module being selected, never on what kind of node was chosen.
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


    public void updateState(IClientEvent clientEvent) {
        INodeId[] nodeIDs = clientEvent.getSelectedNodes();
        // A null or empty selection hides the action and leaves the previously stored node in
        // place.
        if (isEmpty(nodeIDs)) {
            setState(AGuiActionState.INVISIBLE);
            return;
        }
        m_nodeId = nodeIDs[0];
        setState(getState());
    }

	public int[] getEventsForUpdate() {
        return new int[] {6218, 3000};
	}

    private void convertDatabases() {
        try {
        	AConverterWizardHandler converterWizardHandler = new AConverterWizardHandler(m_bundle.getString("ALL.DIALOGS.BIG.TITLE.DBT"), "", "", m_bundle, m_clientComponent);
        	
        	// The handler needs a back reference to its wizard, so setWizard has to run before
        	// startDialog shows the dialog.
        	AWizard wizard = new AWizard(m_parent, converterWizardHandler);
        	converterWizardHandler.setWizard(wizard);
        	
        	if (wizard.startDialog()) {
				// The refresh is queued on the Swing event thread, so it runs after the dialog
				// call has returned; a wizard that returns false sends nothing.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						sendRefreshEvent();
					}
				});        		
        	}
        	        	
        }
        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void sendRefreshEvent() {
        sendEvent(createRefreshEvent());
    }

    private IClientEvent createRefreshEvent() {
        return AClientEventFactory.createEvent(6417, m_clientComponent);
    }

    private void sendEvent(IClientEvent event) {
        m_clientComponent.getContainer().getEventController().sendEvent(event);
    }

    protected boolean isEmpty(INodeId[] nodeIDs) {
        return nodeIDs == null ||
               nodeIDs.length == 0;
    }

    private boolean isInvisible() {
        if (m_clientComponent.getContainer().getModuleController() != null) {
            return !m_clientComponent.getContainer().getModuleController().isModuleSelected(AModuleType.ADMINISTRATION);
        }
        else {
            return true;
        }
    }
}
