/*
 * Publishes the constant VERSIONNR, fixed at 2, as an interface field.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

/**
 * Constant definition: VERSIONNR.
 * 
 */
 
public interface VERSIONNR 
{

	static public final int value = 2;
}
