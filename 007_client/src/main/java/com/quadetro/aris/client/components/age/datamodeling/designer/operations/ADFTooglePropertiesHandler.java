/*
 * Action that collapses or expands the selected nodes, depending on the hide flag fixed at
 * construction. getState takes the selection from the event, or from the modeler API when the
 * event is null, and asks the API whether collapsing (hide true) or expanding (hide false) is
 * possible. execute repeats that check on the current selection before calling doCollapse. State
 * updates are requested on event ids 3000 and 6218.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADFTooglePropertiesHandler implements IOperationHandler {

	/**
	 * Filled from the primitive boolean constructor argument: true means hide (collapse), false
	 * means show (expand).
	 */
	private final Boolean m_hide;
    private ADFlowModeler m_aDataFlowModeler;

    public ADFTooglePropertiesHandler(ADFlowModeler aFlowModeler, boolean hide) {
        super();
        m_aDataFlowModeler = aFlowModeler;
        m_hide = hide;
    }

    @Override
    public void execute() {
        // The selection is re-read and checked again here, so a stale enabled state never triggers
        // doCollapse on nodes that cannot be collapsed or expanded.
        INodeId[] selectedNodes = m_aDataFlowModeler.getAPI().getSelectionAsNodes();
        if (getState(selectedNodes) == AGuiActionState.ACTIVE) {
            // Both branches call doCollapse, with the second argument equal to m_hide.
            if (m_hide) {
                m_aDataFlowModeler.getAPI().doCollapse(selectedNodes, true);
            } else {
            	m_aDataFlowModeler.getAPI().doCollapse(selectedNodes, false);
            }
        }
    }

    @Override
    public AGuiActionState getState(IClientEvent event) {
        // A null event falls back to the modeler's current selection. An empty selection yields
        // INACTIVE without asking the API.
        INodeId[] selectedNodes = (event!=null) ? event.getSelectedNodes(): m_aDataFlowModeler.getAPI().getSelectionAsNodes();
        if (selectedNodes.length>0)
        {
        	return getState(selectedNodes);
        }
		return AGuiActionState.INACTIVE;
    }

	private AGuiActionState getState(INodeId[] selectedNodes) {
		AGuiActionState actionState;
        // For example, with m_hide true and canCollapseElements returning false for the selection,
        // the result is INACTIVE.
        if (m_hide != null) {
            if (m_hide) {
            	actionState = m_aDataFlowModeler.getAPI().canCollapseElements( selectedNodes ) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            } else {
            	actionState = m_aDataFlowModeler.getAPI().canExpandElements( selectedNodes ) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            }
        } else {
        	actionState = m_aDataFlowModeler.getAPI().canExpandElements( selectedNodes ) || m_aDataFlowModeler.getAPI().canCollapseElements( selectedNodes ) ? AGuiActionState.ACTIVE:  AGuiActionState.INACTIVE;
        }
		return actionState;
	}

	@Override
    public int[] getEventsForUpdate() {
        return new int[] { 3000 , 6218 };
    }
}
