package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * BRDesignerComponent Selection Handler.<br/>
 * It simply provides related actions with information about selected nodes of current display.
 */
public class BRDesignerSelectionHandler implements ISelectionHandler {
    
    private BRDesignerComponent mComp;
    
    public BRDesignerSelectionHandler(BRDesignerComponent comp){
        mComp = comp;
    }


    @Override
    public INodeId[] getSelectedNodes() {
        
        // invoke selected nodes from current selected tab.
        ABRDesignerTabItem tabItem = mComp.getTabbedPane().getSelectedTabItem();
        // The selection is the node of the selected tab itself. With no selected tab an empty
        // array is returned, never null.
        return null != tabItem ? new INodeId[] {tabItem.getNodeID() } : new INodeId[] {};
    }

}
