/*
 * Two-value operator type whose instances are compared by identity, as AHelper.toBoolOp does.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

public final class ABoolOperator{
	public final static ABoolOperator AND = new ABoolOperator();
	public final static ABoolOperator OR = new ABoolOperator();
	
	//sealed class
	private ABoolOperator() { }
}
