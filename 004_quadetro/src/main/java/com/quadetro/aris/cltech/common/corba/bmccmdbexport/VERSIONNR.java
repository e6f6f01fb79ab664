/*
 * Publishes the integer 1 as an interface constant named value.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

public interface VERSIONNR {
	public final static int value = 1;
}
