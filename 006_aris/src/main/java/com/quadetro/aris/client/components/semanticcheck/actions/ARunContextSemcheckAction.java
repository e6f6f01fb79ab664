/*
 * Runs a semantic check on the nodes given at construction; the constructor passes them straight
 * to the inherited checkNodes.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Action to run a semCheck on Contexts.
 * 
 */
public class ARunContextSemcheckAction extends ARunSemcheckAction {
    
    public ARunContextSemcheckAction(AResourceProvider resourceProvider, INodeId[] selectedNodes) {
        super(resourceProvider);
        // The state returned by checkNodes is not kept here, unlike in the contextless variant.
        checkNodes(selectedNodes);
    }


}
