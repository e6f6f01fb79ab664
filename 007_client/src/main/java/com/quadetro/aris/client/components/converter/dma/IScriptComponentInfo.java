/*
 * Pairs a script component's numeric ID with its name.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IScriptComponentInfo {
	
	public int getID();
	
	public String getName();
}
