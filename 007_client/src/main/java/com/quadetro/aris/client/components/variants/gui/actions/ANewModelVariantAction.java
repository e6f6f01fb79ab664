/*
 * Variant action whose handler opens the model-variant wizard. The handler receives the same input
 * and selected nodes that the action was constructed with.
 */
package com.quadetro.aris.client.components.variants.gui.actions;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.handler.ANewModelVariantOperationHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ANewModelVariantAction extends ANewVariantAction {

    public ANewModelVariantAction( IVariantActionInput input, INodeId[] selectedNodes) {
        super( input, selectedNodes);
    }
    
    @Override
    protected IOperationHandler createHandler() {
        return new ANewModelVariantOperationHandler( getInput(), getSelectedNodes());
    }
}
