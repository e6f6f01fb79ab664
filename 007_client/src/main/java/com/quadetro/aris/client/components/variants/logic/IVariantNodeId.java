/*
 * Node id extended with a variant type and its master node's id.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public interface IVariantNodeId extends INodeId {
	
	public int getVariantType();
	public INodeId getMasterNodeId();

}
