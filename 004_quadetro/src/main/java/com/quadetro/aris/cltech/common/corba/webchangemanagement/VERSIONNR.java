/*
 * Holds a single int constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public interface VERSIONNR
{
	static final int value = 1;
}
