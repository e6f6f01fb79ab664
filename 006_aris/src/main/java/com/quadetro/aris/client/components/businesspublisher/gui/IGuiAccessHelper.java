package com.quadetro.aris.client.components.businesspublisher.gui;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * What the Business Publisher's GUI actions read from the component's GUI access: the component
 * and the selected nodes.
 */
public interface IGuiAccessHelper
{
    ABusinessPublisherComponent getClientComponent();

    INodeId[] getSelectedItems();
}
