/*
 * Read-only view of one KPI definition, which ABOCubeProxy fills from server data as AKPIDef.
 */
package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IBOKPIDef
{
	INodeId getNodeId();

	String getName();

	String getFID();

	int getKind();

	boolean isVisible();

	String getTypeName();

	boolean isConst();

	String getGroupName();

	int getAccessRights();
}
