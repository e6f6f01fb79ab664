package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;

/**
 * Interface for building a projection clause.
 */
public interface IPlanNodeBuilderForProjClause {

	/**
	 * Appends a column of an SQL projection clause.
	 *
	 * @param strProjClauseColumnSQL The column part of an SQL projection clause.
	 *
	 * @return Number of appended columns.
	 */
	public int addProjColumnSQL(final String strProjClauseColumnSQL);

	/**
	 * Adds a field setter.
	 *
	 * @param fieldSetter The field setter.
	 */
    public void addFieldSetter(IFieldSetter fieldSetter);

    /**
     * Used to create an instance of a product record.
     */
    public Class<?> getRecordClass();

    /**
     * @return The DBMS specific mapping element.
     */
    public IJDBCBasedMapping getDBMSMapping();
}
