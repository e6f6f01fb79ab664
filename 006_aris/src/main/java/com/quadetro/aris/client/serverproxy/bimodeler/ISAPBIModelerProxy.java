/*
 * Contract for the client's BI modeler proxy: it reads info areas through an R3 connection for a
 * database node and synchronises chosen info areas into groups. Server errors are reported as
 * ASAPBIProxyException or AErrorCodeException.
 */
package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;

public interface ISAPBIModelerProxy extends IServerProxy
{
	/**
	 * Lets callers find out, before any other call, whether the server component failed to
	 * resolve.
	 */
	public boolean isJcoMissing();
	
	public AInfoArea[] getInfoAreas(AR3CxnData cxnData, INodeId databaseNodeId) throws ASAPBIProxyException, AErrorCodeException;
	
	public AInfoArea[] getRootInfoAreas(AR3CxnData cxnData, INodeId databaseNodeId) throws ASAPBIProxyException, AErrorCodeException;	

	public AInfoArea[] getChildInfoAreas(AR3CxnData cxnData, INodeId databaseNodeId) throws ASAPBIProxyException, AErrorCodeException;	

	public void sync(AR3CxnData cxnData, INodeId[] groups, AInfoArea[] syncAreas) throws ASAPBIProxyException, AErrorCodeException;
}
