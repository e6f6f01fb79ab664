/*
 * Object-definition wrapper exposing the raw definition and its integer type number.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisObjDef extends IBRDesignerArisAttrDefObject {
	
	public Object getArisObjDef();
	
	public int getType();

}
