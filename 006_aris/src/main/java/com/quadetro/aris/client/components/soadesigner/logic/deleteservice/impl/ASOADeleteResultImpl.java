/*
 * Adapts the server proxy's delete result to the client-side ASOADeleteResult interface, passing
 * the action result to AActionResult and exposing the deleted node list.
 */
package com.quadetro.aris.client.components.soadesigner.logic.deleteservice.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOADeleteResult;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AActionResult;

import java.util.ArrayList;
import java.util.List;

public class ASOADeleteResultImpl extends AActionResult implements ASOADeleteResult
{

	private List<INodeId> deleteObjects;

	public ASOADeleteResultImpl()
	{
		deleteObjects = new ArrayList<INodeId>();
	}

	public ASOADeleteResultImpl(com.quadetro.aris.client.serverproxy.soadesigner.ASOADeleteResult result)
	{
		super(result);
		// The list is taken as returned by the server result, not copied, so it may be null;
		// ADeleteServiceProxyAccess checks for that.
		deleteObjects = result.getDeletedObjects();
	}

	public List<INodeId> getDeletedObjects()
	{
		return deleteObjects;
	}

}
