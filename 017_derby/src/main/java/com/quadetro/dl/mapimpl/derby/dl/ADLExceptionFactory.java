package com.quadetro.dl.mapimpl.derby.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLExceptionFactory;

import java.sql.SQLException;

/**
 * Turns Derby SQL exceptions into DLExceptions: SQL state 23505 (unique violation) gives code 15,
 * 23503 (foreign key violation) code 16, any other the default code.
 */
public class ADLExceptionFactory implements IDLExceptionFactory {

	private static final ADLExceptionFactory g_theInstance = new ADLExceptionFactory();

	public static ADLExceptionFactory theInstance() {
		return g_theInstance;
	}

	private ADLExceptionFactory() {
	}

	public DLException createDLException(SQLException p_sqlEx, int p_defaultCode) {
		SQLException auxEx = p_sqlEx.getNextException() != null ? p_sqlEx.getNextException() : p_sqlEx;
		String sMessage = auxEx.getErrorCode() + "," + auxEx.getMessage();
		if ("23505".equals(auxEx.getSQLState()))
			return new DLException(15, sMessage, p_sqlEx);
		if ("23503".equals(auxEx.getSQLState()))
			return new DLException(16, sMessage, p_sqlEx);
		return new DLException(p_defaultCode, sMessage, p_sqlEx);
	}
}
