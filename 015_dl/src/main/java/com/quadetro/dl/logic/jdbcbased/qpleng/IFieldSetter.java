/*
 * Copies values from the current result-set row into a target object and reports the first
 * result-set column it reads.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;

public interface IFieldSetter 
{
	public void setField(Object obj, ResultSet rs, IValueCache theValueCache) 
		throws DLException;
	
	public int getFirstResultSetCoumn();
}
