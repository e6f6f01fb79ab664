package com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;

/**
 * Interface for a tab, a tabbedpane or a singlepane
 */
public interface IGeneralizedDesignerTabItem {

    void  save();

    /**
     * The model currently selected within this tab item.
     */
    INodeId getSelectedModel();

    Collection<INodeId> getModels();
}
