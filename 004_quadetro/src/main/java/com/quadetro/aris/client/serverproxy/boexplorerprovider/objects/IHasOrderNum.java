/*
 * A node with a numeric position used when sorting siblings.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

public interface IHasOrderNum
{
	public int getOrderNum();
}
