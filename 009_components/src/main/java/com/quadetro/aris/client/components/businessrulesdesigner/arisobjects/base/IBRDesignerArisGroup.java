/*
 * Wrapper for a group, exposing the raw group object untyped.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisGroup extends IBRDesignerArisAttrDefObject {
	
	public Object getArisGroup();
}
