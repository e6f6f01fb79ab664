package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;

import java.sql.Connection;

/**
 * Visitor that collects projection columns and field setters, then builds an iterator over them.
 */
public interface IAllsetIteratorBuilder extends IVPVisitor {

	/**
	 * get the allset iterator for the database
	 * @return
	 */
	public IAllsetIterator getIterator(Connection con) throws DLException;

	/**
	 * @param sSQL - SQL expression which must have an alias
	 * @return the index of the column with sSQL
	 */
	public int addProjColumnSQL(String sSQL);

	/**
	 * add the field setter
	 * @param fs
	 */
	public void addFieldSetter(IFieldSetter fs);

	/**
	 * @return the record class
	 */
	public Class<?> getRecordClass();
	
	/** get the jdbc base mapping of the database */
	public IJDBCBasedMapping getDBMSMapping();

}
