/*
 * Converts SQLExceptions into DLExceptions, choosing the application error code from the vendor
 * error code, through one shared instance. A batch failure is first unwrapped to its chained
 * exception so that its code drives the choice. The message always starts with the vendor code, a
 * comma, and the driver message.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLExceptionFactory;

import java.sql.BatchUpdateException;
import java.sql.SQLException;

public class ADLExceptionFactory implements IDLExceptionFactory {

	private static final ADLExceptionFactory g_theInstance = new ADLExceptionFactory();

	public static ADLExceptionFactory theInstance() {
		return g_theInstance;
	}

	private ADLExceptionFactory() {}

	public DLException createDLException(SQLException e, int defaultErrorCode) {
		DLException resultDLException = null;

		SQLException elemSqlException = extractElementarySQLExceptionIfBatchException(e);

		int specificErrorCode = elemSqlException.getErrorCode();
		// Codes 2601, -193 and 548 map to 15, and -194 and 546 map to 16. For example, vendor code
		// 546 gives DLException(16, "546,<message>"), and any other code keeps defaultErrorCode.
		switch (specificErrorCode) {
		case 2601 :
		case -193 :
		case 548  :
			resultDLException = new DLException(15, elemSqlException.getErrorCode() + "," + elemSqlException.getMessage(), elemSqlException);
			break;
		case -194 :
		case 546  :
			resultDLException = new DLException(16, elemSqlException.getErrorCode() + "," + elemSqlException.getMessage(), elemSqlException);
			break;
		default :
			resultDLException = new DLException(defaultErrorCode, elemSqlException.getErrorCode() + "," + elemSqlException.getMessage(), elemSqlException);
			break;
		}
		return resultDLException;
	}
	
	private SQLException extractElementarySQLExceptionIfBatchException(SQLException sqlEx) {
		if (sqlEx instanceof BatchUpdateException) {
			BatchUpdateException batchEx = (BatchUpdateException) sqlEx;
			SQLException txtBase = batchEx.getNextException();
			// A batch exception with no chained exception is used as it stands.
			if (txtBase != null) {
				sqlEx = txtBase;
			}
		}
		return sqlEx;
	}

}
