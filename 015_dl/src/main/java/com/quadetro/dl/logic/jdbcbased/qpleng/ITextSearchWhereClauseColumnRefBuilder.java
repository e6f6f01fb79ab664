package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;

/**
 * Used to create a where condition for a text search.
 */
public interface ITextSearchWhereClauseColumnRefBuilder extends IVPVisitor {

	/**
	 * Retrieves the internal SQL string.
	 *
	 * @return The internal SQL string.
	 */
    public String getSQL();

    /**
     * Retrieves the DBMS specific part of the mapping.
     *
     * @return The DBMS specific mapping.
     */
    public IJDBCBasedMapping getDBMSMapping();

	/**
	 * Appends a part of an SQL condition.
	 * @param sql The SQL part.
	 */
	public void appendSQL(final String sql);

	/**
	 * Appends a param setter.
	 * @param sqlParamSetter The param setter.
	 */
	public void appendSQLParamSetter(final ISQLParamSetter sqlParamSetter);

	/**
	 * Retrieves the param info to use.
	 *
	 * @return The applied param info.
	 */
	public ATextSearchParamInfo getTextSearchParamInfo();

	/**
	 * Retrieves the string representation of the current parameter.
	 *
	 * @return The string representation.
	 */
	public String getCurrentParamValue();
}
