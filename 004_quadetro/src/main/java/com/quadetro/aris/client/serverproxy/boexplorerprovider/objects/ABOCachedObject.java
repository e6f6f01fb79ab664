/*
 * Wraps one VBONodeData received from the server together with its database context, and reads and
 * writes that node's fields in place, so setters change the shared node data directly. Fields that
 * only some node subclasses carry are guarded by instanceof checks: descriptions exist only on
 * template nodes and order numbers only on dimension nodes. Display names and the enabled state
 * are looked up through the cube and explorer proxies of the context's server.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class ABOCachedObject  {
	private final VBONodeData m_blNode;
	private final IDatabaseContext m_DBContext;
	
	public ABOCachedObject(VBONodeData node, IDatabaseContext context) {
		this.m_blNode = node;
		this.m_DBContext = context;
	}
	
	public VNodeId getNodeId() {
		return m_blNode.m_nodeId;
	}

	public ANodeKind getItemKind() {
		return ANodeKind.getFromBOTypeNum(m_blNode.m_iItemKind);
	}

	public String getOriginalName() {
		
		return m_blNode.m_sName;
	}

	public String getDisplayableName() {
		
		// Without a connection the server is not asked and the stored name is used. Only BO_NODE
		// items get a long name from the cube proxy; any other kind, or a null long name, falls
		// back to the original name.
		if (!m_DBContext.isConnected())
			return getOriginalName();
		
		String longName = null;
		IBOCubeProxy boProxy = AServerProxyFactory.getBOCubeProxy(m_DBContext.getServerContext());
		if (ANodeKind.getFromBOTypeNum(m_blNode.m_iItemKind) == ANodeKind.BO_NODE) {
			longName = boProxy.getLongName(ANodeIdFactory.createNodeId(getNodeId(), ANodeKind.BO_NODE, m_DBContext));
		}
		
		if (longName == null) {
			longName = getOriginalName();
		}

		return longName;
	}

	public void setName(String sName) {
		m_blNode.m_sName = sName;
	}

	public int getAccessRights() {
		return m_blNode.m_accessRights;
	}

	public VBONodeData getBlNode() {
		return m_blNode;
	}

	public IDatabaseContext getDBContext() {
		return m_DBContext;
	}
	
	public boolean isEnabled() {
		return AServerProxyFactory.getBOExplorerProxy(m_DBContext.getServerContext()).isEnabled(getNodeId());
	}

	public String getDescription() {
		if (m_blNode instanceof VBOTemplateNode) {
			return ((VBOTemplateNode) m_blNode).m_sDesc;
		}

		return "";
	}
	

	/**
	 * sets the description, if the node is a Template, otherwise it does
	 * nothing
	 * 
	 * @param sDesc
	 *            the new description
	 */
    public void setDescription(String sDesc){
  	
    	if (m_blNode instanceof VBOTemplateNode) {
			((VBOTemplateNode) m_blNode).m_sDesc=sDesc;
		}

    }
	
	public int getOrderNum(){
		if (m_blNode instanceof VBODimensionNode){ 
			VBODimensionNode node = (VBODimensionNode)m_blNode;
			return node.m_iOrderNum;
		}
		// -1 marks a node that is not a dimension node and so has no order number; setOrderNum
		// ignores such nodes.
		return -1;
	}

    public void setOrderNum(int newvalue) {
    	if (m_blNode instanceof VBODimensionNode){ 
    		((VBODimensionNode) m_blNode).m_iOrderNum=newvalue;
    	}
    }
}
