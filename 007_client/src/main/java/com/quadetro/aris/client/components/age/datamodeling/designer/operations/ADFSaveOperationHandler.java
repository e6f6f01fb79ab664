/*
 * Save action for the data flow modeler: execute saves through the modeler API and then refreshes
 * the modeler. getState hides the action whenever any presentation is selected, and otherwise
 * enables it only when the modeler reports unsaved changes.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;

import org.apache.commons.lang.ArrayUtils;

public class ADFSaveOperationHandler implements IOperationHandler {

    private ADFlowModeler m_adFlowModeler;

    public ADFSaveOperationHandler(ADFlowModeler adFlowModeler) {
        this.m_adFlowModeler = adFlowModeler;
    }

    public void execute() {
        m_adFlowModeler.getAPI().save();
		// An IllegalDataflowModelException from refresh is printed and not rethrown. The save that
		// already ran stays in effect.
		try {
			m_adFlowModeler.refresh();
		} catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
			e.printStackTrace();
		}
    }

    public AGuiActionState getState(IClientEvent event) {
        // ArrayUtils.isEmpty treats a null selection as empty, so a null selection does not hide
        // the action.
        if (!ArrayUtils.isEmpty(m_adFlowModeler.getDocument().getSelectionController().getSelectedPresentations())) {
            return AGuiActionState.INVISIBLE;
        }
        return m_adFlowModeler.needsSave() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    public int[] getEventsForUpdate() {
        return new int[0];
    }
}
