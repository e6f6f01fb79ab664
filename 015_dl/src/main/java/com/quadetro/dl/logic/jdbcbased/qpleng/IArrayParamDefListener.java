package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IArrayParamDef;

/**
 * Registered through IJDBCExecutionContext.addArrayParamDefListener and notified once an array
 * parameter is no longer used.
 */
interface IArrayParamDefListener
{
    /**
     * This method is invoked when an array param is no longer used.
     * 
     * @param theArrayParamDef
     *            A reference to the parameter definition.
     * @param theContext
     *            The execution context.
     * @throws DLException
     */
    public void noLongerUsed(IArrayParamDef theArrayParamDef,
        IJDBCExecutionContext theContext)
        throws DLException;
}
