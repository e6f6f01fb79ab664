package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.explorerpool.common.actions.ADeleteOperationHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;

import java.util.Locale;

/**
 * Delete action for the TCE explorer. Confirmation and the server call happen in the document's
 * delete controller.
 */
public class ATCEDeleteOperationHandler extends ADeleteOperationHandler {

	public ATCEDeleteOperationHandler(IClientComponent component, IExplorerComponent explorerComp, Locale locale, boolean deleteonly) {
	    super(component, explorerComp, locale, deleteonly);
	}

    /**
     * The method only forwards the action to the delete controller.
     * The delete controller is responsible for computing if the deletion can 
     * proceed
     */
    @Override
	public void execute() {
    	AExplorerNode[] selectedNodes = getSelectedNodes();
        // The base class check must pass before the controller receives the selection.
        if (!isValid(selectedNodes)) {
			return;		
		}
        this.m_explorerComp.getDocument().getDeleteController().delete(selectedNodes);
    }
    
}
