/*
 * Implements constraint management as a no-op, so disabling or enabling constraints leaves the
 * database unchanged.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock;

import com.quadetro.dl.DLException;

import java.sql.Connection;

public class AConstraintManagementDoNothing implements IConstraintManagement {

	@Override
	public void disableConstraints(Connection conn, int iDBId) throws DLException {
	}

	@Override
	public void enableConstraints(Connection conn, int iDBId) throws DLException {
	}

}
