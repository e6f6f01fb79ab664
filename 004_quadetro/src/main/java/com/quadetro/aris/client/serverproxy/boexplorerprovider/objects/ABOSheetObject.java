/*
 * Explorer node for a BO sheet. It copies two category order numbers from its VBOSheetNode. The
 * constructor hands the node's enabled flag to the explorer proxy, and getOrderNum returns
 * whichever order number does not match the parent's.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode;

public class ABOSheetObject extends ABOExplorerObject
		implements IHasOrderNum
{

	private int m_iCategOrderNum_1;
	private int m_iCategOrderNum_2;

	public ABOSheetObject( INodeId itemId,
			ABOCachedObject cachedObject )
	{
		super( itemId, cachedObject );
		// The cast needs the cached object's node to be a VBOSheetNode. The factory creates this
		// class only for BO_SHEET items.
		VBOSheetNode boSheetNode = (VBOSheetNode) cachedObject.getBlNode();
		m_iCategOrderNum_1 = boSheetNode.m_iCategOrderNum_1;
		m_iCategOrderNum_2 = boSheetNode.m_iCategOrderNum_2;
		setEnabled( boSheetNode, itemId.getServerContext() );
	}
	
	private void setEnabled( VBOSheetNode boSheetNode, IServerContext serverContext )
	{
		IBOExplorerProxy exp = AServerProxyFactory.getBOExplorerProxy( serverContext );
		// Registers the enabled flag for this node's id alone.
		exp.setEnabled( null, new INodeId[] { getID() }, boSheetNode.m_isEnable, false );
	}

	public int getOrderNum()
	{
		// The parent must be set and implement IHasOrderNum. With numbers 4 and 7, a parent
		// ordered 4 gives 7, and any other parent order gives 4.
		int num = ( (IHasOrderNum) getParent() ).getOrderNum() == m_iCategOrderNum_1 ? 
				m_iCategOrderNum_2 : m_iCategOrderNum_1;
		return num;
	}

	public int getCategOrderNum_1()
	{
		return m_iCategOrderNum_1;
	}

	public int getCategOrderNum_2()
	{
		return m_iCategOrderNum_2;
	}

}
