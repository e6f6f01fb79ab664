/*
 * Listener for cube changes, where SHEET_CHANGED and VALUE_CHANGED are separate bits; ABOCubeProxy
 * fires SHEET_CHANGED through its cube after enabling save points.
 */
package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBOCubeChangeListener
{
	public static final int SHEET_CHANGED = 0x01;
	public static final int VALUE_CHANGED = 0x02;

	void cubeChanged(IBOClientCube cube, INodeId[] ratioNodeIDs, int changeKind);
}
