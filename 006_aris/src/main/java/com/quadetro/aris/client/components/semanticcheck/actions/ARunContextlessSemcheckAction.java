/*
 * Runs a semantic check on whatever is currently selected, with its visibility and enablement
 * driven by client events. getEventsForUpdate subscribes to events 3000, 3003 and 6210. For each
 * event, getState recomputes the state from the active module and the selection, and caches it in
 * m_lastState.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Action to run a semCheck on the current selection.
 * 
 */
public class ARunContextlessSemcheckAction extends ARunSemcheckAction {
    
    /**
     * Last computed state of the action.
     */
    private AGuiActionState m_lastState = AGuiActionState.INACTIVE;
    
    public ARunContextlessSemcheckAction(AResourceProvider resourceProvider) {
        super(resourceProvider);
    }
    
    public int[] getEventsForUpdate() {
        return new int[] {3000, 3003, 6210};
    }
    
    /**
     * An ESR selection returns INACTIVE without updating m_lastState. If none of DESIGNER,
     * EXPLORER or MATRIXMODELLER is selected, the action becomes INVISIBLE. For any other event id
     * inside a matching module, m_lastState is returned unchanged, so the previous result is kept,
     * or INACTIVE before the first update.
     */
    public AGuiActionState getState(IClientEvent event) {
        if(AContainerHelper.isESRSelection(event.getSelectedNodes())) {
            return AGuiActionState.INACTIVE;
        }
        IModuleController moduleController = m_resourceProvider.getIContainer().getModuleController();
        if (!(moduleController.isModuleSelected(AModuleType.DESIGNER) 
                 || moduleController.isModuleSelected(AModuleType.EXPLORER) 
                 || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER)) ) {
            m_lastState = AGuiActionState.INVISIBLE;
        } else {
             // 3000 and 3003 carry the selection in the event, 6210 needs the selection controller
             if(event.getID() == 3000 || event.getID() == 3003) {
                 m_lastState = checkNodes(event.getSelectedNodes());
             } else if(event.getID() == 6210) {
                 m_lastState = checkNodes(m_resourceProvider.getIContainer().getSelectionController().getSelectedNodes());
             }
        }
        return m_lastState;
    }
}
