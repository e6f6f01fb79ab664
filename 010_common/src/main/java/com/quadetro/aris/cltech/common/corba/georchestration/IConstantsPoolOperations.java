/*
 * Declares one remote operation that takes a long, returns a VConstant array and may throw
 * AGEException.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public interface IConstantsPoolOperations {
	VConstant[] getAllConstants(long p1) throws AGEException;
}
