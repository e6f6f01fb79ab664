/*
 * Exposes the integer constant 1 as an IDL constant through the interface field value.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public interface VERSIONNR {
	
	int value = 1;
}
