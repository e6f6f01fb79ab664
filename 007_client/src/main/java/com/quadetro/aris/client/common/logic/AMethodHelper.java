/*
 * Gets the current method from a database context. It returns null unless the context is non-null
 * and connected and its login info is an IArisLoginInfo. The node-id variant resolves the node's
 * database context and delegates.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.common.method.IMethod;

public class AMethodHelper
{


	/**
	 * Retrieves a method from NodeId
	 */
	public static IMethod getMethodFromNodeId( INodeId nodeId)
	{
		// Calls a method on nodeId, so nodeId must not be null.
		return getMethodFromDbContext( nodeId.getDatabaseContext());
	}
	
	
	/**
	 * Retrieves a method from DatabaseContext
	 */
	public static IMethod getMethodFromDbContext( IDatabaseContext dbctx)
	{
        if( null!=dbctx && dbctx.isConnected())
        {
            ILoginInfo li = dbctx.getLoginInfo();
            // Any other ILoginInfo type leads to the null result below.
            if( li instanceof IArisLoginInfo) return (( IArisLoginInfo) li).getCurrentMethod();
        }
        return null;
	}
	
}
