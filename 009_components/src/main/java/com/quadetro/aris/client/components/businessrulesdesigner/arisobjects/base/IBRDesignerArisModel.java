/*
 * Model wrapper exposing the raw model, its integer type number and its name.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisModel extends IBRDesignerArisAttrDefObject {
	
	public Object getArisModel();

	public int getType();

	public String getName();
	
}
