/*
 * Connection-definition wrapper exposing the raw connection and its integer type number.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisBaseCxnDef extends IBRDesignerArisAttrDefObject {

	public Object getArisBaseCxnDef();
	
	public int getType();
	
}
