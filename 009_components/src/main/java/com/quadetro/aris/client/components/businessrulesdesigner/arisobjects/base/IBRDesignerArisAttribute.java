/*
 * Wrapper for a single attribute, giving the raw attribute and its value.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisAttribute extends IBRDesignerArisObject {

	public Object getArisAttribute();
	
	public Object getValue();
	
}
