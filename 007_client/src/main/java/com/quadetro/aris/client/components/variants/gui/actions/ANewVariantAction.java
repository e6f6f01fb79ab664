/*
 * Shared base for the model and object new-variant actions. It fixes the resource key for label,
 * tooltip and mnemonic, and passes no icon.
 */
package com.quadetro.aris.client.components.variants.gui.actions;

import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;

abstract class ANewVariantAction extends AVariantAction {
    private static final String RES_KEY = "MAINWND.POPUP.VARIANT.MNI";
    
    public ANewVariantAction( IVariantActionInput input, INodeId[] selectedNodes) {
        super( input, selectedNodes, RES_KEY);
    }

}
