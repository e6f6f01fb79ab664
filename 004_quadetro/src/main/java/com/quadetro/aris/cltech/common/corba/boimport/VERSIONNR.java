/*
 * Holds one int constant, value, equal to 1.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public interface VERSIONNR
{
	static final int value = 1;
}
