/*
 * Operation handler that can also report, for a given selection, whether its action should be
 * shown and whether it should be enabled.
 */
package com.quadetro.aris.client.components.variants.gui.actions;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public interface IVariantOperationHandler extends IOperationHandler {
    boolean isActive( INodeId[] selectedNodes);
    boolean isVisible( INodeId[] selectedNodes);
}
