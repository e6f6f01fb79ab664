/*
 * Wrapper for a connection occurrence, exposing the underlying occurrence object untyped.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base;

public interface IBRDesignerArisCxnOcc extends IBRDesignerArisObject {
	
	public Object getArisCxnOcc();

}
