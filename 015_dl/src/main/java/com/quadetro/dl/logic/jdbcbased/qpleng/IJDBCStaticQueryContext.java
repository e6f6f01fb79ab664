package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IStaticQueryContext;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.SQLException;

public interface IJDBCStaticQueryContext
    extends IStaticQueryContext
{
	/**
	 * Null values in IN clauses are used as they are.
	 */
	public static final int NULL_IN_IN_CLAUSES_SUPPORT_AS_IT_IS = 1;
	
	/**
	 * Null values in IN clauses are replaced by an impossible value.
	 */
	public static final int NULL_IN_IN_CLAUSES_SUPPORT_USE_IMPOSSIBLE_VALUE = 2;
	
	/**
	 * Null values in IN clauses are replaced by repeating the last value.
	 */
	public static final int NULL_IN_IN_CLAUSES_SUPPORT_REPEAT_LAST_VALUE = 3;
	
	/**
	 * Returns the connection exception issue checker.
	 * 
	 * @return The connection exception issue checker, <code>null</code> for no checker.
	 */
	public IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker();
	
	public int getPreferredMaxArraySize();
	public int getPreferredFetchSize();
	/**
	 * Returns one of the NULL_IN_IN_CLAUSES_SUPPORT_* constants above.
	 */
	public int getPreferredArrayNullFillStrategy();
	public int getResultSetType();
	/** Returns the number of maximum bind variables for this DBMS */
	public int getMaxBindVariables();
	/** Returns the number of maximum values within the IN-List */
	public int getMaxInListSize();
	
	/**
	 * True when query execution on this DBMS must be serialized.
	 */
	public boolean mustSynchronizeQueryExecution();
	public int getMajorDBMSVersion();
	
	/**
	 * Decides whether a query that failed with this exception is executed again.
	 */
	public boolean shouldRepeatQueryOnError(SQLException anException);
	
	public boolean supportsParamTable();
	public boolean supportsParamTableByPowerInsert();
	public boolean supportsLocalParamTable();
	public ParamTableClauseVariant getParamTableClauseVariant()
	    throws DLException;

  	/**
  	 * Threshold that decides when a parameter table is used.
  	 */
  	public int getParamTableTreshold();	

	/**
	 * Null means no hint, as in DefaultJDBCStaticQueryContext.
	 */
	public String getCardinalityHint(String sTableAlias, int nCardinality);
}
