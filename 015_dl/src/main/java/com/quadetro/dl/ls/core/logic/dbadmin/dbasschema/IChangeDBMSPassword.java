package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;

import java.sql.Connection;

/**
 * Interface for changing the dbms login for a higher privileged user, the aris admin.
 */
public interface IChangeDBMSPassword {

	/**
	 * Changes the dbms password.
	 * 
	 * @param connection
	 *            the admin connection to use
	 * @param oldPassword
	 *            the old password
	 * @param newPassword
	 *            the new password
	 * @throws DLException in cases of errors.
	 */
	void changeDBMSPassword(final Connection connection, final String oldPassword, final String newPassword) throws DLException;
}
