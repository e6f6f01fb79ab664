/*
 * Exposes one int constant, value, fixed at 1.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

public interface VERSIONNR
{
	public final static int value = 1;
}
