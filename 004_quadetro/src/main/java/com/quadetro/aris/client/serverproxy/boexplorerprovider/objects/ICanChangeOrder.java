/*
 * Moves a node within its siblings, with step directions -1 (up) and 1 (down).
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

public interface ICanChangeOrder
{
	public static final int DIRECTION_UP = -1;
	public static final int DIRECTION_DOWN = 1;
	
	public void moveUp();
	public void moveDown();
	public void moveToTop();
	public void moveToBottom();
}
