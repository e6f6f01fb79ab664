/*
 * Runs macro JavaScript in an in-process Rhino engine with a class shutter supplied by a plugin.
 * The constructor creates a global scope and one Context, attaches the error reporter to it and
 * keeps both for later use. Callers register extension objects and extra source files and set the
 * script, then call execute, which evaluates the extra files and then the main script in the
 * shared scope, recording failures in the reporter. getResult then turns the cancelled flag, the
 * recorded errors and an optional macro context accessor into a report result. execute ends with
 * cleanup, which drops the scope and context, so each instance serves one run.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script.implementation;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.script.IScriptInterpreter;
import com.quadetro.aris.client.serverproxy.report.IMacroContextAccessor;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.exceptions.AInterpreterExecutionException;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.javascript.AGlobalScope;
import com.quadetro.report.execution.javascript.AScriptContextFactory;
import com.quadetro.report.execution.javascript.IScriptCallback;
import com.quadetro.report.execution.javascript.ScriptStoppedError;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrappedException;

public class AJavaScriptInterpreter implements IScriptInterpreter, IInterpreter {
    private AGlobalScope m_globalScope;
    private String m_sScript = "";
    private String m_sURL = "";
    private IResourceBundle m_resBundle;
    private AErrorReporter m_errorReporter;
    private LinkedList<ASourceAndName> m_lstAdditionalFiles;
    /**
     * Created in the constructor, re-entered for the main script and used for function calls; null
     * after cleanup.
     */
    private Context m_Context;
    private Scriptable m_Scope;
    /**
     * Set when a macro context is registered as an extension; when present it builds the final
     * result.
     */
    private IMacroContextAccessor m_iMacroContextAccessor;
    /**
     * Set only when a ScriptStoppedError ends execute; it makes getResult report cancellation
     * ahead of any errors.
     */
    private boolean m_bCancelled;

    public AJavaScriptInterpreter(IResourceBundle resBundle) {
        this.m_resBundle = null;
        this.m_lstAdditionalFiles = new LinkedList<>();
        this.m_bCancelled = false;
        this.m_resBundle = resBundle;
        // The class shutter from the plugin is handed to the context factory, which limits the
        // Java classes scripts can reach.
        IClassShutterFactory factory = (IClassShutterFactory) AClientRuntime.theInstance().getPluginManager().getPlugin(IClassShutterFactory.class);
        AScriptContextFactory cf = new AScriptContextFactory(false, factory.createClassShutter());
        this.m_globalScope = new AGlobalScope(cf);
        // Entering binds the context to the current thread just long enough to attach the reporter
        // and fetch the global scope; Context.exit below releases the thread while m_Context keeps
        // the object for the later Context.enter.
        this.m_Context = this.m_globalScope.enterContext();
        this.m_errorReporter = new AErrorReporter();
        this.m_Context.setErrorReporter(this.m_errorReporter);
        this.m_Scope = this.m_globalScope.getGlobalScope();
        Context.exit();
    }

    @Override
    public IInterpreter getInterpreter() {
        return this;
    }

    @Override
    public ICanCallScriptFunction getScriptFunctionCaller() {
        return new ICanCallScriptFunction() {
            @Override
            public void addObjectProperty(Object oParent, String key, Object oValue) {
                AJavaScriptInterpreter.this.addObjectProperty(oParent, key, oValue);
            }

            @Override
            public boolean hasFunction(Object oJSObject, String sFunctionName) {
                return AJavaScriptInterpreter.this.hasFunction(oJSObject, sFunctionName);
            }

            @Override
            public Object callFunction(Object oJSObject, String sFunctionName, Object[] arrayFuncParams) throws Exception {
                return AJavaScriptInterpreter.this.executeFunction(oJSObject, sFunctionName, arrayFuncParams);
            }
        };
    }

    @Override
    public void addObjectProperty(Object oParent, String key, Object oValue) {
        if (oParent != null && key != null) {
            try {
                if (oValue != null) {
                    Scriptable obj = Context.toObject(oValue, (Scriptable) oParent);
                    ScriptableObject.putProperty((Scriptable) oParent, key, obj);
                } else {
                    ScriptableObject.deleteProperty((Scriptable) oParent, key);
                }
            } catch (Exception e) {
                this.m_errorReporter.error(e.getLocalizedMessage(), key, 0, "", 0);
            }
        }
    }

    @Override
    public Object executeFunction(String sFunction, Object[] arrayFuncParams) throws Exception {
        // This overload runs nothing and always returns null; calls by object and name use the
        // overload below.
        return null;
    }

    @Override
    public Object executeFunction(Object oJSObject, String sFunctionName, Object[] arrayFuncParams) throws Exception {
        // Only plain script objects are accepted; anything else, including null, fails before any
        // lookup.
        if (!(oJSObject instanceof NativeObject)) {
            throw new Exception("paramter oJSObject is not a JavaScript object!");
        }
        Object oRet = null;
        NativeObject jsObj = (NativeObject) oJSObject;
        try {
            // A missing name yields a value that is not a Function, which leads to the localized
            // undefined-function message formatted with that name.
            Object fObj = jsObj.get(sFunctionName, jsObj);
            if (!(fObj instanceof Function)) {
                throw new AInterpreterExecutionException(this.m_resBundle, 0, ATextHelper.FormatString(this.m_resBundle.getString("REPORT.EXECUTE.FuncNameUndefined.STR"), new String[]{sFunctionName}));
            }
            try {
                // The function runs with the stored context, the object's parent scope and the
                // object itself as this, with the arguments passed unchanged.
                oRet = ((Function) fObj).call(this.m_Context, jsObj.getParentScope(), jsObj, arrayFuncParams);
            } catch (JavaScriptException e) {
                // A value thrown by the script is wrapped with the localized cannot-execute prefix
                // and kept as the cause.
                throw new AInterpreterExecutionException(this.m_resBundle, 0, this.m_resBundle.getString("REPORT.EXECUTE.JSCannotExecuteReason.STR") + e.getMessage(), e);
            } catch (ScriptStoppedError e2) {
                // A stop request during the call ends it quietly with null rather than an error.
                return null;
            }
        } catch (ScriptStoppedError e3) {
            // The outer handler covers a stop raised while reading the property, before the call
            // starts.
            return null;
        }
        return oRet;
    }

    @Override
    public boolean hasFunction(Object oJSObject, String sFunctionName) {
        // True only when the argument is a script object whose property under that name is a
        // Function; a stop during the lookup yields false.
        if (oJSObject instanceof NativeObject) {
            try {
                NativeObject jsObj = (NativeObject) oJSObject;
                Object fObj = jsObj.get(sFunctionName, jsObj);
                return fObj instanceof Function;
            } catch (ScriptStoppedError e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public void setInsideDialogFunc(boolean bSet) {
    }

    private void cleanup() {
        // Runs at the end of every execute: clears the callback and drops the scope and context,
        // and the new file list means registered files are not loaded again. Methods that use
        // m_globalScope afterwards find it null.
        this.m_globalScope.setScriptCallback(null);
        this.m_Context = null;
        this.m_Scope = null;
        this.m_globalScope = null;
        this.m_lstAdditionalFiles = new LinkedList<>();
    }

    private void setMacroContextAccessor(IMacroContextAccessor iContextAccessor) {
        this.m_iMacroContextAccessor = iContextAccessor;
    }

    @Override
    public void registerExtension(IMacroInterface macroInterface, String sName) {
        // A null interface or name is ignored. A macro context gets an accessor naming this
        // interpreter as its cancellation object, and the accessor is kept for getResult.
        if (macroInterface != null && sName != null) {
            if (macroInterface instanceof IMacroContext) {
                AMacroContextAccessor contextAccessor = new AMacroContextAccessor((IMacroContext) macroInterface);
                contextAccessor.setObjectForCancellation(this);
                setMacroContextAccessor(contextAccessor);
            }
            try {
                // The Java object is wrapped in the global scope and stored there under the given
                // name, so scripts reach it as a global variable.
                this.m_globalScope.enterContext();
                Scriptable electorJsParams = Context.toObject(macroInterface, this.m_Scope);
                this.m_Scope.put(sName, this.m_Scope, electorJsParams);
                Context.exit();
            } catch (Throwable e) {
                // Any failure is recorded as an error with the extension name as source instead of
                // propagating.
                this.m_errorReporter.error(e.getLocalizedMessage(), sName, 0, "", 0);
            }
        }
    }

    @Override
    public void registerFiles(ASourceAndName[] sourcesAndNames) {
        // Files are queued in array order and evaluated in that order by execute; a null array
        // throws NullPointerException.
        for (int i = 0; i < sourcesAndNames.length; i++) {
            this.m_lstAdditionalFiles.add(sourcesAndNames[i]);
        }
    }

    @Override
    public void setScript(String sScript, String sName, Locale defaultLocale, ILocaleData[] localeDataColl) {
        this.m_sScript = sScript;
        this.m_sURL = sName;
        // The name becomes the source name in error positions and the key passed to the accessor
        // in getResult; the string table gets the locale data and an empty map.
        this.m_globalScope.setStringTable(defaultLocale, localeDataColl, new HashMap());
    }

    private void loadInternal(ASourceAndName sURL) throws AException {
        if (sURL != null) {
            Context cx = this.m_globalScope.enterContext();
            try {
                cx.evaluateString(this.m_Scope, sURL.getScriptCode(), sURL.getScriptName(), 1, null);
            } catch (Exception e) {
                // Failures are wrapped with the localized cannot-execute prefix, using the
                // exception's hash code as the error code.
                throw new AException(e.hashCode(), this.m_resBundle.getString("REPORT.EXECUTE.JSCannotExecuteReason.STR") + e.getMessage(), e);
            } finally {
                Context.exit();
            }
        }
    }

    @Override
    public boolean execute() {
        boolean bOk = true;
        boolean bEntered = false;
        try {
            // Extra files load first, in registration order; the first failure ends the run before
            // the main script is evaluated.
            Iterator<ASourceAndName> iter = this.m_lstAdditionalFiles.iterator();
            while (iter.hasNext()) {
                ASourceAndName sAdditionalFileURL = iter.next();
                loadInternal(sAdditionalFileURL);
            }
            // The stored context is entered only now, and bEntered records it so the finally block
            // exits only a context that was actually entered, not one skipped because a file
            // failed to load.
            Context.enter(this.m_Context);
            bEntered = true;
            this.m_Context.evaluateString(this.m_Scope, this.m_sScript, this.m_sURL, 1, null);
        } catch (JavaScriptException e) {
            bOk = false;
            this.m_errorReporter.error(this.m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getLocalizedMessage(), e.sourceName(), e.lineNumber(), e.lineSource(), e.columnNumber());
        } catch (EcmaError e2) {
            bOk = false;
            this.m_errorReporter.error(this.m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e2.getLocalizedMessage(), e2.sourceName(), e2.lineNumber(), e2.lineSource(), e2.columnNumber());
        } catch (AStopException e3) {
            bOk = false;
        } catch (WrappedException e4) {
            bOk = false;
            // For a wrapped exception the message of the inner exception is used, not the
            // wrapper's.
            this.m_errorReporter.error(this.m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e4.getWrappedException().getMessage(), e4.sourceName(), e4.lineNumber(), e4.lineSource(), e4.columnNumber());
        } catch (RhinoException e5) {
            bOk = false;
            this.m_errorReporter.error(this.m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e5.getMessage(), e5.sourceName(), e5.lineNumber(), e5.lineSource(), e5.columnNumber());
        } catch (ScriptStoppedError e6) {
            // A stop request marks the run cancelled and leaves bOk true.
            this.m_bCancelled = true;
        } catch (Error e7) {
            bOk = false;
            // Failures from here on carry no position data, so they use the script name and line
            // -1.
            this.m_errorReporter.error(this.m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e7.getLocalizedMessage(), this.m_sURL, -1, "", 0);
        } catch (Throwable e8) {
            bOk = false;
            this.m_errorReporter.error(this.m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e8.getLocalizedMessage(), this.m_sURL, -1, "", 0);
        } finally {
            // The context, if entered, is exited before cleanup() clears the references.
            if (bEntered) {
                Context.exit();
            }
        }
        // Every Throwable is caught above, so cleanup runs on every path, after the context has
        // been exited.
        cleanup();
        return bOk;
    }

    @Override
    public void cancel() {
        this.m_globalScope.stopScript();
    }

    @Override
    public void setScriptCallback(IScriptCallback scriptCallback) {
        this.m_globalScope.setScriptCallback(scriptCallback);
    }

    @Override
    public AReportResult getResult() {
        // Cancellation takes precedence over recorded errors; warnings never enter the result.
        if (this.m_bCancelled) {
            return AReportResult.createCancelled();
        }
        if (this.m_iMacroContextAccessor == null) {
            AErrorEntry[] errors = this.m_errorReporter.getErrors();
            // Without an accessor, no errors gives an empty result and any error gives an error
            // result.
            AReportResult result = (errors == null || errors.length <= 0) ? AReportResult.createEmptyResult() : AReportResult.createError(errors);
            return result;
        }
        // With an accessor, the result is built from the script name and the recorded errors.
        return this.m_iMacroContextAccessor.getResult(this.m_sURL, this.m_errorReporter.getErrors());
    }
}
