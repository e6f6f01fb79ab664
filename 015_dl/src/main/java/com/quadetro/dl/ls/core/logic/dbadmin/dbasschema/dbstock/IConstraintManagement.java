/*
 * Contract for switching the constraints of the database with a given ID off and back on, over a
 * connection the caller supplies.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock;

import com.quadetro.dl.DLException;

import java.sql.Connection;

public interface IConstraintManagement {

	void disableConstraints(Connection conn, int iDBId) throws DLException;

	void enableConstraints(Connection conn, int iDBId) throws DLException;

}
