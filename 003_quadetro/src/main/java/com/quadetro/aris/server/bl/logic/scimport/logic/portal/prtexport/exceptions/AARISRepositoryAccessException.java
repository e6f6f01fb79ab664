/*
 * Reports a failed repository access as an export exception with the fixed id 2. Its error type
 * separates permission, lock, unknown and internal failures.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

public class AARISRepositoryAccessException extends AExportException {
	
	public enum EnumErrorType {
		PERMISSION_ERROR,
		LOCK_ERROR,
		UNKNOWN_ERROR,
		INTERNAL_ERROR
	}
	
	private EnumErrorType m_errorType;
	
	public AARISRepositoryAccessException (EnumErrorType errorType, String message) {
		super (2, message);
		m_errorType = errorType;
	}

	public EnumErrorType getErrorType () {
		return m_errorType;
	}
}
