/*
 * Adapts a debugger obtained from the client debug proxy to the script interpreter interface used
 * by macros. Function calls, property writes, extension objects and extra source files are passed
 * straight to that debugger, and a new error reporter is installed on it at construction. Script
 * text and script callbacks are ignored, execute runs nothing, and getResult always yields an
 * error result, so this adapter produces no result of its own.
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

public class AJavaScriptDebugger implements IScriptInterpreter {
    private AJReportDebugger m_debugger;
    private AClientDebugProxy m_debugProxy;

    public AJavaScriptDebugger(AClientDebugProxy debugProxy) {
        this.m_debugger = null;
        this.m_debugProxy = null;
        this.m_debugProxy = debugProxy;
        this.m_debugger = this.m_debugProxy.getDebugger();
        // A fresh reporter replaces whatever the debugger held, so each adapter starts with empty
        // error and warning lists; getErrorReporter reads it back from the debugger rather than
        // keeping its own reference.
        AErrorReporter errorReporter = new AErrorReporter();
        this.m_debugger.setErrorReporter(errorReporter);
    }

    @Override
    public IInterpreter getInterpreter() {
        return this.m_debugger;
    }

    @Override
    public ICanCallScriptFunction getScriptFunctionCaller() {
        return new ICanCallScriptFunction() {
            @Override
            public void addObjectProperty(Object oParent, String key, Object oValue) {
                AJavaScriptDebugger.this.m_debugger.addObjectProperty(oParent, key, oValue);
            }

            @Override
            public boolean hasFunction(Object oJSObject, String sFunctionName) {
                return AJavaScriptDebugger.this.m_debugger.hasFunction(oJSObject, sFunctionName);
            }

            @Override
            public Object callFunction(Object oJSObject, String sFunctionName, Object[] arrayFuncParams) throws Exception {
                Object oRet;
                try {
                    // The inside-dialog flag brackets the call and is reset in finally even when
                    // the function throws, so later calls do not see a stale true.
                    AJavaScriptDebugger.this.m_debugger.setInsideDialogFunc(true);
                    oRet = AJavaScriptDebugger.this.m_debugger.executeFunction(oJSObject, sFunctionName, arrayFuncParams);
                } catch (Throwable e) {
                    // Any Throwable, including Errors raised by the script engine, is wrapped so
                    // callers only need to handle the declared checked Exception.
                    throw new Exception(e);
                } finally {
                    AJavaScriptDebugger.this.m_debugger.setInsideDialogFunc(false);
                }
                return oRet;
            }
        };
    }

    @Override
    public IErrorReporter getErrorReporter() {
        return this.m_debugger.getErrorReporter();
    }

    @Override
    public boolean execute() {
        // No script is run by this method; it reports false to the caller.
        return false;
    }

    @Override
    public void cancel() {
        // Exit is requested only while the debugger has a current context, so cancelling when
        // nothing is running does nothing.
        if (this.m_debugger.getCurrentContext() != null) {
            this.m_debugger.Exit();
        }
    }

    @Override
    public void setScriptCallback(IScriptCallback scriptCallback) {
    }

    @Override
    public AReportResult getResult() {
        return AReportResult.createError("", -1, "AJavaScriptDebugger: internal error - do not call this method!");
    }

    @Override
    public void registerExtension(IMacroInterface macroInterface, String sName) {
        // A null interface or name is ignored. A macro context also gets an accessor that names
        // this adapter as its cancellation object, and that accessor goes to the debug proxy
        // rather than being kept here.
        if (macroInterface != null && sName != null) {
            if (macroInterface instanceof IMacroContext) {
                AMacroContextAccessor contextAccessor = new AMacroContextAccessor((IMacroContext) macroInterface);
                contextAccessor.setObjectForCancellation(this);
                this.m_debugProxy.setMacroContextAccessor(contextAccessor);
            }
            this.m_debugger.addExtension(sName, macroInterface);
        }
    }

    @Override
    public void registerFiles(ASourceAndName[] sourcesAndNames) {
        // Files are added in array order; a null array throws NullPointerException.
        for (int i = 0; i < sourcesAndNames.length; i++) {
            this.m_debugger.addAdditionalFile(sourcesAndNames[i]);
        }
    }

    /**
     * Script text, name and locale data are all ignored by this adapter.
     */
    @Override
    public void setScript(String sScript, String sName, Locale defaultLocale, ILocaleData[] localeDataColl) {
    }
}
