/*
 * Declares what the mapping view needs from a flow designer: building its panel for a source node
 * and a mapping panel, passing on client events, and adding entries to a context menu.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.JPanel;

public interface IFlowDesignerAccess {

    public JPanel createFlowDesignerPanel(IClientComponent clientComponent, INodeId sourceOid, AMappingPanel mappingPanel);

    public void processEvent(IClientEvent event);

    public void injectContextMenu(IPopupAccess access, IClientEvent event);

}
