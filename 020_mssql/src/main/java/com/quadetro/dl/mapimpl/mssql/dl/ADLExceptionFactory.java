/*
 * Translates SQL Server SQLExceptions into DLException, picking the data-layer code from the
 * vendor error code. One shared instance is exposed through theInstance, and the private
 * constructor prevents other instances.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLExceptionFactory;

import java.sql.SQLException;

public class ADLExceptionFactory implements IDLExceptionFactory {

	private static final ADLExceptionFactory g_theInstance = new ADLExceptionFactory();
	
	public static ADLExceptionFactory theInstance() {
		return g_theInstance;
	}
	
	private ADLExceptionFactory() {
	}
	
	/**
	 * Vendor code 547 maps to 16, and 2601 and 2627 both map to 15; any other code keeps the
	 * caller's p_dlCode. The message is always "<vendor code>,<driver message>", so an error 2627
	 * yields text starting with "2627,".
	 */
	public DLException createDLException(SQLException p_ex, int p_dlCode) {
		DLException ex = null;
		switch (p_ex.getErrorCode()) {
			// foreign key violation
			case 547:
		        ex = new DLException(16, p_ex.getErrorCode() + "," + p_ex.getMessage());
                break;

            // unique key violations
            case 2601:
                ex = new DLException(15, p_ex.getErrorCode() + "," + p_ex.getMessage());
                break;
			case 2627:
		        ex = new DLException(15, p_ex.getErrorCode() + "," + p_ex.getMessage());
		        break;
			default:
				ex = new DLException(p_dlCode, p_ex.getErrorCode() + "," + p_ex.getMessage());
				break;
		}
		return ex;
	}
}
