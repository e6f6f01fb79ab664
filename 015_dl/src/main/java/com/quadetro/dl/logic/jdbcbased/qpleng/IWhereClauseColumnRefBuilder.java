package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;

/**
 * This interface defines what a builder for the column part of a
 * where clause can do.
 */
public interface IWhereClauseColumnRefBuilder {

    /**
     * Adds one column name to the column part of the where clause.
     */
    public void addColumn(final String columnName);

    public IJDBCBasedMapping getDBMSMapping();
}
