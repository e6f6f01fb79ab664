/*
 * Remove-variant action shown with the detach-variant icon, whose state is recomputed from its
 * handler on every getState call. A base state of INVISIBLE is returned unchanged. Otherwise the
 * handler first decides visibility and then whether the action is active for the selected nodes.
 */
package com.quadetro.aris.client.components.variants.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.handler.ARemoveVariantOperationHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ARemoveVariantAction extends AVariantAction {
    private static final String RES_KEY = "ID_VARIANTS_COMPONENT.Remove.BTN";
    
    public ARemoveVariantAction( IVariantActionInput input, INodeId[] selectedNodes) {
        super( input, selectedNodes, RES_KEY, AIconType.DETACH_VARIANT.getIcon());
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.actions.AGuiAction#getState()
     */
    public AGuiActionState getState() {
        AGuiActionState parentState = super.getState();
        if( parentState.equals( AGuiActionState.INVISIBLE)) {
            return parentState;
        }
        
        // The handler from createHandler must implement IVariantOperationHandler for this cast. A
        // null handler, or one that reports the selection as not visible, hides the action.
        IVariantOperationHandler handler = (IVariantOperationHandler)getHandler();
        if( null == handler || !handler.isVisible( getSelectedNodes())) {
            return AGuiActionState.INVISIBLE;
        }
        
        // The same selected nodes are passed to both checks, so visibility and activity are judged
        // on identical input.
        return handler.isActive( getSelectedNodes()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.variants.gui.actions.AVariantAction#createHandler()
     */
    protected IOperationHandler createHandler() {
        return new ARemoveVariantOperationHandler( getInput(), getSelectedNodes());
    }

}
