package com.quadetro.aris.client.components.umladvancedmodelling;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.IActionWithOption;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Interface for UmlAdvModellingActions
 */
public interface IUmlAdvModellingAction extends IActionWithOption
{
    /**
     * @param contextNodeIds nodes the action would be applied to
     * @return whether the action can be applied to the given nodes
     */
    boolean canApply(INodeId[] contextNodeIds);
}
