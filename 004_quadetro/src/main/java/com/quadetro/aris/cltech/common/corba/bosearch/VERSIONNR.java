/*
 * Exposes the interface constant 1 as the int value.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public interface VERSIONNR
{
	int value = (int) (1L);
}
