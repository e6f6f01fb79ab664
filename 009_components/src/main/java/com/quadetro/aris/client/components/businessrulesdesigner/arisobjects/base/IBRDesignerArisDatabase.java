/*
 * Wrapper for a database, exposing the raw database object untyped.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisDatabase extends IBRDesignerArisAttrDefObject {
	
	public Object getArisDatabase(); 
	
}
