/*
 * Pairs a node id with the id of its context so the pair can serve as a map or set key, where one
 * node seen under two contexts gives two distinct keys. The context comes from IHasContext when
 * the node implements it; otherwise the node is its own context. The hash code is computed once,
 * in the constructor, from both ids.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.logic;

import com.quadetro.aris.client.common.bo.identification.IHasContext;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ABOContextSensitiveId{

	private final INodeId m_node;
	private final INodeId m_context;
	private int m_hashCode;
	
	public ABOContextSensitiveId(INodeId node, INodeId context){
		m_node = node;
		// A null context is replaced by the node, so m_context is null only when the node is null
		// as well.
		m_context = (context == null ? node : context);
		initHashCode();
	}

	public ABOContextSensitiveId(INodeId node){
		this(node, getContextId(node));
	}
	
	public static INodeId getContextId(INodeId node){
		return node == null ? null : node instanceof IHasContext ? ((IHasContext)node).getContextId() : node;
	}
	
	private void initHashCode(){
		m_hashCode = (m_context == null ? m_node.hashCode() * 31 : m_node.hashCode() * 31 ^ m_context.hashCode() * 37);
	}
	
	INodeId getContext(){
		return m_context;
	}
	
	INodeId getNode(){
		return m_node;
	}
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
            return true;
        }
		 if (obj == null) {
	            return false;
	        }
		
		if (getClass() != obj.getClass()) {
            return false;
        }
		
		ABOContextSensitiveId nodeId = (ABOContextSensitiveId)obj;
		
		if (nodeId.getNode().equals(getNode()) == false){
			return false;
		}
		
		if (((getContext() == null && nodeId.getContext() != null) ||
			(getContext() != null && nodeId.getContext() == null))){
			return false;
		}
		
		if (getContext() == null || nodeId.getContext() == null){
			return true;
		}
		
		return nodeId.getContext().equals(getContext());
	}
	
	@Override
	public int hashCode() {
		return this.m_hashCode;
	}
}
