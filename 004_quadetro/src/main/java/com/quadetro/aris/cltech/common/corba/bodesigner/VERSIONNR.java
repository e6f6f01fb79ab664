/*
 * Holds the interface version number as the constant value 1; interface fields are implicitly
 * public static final.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public interface VERSIONNR {
	final int value = 1; 
}
