package com.quadetro.report.execution.interpreter;

import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.backend.logic.AErrorReporter;
import com.quadetro.report.execution.debugger.backend.logic.AJavaScriptStoppedException;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.exceptions.AInterpreterExecutionException;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.javascript.AGlobalScope;
import com.quadetro.report.execution.javascript.AScriptContextFactory;
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.report.execution.javascript.ScriptStoppedError;
import com.quadetro.report.execution.logging.IReportExecutionLogger;
import com.quadetro.report.execution.properties.AExecutionBundle;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;
import com.quadetro.report.execution.script.implementation.ALocalizedScript;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class AJReportInterpreter implements IJReportInterpreter {
    
    private AGlobalScope      m_globalScope         = null;
    private String            m_sScript             = "";
    private String            m_sURL                = "";
    private IResourceBundle   m_resBundle;
    private AErrorReporter    m_errorReporter;
    private LinkedList        m_lstAdditionalFiles  = new LinkedList();
    private Locale            m_uiLocale;
    private ILocaleData[]     m_scriptResources;
    private Map<String, ISemanticCheckConfiguration> m_mapScriptConfiguration;
    private IClassShutter     m_ClassShutter;
    private IHaveReportExtension    [] m_aReportExtensions = new IHaveReportExtension[0];
    private AScriptContextFactory.AContext m_runContext   = null;
    private boolean           m_bLoadingUsedFiles         = false;

    /**
     * Creates a javascript interpreter.
     * 
     * @param uiLocale
     *            the locale of the user
     * @param classShutter
     *            interface defined by rhino to control access to JAVA classes
     */
    public AJReportInterpreter(Locale uiLocale, IClassShutter classShutter) {
        // Only this constructor sets the user locale. The other one leaves it null until setScript
        // is called.
        m_resBundle = AExecutionBundle.getBundle(uiLocale);
        m_uiLocale = uiLocale;
        m_ClassShutter = classShutter;
        m_errorReporter = new AErrorReporter(m_resBundle.getLocale());
    }

    /**
     * Creates a javascript interpreter.
     * 
     * @param resBundle
     *            the bundle used to get messages and labels
     * @param classShutter
     *            interface defined by rhino to control access to JAVA classes
     */
    public AJReportInterpreter(IResourceBundle resBundle,
            IClassShutter classShutter) {
        m_resBundle = resBundle;
        m_ClassShutter = classShutter;
        // Error messages use the bundle's locale, not necessarily the user locale.
        m_errorReporter = new AErrorReporter(m_resBundle.getLocale());
    }

    /**
     * Gets the rhino major scope.
     * 
     * @return major scope used by this interpreter instance
     *  
     */
    private AGlobalScope getGlobalScope() {
        if (m_globalScope == null) {
            AScriptContextFactory factory = new AScriptContextFactory(
                    m_ClassShutter);
            m_globalScope = new AGlobalScope(factory);

            // A context is entered only to initialize the scope with this error reporter
            // installed, and it is exited again right after.
            AScriptContextFactory.AContext context = m_globalScope
                    .enterContext();
            context.setErrorReporter(m_errorReporter);

            m_globalScope.getGlobalScope();
            
            // register helper
            regObject("\n\r", "NLCR");
            regObject("\r\n", "CRLF");
            AScriptContextFactory.AContext.exit();
        }

        return m_globalScope;
    }
    
    /**
     * Register a Java object in the JavaScript scope.
     * Values of existing properties will be overwritten.
     * 
     * @param obj       the Java object
     * @param name      the name of the Java object
     */
    private void regObject(Object obj, String name) {
        // Null arguments are ignored without an error entry.
        if ( obj == null || name == null ) return;
        
        try {
            Scriptable scope = getGlobalScope().getGlobalScope();

            // register the Java object in the JavaScript scope
            Scriptable scriptable = Context.toObject(obj, scope);
            // An existing property with the same name is overwritten.
            scope.put(name, scope, scriptable);
        } catch (Exception exc) {
            // Registration errors are recorded under the object name, with line and column 0.
            m_errorReporter.error(exc.getLocalizedMessage(),
                                  name,
                                  0,
                                  "",
                                  0);
        }
    }

    /**
     * Register the root object of a report extension in the JavaScript scope.
     * Values of existing properties will be overwritten.
     * 
     * @param oRE       the report extension
     */
    public void regObject(IHaveReportExtension oRE) {
        if ( oRE == null ) return;
        
        regObject(oRE.getRootObject(), oRE.getRootObjectName());
    }
    
    /**
     * Add a property to a Java Script object.
     * Values of existing properties will be overwritten.
     * 
     * @param JSObject      the Java Script object
     * @param strName       the name of the propety
     * @param obj           the value of the property
     */
    public void addObjectProperty(Object JSObject, String strName, Object obj) {
        // A null object or name is ignored. A null value deletes the property instead of setting
        // it.
        if ( JSObject == null || strName == null ) return;
        
        try {
            if ( obj != null ) {
                // A JSObject that is not a Scriptable makes this cast fail. The resulting
                // ClassCastException is caught below and reported.
                Scriptable objScriptable = Context.toObject(obj, (Scriptable) JSObject);
                ScriptableObject.putProperty((Scriptable) JSObject, strName, objScriptable);
            } else {
                // no obj, so remove the property
                ScriptableObject.deleteProperty( (Scriptable) JSObject, strName);
            }
        } catch (Exception exc) {
            m_errorReporter.error(exc.getLocalizedMessage(),
                                  strName,
                                  0,
                                  "",
                                  0);
        }
    }
    
    /**
     * Does nothing.
     * 
     * @param oRE       the report extension
     */
    public void removeObject(IHaveReportExtension oRE) {
    }

    /**
     * Executes list of javascript chunks in current document context as help
     * function released to customer.
     * 
     * @param aSource
     *            array of sources
     */
    public void addFiles(ASourceAndName[] aSource) {
        for (int nIdx = 0; nIdx < aSource.length; nIdx++) {
            // Only names ending in ".js" and localized scripts are kept, and other entries are
            // dropped without notice. A null array or a null entry throws NullPointerException.
            if ( aSource[nIdx].getScriptName().endsWith(".js") || aSource[nIdx] instanceof ALocalizedScript ) {
                m_lstAdditionalFiles.add(aSource[nIdx]);
            }
        }
    }
    
    /**
     * Registers all < HaveReportExtension > implementation.
     *
     * The implementation will be registered with the name of the extension.
     * It could be used as a JavaScript variable. 
     * 
     * @param aReportExtensions
     *            list of all report extensions
     */
    public void registerReportExtensions(IHaveReportExtension[] aReportExtensions) {
        // The array is stored as given, not copied. openReport skips null entries, but in
        // closeReport a null entry throws inside the try, and that is logged.
        m_aReportExtensions = aReportExtensions;
    }

    /**
     * Prepare interpreter to run new JavaScript and specifies the text to run
     * in the interpreter, the url of the calling javascript and the locale of
     * the calling user.
     * 
     * @param strScript
     *            the text to run
     * @param strURL
     *            the url of the JavaScript
     * @param uiLocale
     *            the user locale of the script
     * @param scriptResources
     *            loaded locale based string resources
     * @param mapScriptConfiguration
     * 			  map with config name as key and ISemanticCheckConfiguration as value
     */
    public void setScript(final String strScript,
            final String strURL,
            final Locale uiLocale,
            final ILocaleData[] scriptResources,
            Map<String, ISemanticCheckConfiguration> mapScriptConfiguration) {
        m_sScript = strScript;
        m_sURL = strURL;
        m_uiLocale = uiLocale;
        m_scriptResources = scriptResources;
        m_mapScriptConfiguration = mapScriptConfiguration;
    }

    /**
     * Gets the script of JavaScript event which should be execute in this
     * Interpreter.
     * 
     * @return the event script to be executed
     */
    public String getScript() {
        return m_sScript;
    }

    /**
     * Gets the error list including all information about the occurence.
     * 
     * @return Array of AErrorEntry objects containing error description
     */
    public AErrorEntry[] getError() {
        return m_errorReporter.getErrors();
    }

    /**
     * Executes additional javascript chunks. Throws
     * AInterpreterExecutionException, in case the chunk cannot be executed.
     * Findings will be given in the message text of the exception
     * throwed.
     * 
     * @param context
     *            the context to execute in
     * @param scriptAndName
     *            the javascript to be executed
     */
    private void loadInternal(Context context, ASourceAndName scriptAndName) throws AInterpreterExecutionException {
        if (scriptAndName != null) {

            try {
                // Support scripts run in the global scope, so anything they define is visible to
                // the main script. Line numbers start at 1.
                context.evaluateString(getGlobalScope().getGlobalScope(),
                        scriptAndName.getScriptCode(),
                        scriptAndName.getScriptName(), 1, null);
            } catch (Throwable exc) {
                int nErrCode = 0;

                throw new AInterpreterExecutionException(
                        m_resBundle,
                        nErrCode,
                        m_resBundle
                                .getString("REPORT.EXECUTE.JSCannotExecuteReason.STR")
                                + exc.getMessage(), exc);
            }
        }
    }
    
    /**
     * stops the script execution
     */
    public void stopScript() {
        // Each part is stopped only if it already exists, so calling this before openReport does
        // nothing.
        if (m_runContext != null) {
            m_runContext.stop();
        }
        if (m_globalScope != null) {
            m_globalScope.stopScript();
        }
    }
    
    /**
     * Tells, if this interpreter instance is in the process of 
     * loading modules, that calls to functions from these modules
     * are not initiated by the user but by the interpreter 
     * framework.
     * 
     * @return true, if client call should be suppressed.
     */
    public boolean isExecutingImports() {
        return m_bLoadingUsedFiles;
    }
    
    /**
     * set the flag if the executed function is called from within a frwmrk dialog "open" functions
     * this is essentiall for the determination of the script context
     * 
     *  @param bEnter
     *  			value = true: we have called an function within a document frame framework dialog 
     *  						  (eg. C.ut() or C.dialog())
     *  					  false: the executed function is called outside any document frame dialogs
     */
    public void setInsideDialogFunc(boolean bEnter) {
    	// Only true has an effect. It enters a context for a nested dialog call, and nothing here
    	// exits it again.
    	if (bEnter) {
    		// we have a nested call like C.ut()-> open a frame dialog -> execute a function within this new frame 
    		AScriptContextFactory.AContext.enter();
    	}
    }
    
    /**
     * Interpretes the currently active JavaScript code.
     * Exception do not interrup the execution of the script, but are logged.
     */
    public void executeReport() throws AInterpreterExecutionException {
        // openReport records script errors instead of throwing them, so callers read getError
        // afterwards to learn whether the run failed.
        openReport();
        closeReport();
    }
    
    /**
     * Cleanup the JavaScript scope maintained for execution of the
     * current document, so that all created objects can be gc'd.
     */
    public void closeReport() {
        if (m_runContext != null) {
            // This exit pairs with the enterContext in openReport. It is skipped when openReport
            // never reached that point.
            AScriptContextFactory.AContext.exit();
        }
        
        for (int nId = 0; nId < m_aReportExtensions.length; nId++) {
            try {
                // A failing delete is logged, and the remaining extensions are still deleted.
                m_aReportExtensions[nId].delete();
            } catch (Exception exc) {
                IReportExecutionLogger.Logger.severe(exc, exc.getLocalizedMessage());
            }
        }
        m_runContext = null;

        if (m_globalScope != null) {
            // The scope is cleared and then dropped, so the next getGlobalScope builds a new scope
            // and registers NLCR and CRLF again.
            m_globalScope.clear();
            m_globalScope = null;
        }
    }
    
    /**
     * Interpretes the currently active JavaScript code.
     * Exception do not interrup the execution of the script, but are logged.
     */
    public void openReport() {
        Script script = null;

        try {
            AGlobalScope globalScope = getGlobalScope();
            // The string table is rebuilt on every run from the values last passed to setScript.
            globalScope.setStringTable(m_uiLocale,
                    m_scriptResources,
                    m_mapScriptConfiguration);

            // This context stays entered after openReport returns, and executeFunction relies on
            // it. Only closeReport exits it, so every openReport needs a matching closeReport.
            m_runContext = globalScope
                    .enterContext();

            for (int nId = 0; nId < m_aReportExtensions.length; nId++) {
                if ( m_aReportExtensions[nId] != null ) {
                    IHaveReportExtension oREX = m_aReportExtensions[nId];
                    regObject(oREX.getRootObject(), oREX.getRootObjectName());
                }
            }

            // load all support scripts into the context of this document
            
			m_bLoadingUsedFiles = true;
			try {
    		// Every file added through addFiles is evaluated again on each openReport. Nothing in
    		// this class removes files from the list.
    		for (Iterator itFile = m_lstAdditionalFiles.iterator(); itFile.hasNext(); ) {
    			ASourceAndName asJsFile = (ASourceAndName)itFile.next();
    			loadInternal(m_runContext, asJsFile);
    		}
			} finally {
				m_bLoadingUsedFiles = false;
			}

            int[] lineForGC = new int[10000];

            try {
                script = m_runContext.compileString(m_sScript, m_sURL, 1, null);
            } catch (org.mozilla.javascript.RhinoException rexc) {

                String strError = rexc.getMessage();
                // Only a compile failure with this message is retried. Any other compile error
                // leaves script null, so nothing runs and this clause reports nothing.
                if ((strError.indexOf("too big jump offset")) >= 0) {
                    // recompile the script down to the interpreted form
                    m_runContext.setOptimizationLevel(-1);
                    script = m_runContext.compileString(m_sScript,
                            m_sURL,
                            1,
                            null);
                }

            }

            if (script != null) {
                script.exec(m_runContext, getGlobalScope().getGlobalScope());
            }
            
        } catch (JavaScriptException jsexc) {
            
        	// exception was already reported, now only register detailed information
            m_errorReporter.error(jsexc.getMessage(),
                    jsexc.sourceName(),
                    jsexc.lineNumber(),
                    jsexc.lineSource(),
                    jsexc.columnNumber());
            
            // Execution is stopped after the error is recorded, so the remaining script code does
            // not continue.
            m_runContext.stop();

        } catch (AJavaScriptStoppedException jsStopped) {

        	// user canceled execution
        	m_runContext.stop();

        } catch (ScriptStoppedError jsStopped) {

        	// user canceled execution
        	
        } catch (java.lang.OutOfMemoryError jsOERR) {
        	
        	jsOERR = null;
            m_errorReporter.error(m_resBundle.getString("REPORT.EXECUTE.OutOfMemory.ERR"),
                    m_sURL,
                    -1,
                    "",
                    0);

            // explicit cancel exception handler
            m_runContext.stop();

        } catch (Error jserr) {
            
            m_errorReporter.error(jserr.getMessage(), m_sURL, -1, "", 0);
            
            m_runContext.stop();

        } catch (org.mozilla.javascript.EcmaError jsexc) {
            
            // exception was already reported, now only register detailed information
            m_errorReporter.error(jsexc.getMessage(),
                    jsexc.sourceName(),
                    jsexc.lineNumber(),
                    jsexc.lineSource(),
                    jsexc.columnNumber());
        	
            m_runContext.stop();
        } 
        
        catch (org.mozilla.javascript.WrappedException wrpExc) {

        	// The error is recorded only if the context has not been stopped. Once a stop has been
        	// requested, a wrapped exception raised afterwards is ignored.
        	if ( !m_runContext.isStopped() ) {
	            // exception was already reported, now only register detailed information
	            m_errorReporter.error(wrpExc.getWrappedException().getMessage(),
	            		wrpExc.sourceName(),
	            		wrpExc.lineNumber(),
	            		wrpExc.lineSource(),
	            		wrpExc.columnNumber());
	        	
	            m_runContext.stop();
        	}
        } catch (org.mozilla.javascript.EvaluatorException jsexc) {
            
            // exception was already reported, now only register detailed information
            m_errorReporter.error(jsexc.getMessage(),
                    jsexc.sourceName(),
                    jsexc.lineNumber(),
                    jsexc.lineSource(),
                    jsexc.columnNumber());
        	
            m_runContext.stop();
        } catch (org.mozilla.javascript.RhinoException jsexc) {
        	
            // exception was already reported, now only register detailed information
            m_errorReporter.error(jsexc.getMessage(),
                    jsexc.sourceName(),
                    jsexc.lineNumber(),
                    jsexc.lineSource(),
                    jsexc.columnNumber());
        	
            m_runContext.stop();
        } catch (Throwable exc) {
            // m_runContext is still null when getGlobalScope, setStringTable or enterContext
            // throws. In that case only the error is recorded.
            if ( m_runContext != null ) {
                m_errorReporter.error(exc.getMessage(), m_sURL, -1, "", 0);
                // only trigger an extra stop, if not already done in the outer exception handlers
                if ( !m_runContext.isStopped() ) {
                    m_runContext.stop();
                }
            } else if ( m_errorReporter != null ) {
                m_errorReporter.error(exc.getMessage(), m_sURL, -1, "", 0);
            }
        }
    }

    public Object executeFunction(String strFuncName, Object[] argsFuncParams)
            throws Exception {
        Function func = null;
        Scriptable parentScope = getGlobalScope().getGlobalScope();
        Object functionRet = null;
        // m_runContext is null before openReport and after closeReport, so this call depends on an
        // open report.
        AScriptContextFactory.AContext cx = m_runContext;

        Object fObj = null;
        try {
            fObj = parentScope.get(strFuncName, parentScope);
        } catch (ScriptStoppedError ss) {
        	// A stop during the lookup returns null instead of raising an error.
        	return null;
        }
        
        // Undefined names and properties that are not functions both lead to the FuncNameUndefined
        // error.
        if (!(fObj instanceof Function)) {
            String strError = ATextHelper
                    .FormatString(m_resBundle
                            .getString("REPORT.EXECUTE.FuncNameUndefined.STR"),
                            new String[] { strFuncName });
            throw new AInterpreterExecutionException(m_resBundle,
                    0,
                    strError);

        } else {
            func = (Function) fObj;
            functionRet = null;
            try {
                // The global scope serves as both scope and this. A ScriptStoppedError during the
                // call leaves functionRet null.
                functionRet = func.call(cx, parentScope, parentScope,
                        argsFuncParams);
            } catch (JavaScriptException jsexc) {

                // Throw an exception back to the client
                throw new AInterpreterExecutionException(
                        m_resBundle,
                        0,
                        m_resBundle
                                .getString("REPORT.EXECUTE.JSCannotExecuteReason.STR")
                                + jsexc.getMessage(), jsexc);
            } catch (ScriptStoppedError e) {
            	
            	// quit on user request
            } 
        }
        return functionRet;
    }

    public Object executeFunction(Object JSObject,
                                  String strFuncName,
                                  Object[] argsFuncParams) throws Exception {
        Object functionRet = null;

        if (!(JSObject instanceof NativeObject)) {
            throw new Exception("paramter oJSObject is not a JavaScript object!");
        }
        NativeObject nativeJSObject = (NativeObject) JSObject;

        Function func = null;
        Object fObj = null;
        try {
            fObj = nativeJSObject.get(strFuncName, nativeJSObject);

            if (!(fObj instanceof Function)) {
                String strError = ATextHelper.FormatString(m_resBundle
                        .getString("REPORT.EXECUTE.FuncNameUndefined.STR"),
                        new String[] { strFuncName });
                throw new AInterpreterExecutionException(m_resBundle,
                        0,
                        strError);
            } else {
                func = (Function) fObj;
                functionRet = null;
                try {
                    // The function runs with the object as this and the object's parent scope as
                    // its scope.
                    functionRet = func.call(m_runContext, nativeJSObject
                            .getParentScope(), nativeJSObject, argsFuncParams);
                    return functionRet;

                } catch (JavaScriptException jsexc) {

                    // Throw an exception back to the client
                    throw new AInterpreterExecutionException(
                            m_resBundle,
                            0,
                            m_resBundle
                                    .getString("REPORT.EXECUTE.JSCannotExecuteReason.STR")
                                    + jsexc.getMessage(), jsexc);
                }
            }
        } catch (ScriptStoppedError e) {
        	// A stop during the lookup or the call returns null.
        	return null;
        }
    }

    public boolean hasFunction(Object JSObject, String strFuncName) {
        Object functionRet = null;

        if (JSObject instanceof NativeObject) {
            try {
                // Local variables
                NativeObject nativeJSObject = null;
                nativeJSObject = (NativeObject) JSObject;
                
                Object fObj = nativeJSObject.get(strFuncName, nativeJSObject);
                // This is also false when the property is missing.
                if (!(fObj instanceof Function)) return false;
                
                return true;
            } catch (ScriptStoppedError e) {

                // no function means no support
                return false;
            }
        }
        return false;
    }

    public boolean hasFunction(String strFuncName) {
        Function func = null;
        Scriptable parentScope = getGlobalScope().getGlobalScope();
        Object functionRet = null;
        Object fObj = null;
        try {
            // A stop during the lookup counts as no function.
            fObj = parentScope.get(strFuncName, parentScope);
        } catch (ScriptStoppedError ss) {
        	
        	// no function means no support
        	return false;
        }
        
        if (!(fObj instanceof Function)) {
            return false;
        }
        return true;
    }
}
