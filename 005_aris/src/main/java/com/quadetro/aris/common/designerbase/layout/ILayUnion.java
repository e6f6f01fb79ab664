/*
 * Element group with direct and recursive member access and an embedding flag.
 */
package com.quadetro.aris.common.designerbase.layout;

import java.util.LinkedList;

public interface ILayUnion extends ILayGraphElement
{
	public ILayGraphElement[] getLayMembersRecursive();
	
	public LinkedList<ILayGraphElement> getLayMembers();
	
	public boolean isEmbedding();
}
