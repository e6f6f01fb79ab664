/*
 * Turns debugger step results and error lists into report results, and gives access to
 * package-internal user-data and context operations. The static helpers do this by casting the
 * interface arguments to AMacroUserData or AMacroContext.
 */
package com.quadetro.aris.client.components.basecomponents.macro.context;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.script.IScriptInterpreter;
import com.quadetro.aris.client.serverproxy.report.IMacroContextAccessor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportUserData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;

/**
 *	Accessor class for the package internal macro context services
 */
public class AMacroContextAccessor implements IMacroContextAccessor
{
    /**
     * A step result of type 2 is passed back unchanged. For any other type, the errors in its
     * debug data decide whether the new step result wraps an error result or an empty result.
     */
    public ADebugStepResult getResult (long _contextId, ADebugStepResult _stepResult)
    {
        if (_stepResult.getType() == 2)
            return _stepResult;
        AContextData debugData = _stepResult.getDebugData();
        AReportResult result;
        // An empty error array gives an empty result. Both the debug data and its errors array
        // must be non-null, or a NullPointerException follows.
        if (debugData.errors.length > 0)
            result = AReportResult.createError (debugData.errors);
        else
            result = AReportResult.createEmptyResult();
        return new ADebugStepResult (result);
    }
    
    public static AReportUserData createReportUserData()
    {
        return new AMacroUserData();
    }
    
    public static AReportUserData createReportUserData (AUserData _values[])
    {
        return new AMacroUserData (_values);
    }
    
    /**
     * The cast only succeeds for data built by createReportUserData. Any other IUserData
     * implementation throws ClassCastException.
     */
    public static AUserData[] packUserData (IUserData _data)
    {
        return ((AMacroUserData)_data).packUserData();
    }
    
    /**
     * The context must be an AMacroContext, or the cast throws ClassCastException.
     */
    public static void setObjectForCancellation (IMacroContext _context, IScriptInterpreter _interpreter)
    {
        ((AMacroContext)_context).setInterpreterForCancellation (_interpreter);
    }
    
    public static Runnable[] getInvokeLaterHacks (IMacroContext _context)
    {
        return ((AMacroContext)_context).getInvokeLaterHacks();
    }

    /**
     * Follows the same rule as the step-result variant: any error gives an error result, and none
     * gives an empty result.
     */
    @Override
    public AReportResult getResult(String username, AErrorEntry[] errors)
    {
        AReportResult result;
        if (errors.length > 0)
            result = AReportResult.createError(errors);
        else
            result = AReportResult.createEmptyResult();
        return result;
    }
}
