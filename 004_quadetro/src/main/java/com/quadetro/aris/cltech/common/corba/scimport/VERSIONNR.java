package com.quadetro.aris.cltech.common.corba.scimport;

/**
 * Compile-time constant: callers inline the 2, so changing it requires recompiling them.
 */
public interface VERSIONNR
{
	/**
	 *	The constant value.
	 */
	final static int value = 2;
}
