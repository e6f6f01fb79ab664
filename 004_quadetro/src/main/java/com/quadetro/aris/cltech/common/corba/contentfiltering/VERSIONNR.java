/*
 * Exposes the IDL integer constant VERSIONNR with value 1.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

public interface VERSIONNR
{
	static final int value = 1;
}
