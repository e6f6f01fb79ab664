/*
 * Exposes a single integer constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public interface VERSIONNR 
{


	public static final int value = 1;


}
