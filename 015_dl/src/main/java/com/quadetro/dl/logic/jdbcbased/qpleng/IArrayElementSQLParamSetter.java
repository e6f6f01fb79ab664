/*
 * Binds one array element, or a SQL null, into a prepared statement at a given parameter index.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;

import java.sql.PreparedStatement;

public interface IArrayElementSQLParamSetter 
{
	public void setElementValue(Object element, PreparedStatement stmt, int nIndex) 
		throws DLException;
	
	public void setNullValue(PreparedStatement stmt, int nIndex) throws DLException;
}
