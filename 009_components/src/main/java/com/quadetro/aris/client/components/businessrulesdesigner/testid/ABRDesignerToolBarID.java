/*
 * Holds a single toolbar action ID, CHECK_FOR_COMPLITTNES; the private constructor allows no other
 * instances.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.testid;

import com.quadetro.framework.testframework.ActionID;

public class ABRDesignerToolBarID extends ActionID {

	private ABRDesignerToolBarID(String sID) {
		super(sID);
	}
	
	public static final ABRDesignerToolBarID CHECK_FOR_COMPLITTNES = new ABRDesignerToolBarID(
		"ABRDesignerToolBarID.CHECK_FOR_COMPLITTNES");

}
