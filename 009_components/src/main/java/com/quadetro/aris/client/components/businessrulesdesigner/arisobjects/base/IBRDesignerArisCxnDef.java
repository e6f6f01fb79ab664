/*
 * Narrower connection wrapper that also exposes its object as a connection definition.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisCxnDef extends IBRDesignerArisBaseCxnDef {
	
	public Object getArisCxnDef();
	
}
