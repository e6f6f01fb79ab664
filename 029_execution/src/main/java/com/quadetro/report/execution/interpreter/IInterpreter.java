package com.quadetro.report.execution.interpreter;

/**
 * Calls into a running script, e.g. from a dialog.
 */
public interface IInterpreter
{
    public Object executeFunction(String strFuncName, Object[] argsFuncParams) throws Exception;

    public Object executeFunction(Object JSObject, String strFuncName, Object[] argsFuncParams) throws Exception;

    public boolean hasFunction(Object JSObject, String strFuncName);

    public void setInsideDialogFunc(boolean bEnter);
}
