/*
 * Read-only node of a dimension tree: an id, a display name, child nodes and an enabled flag.
 */
package com.quadetro.aris.client.common.bo;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface IBODimensionNode {
	
	VNodeId getID();
	
	String getName();
	
	IBODimensionNode[] getChildren();
	
	boolean isEnabled();
	
}
