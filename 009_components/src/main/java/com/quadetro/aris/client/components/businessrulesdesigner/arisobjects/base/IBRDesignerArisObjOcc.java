/*
 * Wrapper for an object occurrence, exposing the raw occurrence untyped.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisObjOcc extends IBRDesignerArisObject {
	
	public Object getArisObjOcc();
	
}
