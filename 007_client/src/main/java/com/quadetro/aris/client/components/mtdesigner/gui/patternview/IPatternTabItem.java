package com.quadetro.aris.client.components.mtdesigner.gui.patternview;

import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Tab item showing the models of a pattern.
 *
 */
public interface IPatternTabItem extends IMTDesignerTabItem {

    /**
     * @param modelNodeId modelnodeid to focus
     */
    void setFocussedTabItem(INodeId modelNodeId);

    /**
     * updates tabitems
     */
    void updateAssignments();

    /**
     * @return nodeId array
     */
    public INodeId[] getSourceModelNodeIds();

    /**
     * @return nodeId array
     */
    public INodeId[] getTargetModelNodeIds();

    /**
     * @return nodeId array
     */
    public INodeId[] getMappingModelNodeIds();
}
