/*
 * Receives nodes one at a time together with a lock type; isStopped reports whether processing has
 * stopped.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ALockType;

interface INodeProcessor
{
	public void processNode(ANode node, ALockType lockType);
	
	public boolean isStopped();
}
