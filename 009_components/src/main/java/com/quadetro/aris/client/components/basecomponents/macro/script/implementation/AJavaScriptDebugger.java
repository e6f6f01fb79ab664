/*
 * Adapts the client debug proxy's report debugger to the macro script interpreter interface, so a
 * macro runs under the debugger instead of the plain interpreter. Calls are forwarded to that one
 * debugger instance, which also holds the error reporter installed at construction. Script text
 * and callbacks are not taken here, because setScript and setScriptCallback do nothing.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script.implementation;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.script.IScriptInterpreter;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientDebugProxy;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.clientserver.IErrorReporter;
import com.quadetro.report.execution.interpreter.AJReportDebugger;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.javascript.IScriptCallback;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.script.ILocaleData;

import java.util.Locale;

public class AJavaScriptDebugger
    implements IScriptInterpreter
{

    public AJavaScriptDebugger(AClientDebugProxy debugProxy)
    {
        m_debugProxy = debugProxy;
        m_debugger = debugProxy.getDebugger();
        AErrorReporter errorReporter = new AErrorReporter();
        // A fresh reporter replaces whatever the debugger held, so errors start empty for each
        // wrapper; getErrorReporter reads it back from the debugger.
        m_debugger.setErrorReporter(errorReporter);
    }

    public IInterpreter getInterpreter()
    {
        return m_debugger;
    }

    public ICanCallScriptFunction getScriptFunctionCaller()
    {
        // Each call returns a new wrapper bound to the same debugger.
        return new ICanCallScriptFunction() {
            public void addObjectProperty(Object oJSObject, String sName, Object oObject)
            {
                m_debugger.addObjectProperty(oJSObject, sName, oObject);
            }
            
            public boolean hasFunction(Object oObject, String sFunctionName)
            {
                return m_debugger.hasFunction(oObject, sFunctionName);
            }

            public Object callFunction(Object oJSObject, String sFunctionName, Object args[])
                throws Exception
            {
                try {
                    // The flag is set around the call and reset in finally, so a function that
                    // fails or throws never leaves the debugger marked as inside a dialog
                    // function.
                    m_debugger.setInsideDialogFunc(true);
                    Object result = m_debugger.executeFunction(oJSObject, sFunctionName, args);
                    return result;
                }
                catch(Throwable e)
                {
                    // Any Throwable, including Errors, is wrapped so callers only need to handle
                    // Exception.
                    throw new Exception(e);
                }
                finally
                {
                    m_debugger.setInsideDialogFunc(false);
                }
            }
        };
    }

    public IErrorReporter getErrorReporter()
    {
        return m_debugger.getErrorReporter();
    }

    public boolean execute()
    {
        return false;
    }

    public void cancel()
    {
        // Exit is requested only while the debugger has a current context; otherwise cancel does
        // nothing.
        if(m_debugger.getCurrentContext() != null)
            m_debugger.Exit();
    }

    public void setScript(String sCode, String sURL, Locale locale, ILocaleData localedata[])
    {
    }

    public void setScriptCallback(IScriptCallback callback)
    {
    }

    public AReportResult getResult()
    {
        return AReportResult.createError("", -1, "AJavaScriptDebugger: internal error - do not call this method!");
    }

    public void registerExtension(IMacroInterface mi, String sVariableName)
    {
        if(mi != null && sVariableName != null)
        {
            // Macro contexts get this wrapper registered for cancellation, so cancelling the macro
            // reaches cancel above.
            if(mi instanceof IMacroContext)
                AMacroContextAccessor.setObjectForCancellation((IMacroContext)mi, this);
            m_debugger.addExtension(sVariableName, mi);
        }
    }

    public void registerFiles(ASourceAndName scripts[])
    {
        // Files are handed to the debugger in array order.
        for(int i = 0; i < scripts.length; i++)
            m_debugger.addAdditionalFile(scripts[i]);

    }

    private AJReportDebugger m_debugger;
    private AClientDebugProxy m_debugProxy;
}
