package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.base.qpleng.IArrayParamDef;
import com.quadetro.dl.logic.base.qpleng.IExecutionContext;

import java.sql.Connection;

/**
 * Execution context for the JDBC-based query plan engine which also
 * provides access to the <code>IValueCache</code> and array parameter management.
 */
public interface IJDBCExecutionContext
    extends IExecutionContext
{

    /**
     * Paired with isNodeMarkedAsExecuted to record which node definitions already ran in this
     * execution.
     */
    public void markNodeAsExecuted(ANodeDef theNode)
        throws DLException;

    public boolean isNodeMarkedAsExecuted(ANodeDef theNode);

    public Connection getConnection() 
        throws DLException;

    public IValueCache getValueCache();

    public boolean mustFillArrayParam(IArrayParamDef aParamDef,
                                      ANodeDef.IDependentNode aNodeDef);

    public int getRemainingOpenArrayParametersCount();

    /**
     * Filled flags are kept per table reference id.
     */
    public boolean isTempTableFilled(short nTableRefID);

    public void setTempTableFilled(short nTableRefID);

    public int getTempTableFilledCount();

    public void addArrayParamDefListener(IArrayParamDefListener aListener);

    public boolean containsArrayParamDefListener(IArrayParamDefListener aListener);

    public void removeArrayParamDefListener(IArrayParamDefListener aListener);

    /**
     * Paired with setIsTempTableAccess, which records that a temp table was accessed.
     */
    public boolean isFirstTempTableAccess();

    public void setIsTempTableAccess();

    /**
     * Returns the offset of the array parameter values used in recursive plans.
     */
    public int getRecursiveArrayParamOffSet();

    /**
     * Sets the offset returned by getRecursiveArrayParamOffSet.
     */
    public void setRecursiveArrayParamOffSet(int theRecursiveArrayParamOffSet);

}
