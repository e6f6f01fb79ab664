/*
 * Exposes the constant VERSIONNR as value, fixed at 2.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public interface VERSIONNR
{
	/* constant declarations */

	public final static int value = 2;

}
