/*
 * IDL integer constant, mapped to an interface that holds the value.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

public interface VERSIONNR {
	int value = 1;
}
