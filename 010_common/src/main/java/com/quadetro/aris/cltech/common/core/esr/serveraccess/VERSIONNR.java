package com.quadetro.aris.cltech.common.core.esr.serveraccess;

/**
* VERSIONNR constant that identify the current server access implementation.
*/
public interface VERSIONNR
{
	/**
	* VERSIONNR constant that identify the current server access implementation.
	*/
	public static final int value = 1;
}
