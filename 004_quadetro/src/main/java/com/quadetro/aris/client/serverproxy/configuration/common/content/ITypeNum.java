/*
 * Implemented by contents that report an integer type number.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content;

public interface ITypeNum {
	
	public int getTypeNum();
	
	
}
