/*
 * Declares three short constants valued 1 to 3, and no operations.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public interface INameStructOperations {
	
	// const
	short ITKN_SYM = 1;
	short ITKN_ATTR = 2;
	short ITKN_UNIT = 3;


}
