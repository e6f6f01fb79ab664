/*
 * Runs macro JavaScript in Rhino. The constructor builds a global scope and context,
 * registerExtension and registerFiles add host objects and extra scripts, setScript supplies the
 * main code, and execute evaluates the extra files and then the main script. Errors go into an
 * AErrorReporter, and getResult turns them, or a cancellation, into a report result. The
 * function-caller wrapper routes back into addObjectProperty, hasFunction and executeFunction on
 * the same object. execute ends with cleanup, which drops the scope and context, so all setup
 * calls must come before it.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script.implementation;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.script.IScriptInterpreter;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.IErrorReporter;
import com.quadetro.report.execution.exceptions.AInterpreterExecutionException;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.javascript.AGlobalScope;
import com.quadetro.report.execution.javascript.AScriptContextFactory;
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.report.execution.javascript.IScriptCallback;
import com.quadetro.report.execution.javascript.ScriptStoppedError;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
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

public class AJavaScriptInterpreter
    implements IScriptInterpreter, IInterpreter
{

    public AJavaScriptInterpreter(IResourceBundle resBundle, IClassShutter classShutter)
    {
        m_sScript = "";
        m_sURL = "";
        m_lstAdditionalFiles = new LinkedList();
        m_bCancelled = false;
        m_resBundle = resBundle;
        // The context is entered only to attach the error reporter and fetch the global scope,
        // then exited; execute re-enters the same Context object.
        AScriptContextFactory factory = new AScriptContextFactory(false, classShutter);
        m_globalScope = new AGlobalScope(factory);
        m_Context = m_globalScope.enterContext();
        m_errorReporter = new AErrorReporter();
        m_Context.setErrorReporter(m_errorReporter);
        m_Scope = m_globalScope.getGlobalScope();
        Context.exit();
    }

    public IInterpreter getInterpreter()
    {
        return this;
    }

    public IErrorReporter getErrorReporter()
    {
        return m_errorReporter;
    }

    public ICanCallScriptFunction getScriptFunctionCaller()
    {
        return new ICanCallScriptFunction() {
            public void addObjectProperty(Object oJSObject, String sName, Object oObject)
            {
                AJavaScriptInterpreter.this.addObjectProperty(oJSObject, sName, oObject);
            }

            public boolean hasFunction(Object oObject, String sFunctionName)
            {
                return AJavaScriptInterpreter.this.hasFunction(oObject, sFunctionName);
            }
            
            public Object callFunction(Object oJSObject, String sFunctionName, Object args[])
                throws Exception
            {
                return AJavaScriptInterpreter.this.executeFunction(oJSObject, sFunctionName, args);
            }
        };
    }

    public void addObjectProperty(Object oJSObject, String sName, Object oObject)
    {   
        if(oJSObject != null && sName != null)
        {  
            try {
				if (oObject != null)
				{
					// The value is wrapped with the target object as its scope; a null value
					// deletes the property instead of storing null.
					Scriptable jsNewObject  = Context.toObject(oObject, (Scriptable)oJSObject);
				    ScriptableObject.putProperty((Scriptable)oJSObject, sName, jsNewObject);
				}
				else
					ScriptableObject.deleteProperty((Scriptable)oJSObject, sName);
			} catch(Exception e) {
                m_errorReporter.error(e.getLocalizedMessage(), sName, 0, "", 0);				
			}
        }   
    }

    public Object executeFunction(String sFunctionName, Object args[])
        throws Exception
    {
        return null;
    }

    
    public Object executeFunction(Object oJSObject, String sFunctionName, Object args[])
        throws Exception
    {
        // Only NativeObject targets are accepted; any other type, null included, fails before the
        // lookup.
        if(!(oJSObject instanceof NativeObject))
            throw new Exception("paramter oJSObject is not a JavaScript object!");
        NativeObject jsObject = (NativeObject)oJSObject;
		Object fn = null;
		try {
			fn = jsObject.get(sFunctionName, jsObject);
		} catch (ScriptStoppedError e) {
			// A stopped script makes the lookup, and the call below, return null instead of
			// failing.
			return null;
		}
        if(!(fn instanceof Function))
        {
            // Anything that is not a Function, including an absent property, gives a localized
            // undefined-function error naming sFunctionName.
            String sMessage = ATextHelper.FormatString(m_resBundle.getString("REPORT.EXECUTE.FuncNameUndefined.STR"), new String[] {
                sFunctionName
            });
            throw new AInterpreterExecutionException(m_resBundle, 0, sMessage);
        }
        try
        {
            Scriptable scope = jsObject.getParentScope();
            // The function runs with the object's parent scope as scope and the object itself as
            // this; exceptions other than the two caught below propagate unchanged.
            return ((Function)fn).call(m_Context, scope, jsObject, args);
        }
        catch(JavaScriptException e)
        {
            throw new AInterpreterExecutionException(m_resBundle, 0, m_resBundle.getString("REPORT.EXECUTE.JSCannotExecuteReason.STR") + e.getMessage(), e);
        } catch (ScriptStoppedError e1){
			return null;
		}
    }

    public boolean hasFunction(Object oJSObject, String sFunctionName)
    {
        if(oJSObject instanceof NativeObject)
        {
            try
            {
                NativeObject jsObject = (NativeObject)oJSObject;
                Object fn = jsObject.get(sFunctionName, jsObject);
                // Gives false for non-NativeObject targets, for missing or non-function properties
                // and for a stopped script.
                return fn instanceof Function;
            }
            catch(ScriptStoppedError unused) { }
        }
        return false;
    }

    public void setInsideDialogFunc(boolean flag)
    {
    }

    private void cleanup()
    {
        // The callback is detached while the global scope still exists; afterwards the scope and
        // context fields are null, and a new file list means registered files are not loaded
        // again.
        m_globalScope.setScriptCallback(null);
        m_Context = null;
        m_Scope = null;
        m_globalScope = null;
        m_lstAdditionalFiles = new LinkedList();
    }

    public void registerExtension(IMacroInterface mi, String sVariableName)
    {
        if(mi != null && sVariableName != null)
        {
            if(mi instanceof IMacroContext)
                AMacroContextAccessor.setObjectForCancellation((IMacroContext)mi, this);
            try
            {
                // Context.toObject needs an entered context, and the constructor exited its own.
                // Failures are recorded as errors named after the variable, not rethrown.
                m_globalScope.enterContext();  // need to enter context here!
	            Scriptable jsNewObject  = Context.toObject(mi, m_Scope);
	            m_Scope.put(sVariableName, m_Scope, jsNewObject);
                Context.exit();
            }
            catch(Throwable e)
            {
                m_errorReporter.error(e.getLocalizedMessage(), sVariableName, 0, "", 0);
            }
        }
    }

    public void registerFiles(ASourceAndName scripts[])
    {
        for(int i = 0; i < scripts.length; i++)
            m_lstAdditionalFiles.add(scripts[i]);

    }

    public void setScript(String sCode, String sURL, Locale locale, ILocaleData localedata[])
    {
        // The code is only stored here and nothing is evaluated until execute; the locale tables
        // go to the global scope with a fresh empty map.
        m_sScript = sCode;
        m_sURL = sURL;
        m_globalScope.setStringTable(locale, localedata, new HashMap());
    }

    private void loadInternal(ASourceAndName sourceAndName)
        throws AException
    {
        if(sourceAndName == null)
        {
            return;
        } else
        {
            Context context = m_globalScope.enterContext();
            try
            {
                context.evaluateString(m_Scope, sourceAndName.getScriptCode(), sourceAndName.getScriptName(), 1, null);
            }
            catch(Exception e)
            {
                // Failures are rewrapped with the exception's hash code as the numeric code. In
                // execute this lands in the Throwable branch and is reported against m_sURL with
                // line -1.
                throw new AException(e.hashCode(), m_resBundle.getString("REPORT.EXECUTE.JSCannotExecuteReason.STR") + e.getMessage(), e);
            }
            finally
            {
                Context.exit();
            }
            return;
        }
    }

    public boolean execute()
    {
        boolean bResult = true;
        boolean bEntered = false;
        Context previousContext = m_Context;
        try
        {
        	// Extra files load first, in registration order, inside the same try: if the second of
        	// three fails, the third file and the main script never run.
        	for (ASourceAndName s: (LinkedList<ASourceAndName>)m_lstAdditionalFiles)
            {
                loadInternal(s);
            }
        	
            // The stored context is re-entered, and bEntered lets finally exit it only if this
            // step succeeded.
            previousContext = Context.enter(m_Context);
            bEntered = true;
			m_Context.evaluateString(m_Scope, m_sScript, m_sURL, 1, null);
        }
       	catch(JavaScriptException e)		
        {
            bResult = false;
            // JavaScriptException, EcmaError and WrappedException are subclasses of RhinoException
            // and must be caught before it; each branch reports the script's own source name,
            // line, line text and column.
            m_errorReporter.error(m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getLocalizedMessage(), e.sourceName(), e.lineNumber(), e.lineSource(), e.columnNumber());
        }
		catch(EcmaError ecmae)
		{
            bResult = false;
            m_errorReporter.error(m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + ecmae.getLocalizedMessage(), ecmae.sourceName(), ecmae.lineNumber(), ecmae.lineSource(), ecmae.columnNumber());
		}
		catch(AStopException stopEx)
        {
            // macro was cancelled
            bResult = false;
        }
		catch(WrappedException wrappedExc)		
        {
			bResult = false;
            // The message comes from the wrapped Java exception, not from Rhino's wrapper text.
            m_errorReporter.error(m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + wrappedExc.getWrappedException().getMessage(), wrappedExc.sourceName(), wrappedExc.lineNumber(), wrappedExc.lineSource(), wrappedExc.columnNumber());
        }
		catch(RhinoException e)        		
        {
            bResult = false;
            m_errorReporter.error(m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getMessage(), e.sourceName(), e.lineNumber(), e.lineSource(), e.columnNumber());
        }
		catch(ScriptStoppedError scriptStoppedError) {
            // Unlike the AStopException branch, which fails without marking cancellation, this
            // keeps bResult true and sets m_bCancelled, so getResult reports a cancellation.
            m_bCancelled = true;
		}
		catch(Error error)
        {
            bResult = false;
            // These carry no script position, so the main script URL and line -1 are used.
            m_errorReporter.error(m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + error.getLocalizedMessage(), m_sURL, -1, "", 0);
        }
		catch(Throwable e) {
            bResult = false;
            m_errorReporter.error(m_resBundle.getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getLocalizedMessage(), m_sURL, -1, "", 0);
		}
		finally
        {
            // The context, if entered, is exited before cleanup.
            if (bEntered)
                Context.exit();
        }
        // Cleanup runs after the context is exited, on every path, since every throwable is caught
        // above.
        cleanup();
        return bResult;
    }

    public void cancel()
    {
		// Must be called before execute's cleanup, which nulls the global scope.
		m_globalScope.stopScript();		   		
    }

    public void setScriptCallback(IScriptCallback callback)
    {
        m_globalScope.setScriptCallback(callback);
    }

    public AReportResult getResult()
    {
        // A cancellation takes precedence over recorded errors, and warnings never affect the
        // result.
        if(m_bCancelled)
            return AReportResult.createCancelled();
        AErrorEntry errors[] = m_errorReporter.getErrors();
        AReportResult result = null;
        // Example: two recorded errors give an error result holding both entries, and none give an
        // empty result.
        if(errors != null && errors.length > 0)
            result = AReportResult.createError(errors);
        else
            result = AReportResult.createEmptyResult();
        return result;
    }

    private AGlobalScope m_globalScope;
    private String m_sScript;
    private String m_sURL;
    private IResourceBundle m_resBundle;
    private AErrorReporter m_errorReporter;
    private LinkedList m_lstAdditionalFiles;
    private Context m_Context;
    private Scriptable m_Scope;
    private boolean m_bCancelled;
}
