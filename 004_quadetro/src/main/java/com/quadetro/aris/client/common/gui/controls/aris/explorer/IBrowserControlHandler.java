package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * interface for browser control handler
 * strategy for clients of ARIS browser, allowing a client to adapt the browser control to specific purposes
 */
public interface IBrowserControlHandler {

    /**
     * tells the view mode of the browser
     * @return member of enumeration ABrowserViewType
     */
    public ABrowserViewType getViewType();

    /**
     * tells whether the given node is a leaf and thus is not expandable
     * @return true if node is a leaf without possible children
     */
    public boolean isLeaf(INodeId node);

    /**
     * tells whether the given node is visible
     * @return true if node is visible
     */
    public boolean isVisible(INodeId node);

    /**
     * tells whether the selection in the tree is valid for using according toolbars and buttons
     * @return true if the selection is valid
     */
    public boolean isStateValid(INodeId[] nodeIds);

    /**
     * called when the selection of the tree has changed
     */
    public void selectionChanged(INodeId[] nodeIds);

    /**
     * tells the selection mode for the tree, for more information see comment of AExplorerSelectionMode
     * @return the selection mode allowed for this tree
     */
    public AExplorerSelectionMode getSelectionMode();

    /**
     * called when tree table components are double clicked
     */
    public void mouseDblClicked(INodeId nodeID);

}
