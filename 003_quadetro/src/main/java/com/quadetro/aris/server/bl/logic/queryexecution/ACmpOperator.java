/*
 * Six comparison operators as fixed instances compared by identity. The private constructor
 * prevents further instances, and AHelper.toCmp maps each one to its same-named counterpart.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

public final class ACmpOperator {
	public final static ACmpOperator EQ = new ACmpOperator();
	public final static ACmpOperator NEQ = new ACmpOperator();
	public final static ACmpOperator LT = new ACmpOperator();
	public final static ACmpOperator GT = new ACmpOperator();
	public final static ACmpOperator LEQ = new ACmpOperator();
	public final static ACmpOperator GEQ = new ACmpOperator();
	
	//sealed class
	private ACmpOperator() { }
}
