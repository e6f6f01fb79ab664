/*
 * Holds two named int constants, valued 4 and 5 rather than 0 and 1, so they cannot stand in for
 * Java booleans.
 */
package com.quadetro.aris.common.arisobjects;

public interface IDefines {
	public final static int METHODIC_FALSE	=	4;
	public final static int METHODIC_TRUE	=	5;

}
