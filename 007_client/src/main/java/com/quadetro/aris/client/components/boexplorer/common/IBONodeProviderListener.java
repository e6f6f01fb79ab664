/*
 * Callback told which node's tree children were requested; listeners are added through
 * ABOBrowserControl.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBONodeProviderListener
{
	public void treeChildrenRequested(INodeId nodeId);
}
