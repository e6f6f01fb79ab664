/*
 * Plugin contract for client adaptions. Implementations fill the lock-information part of a panel
 * for a node and state whether tabbed panes need an extra mouse handler. AClientAdaption shows
 * lock details, and AExpressDesignerContextPlugin leaves the panel empty.
 */
package com.quadetro.aris.client.components.plugins;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This plugin gives the possibility to override some methods of class {@link AClientAdaption}
 * 
 */
public interface IClientAdaption extends IPluginBase
{

	public void fillLockPanel(ALayoutablePanel panelOwnerLockedByModelsPanel,
			INodeId p_nodeId, IResourceBundle p_bundle, IClientComponent p_component);

	public boolean mustAddMouseHandlerToTabbedPanes();

}
