package com.quadetro.report.execution.interpreter;

import com.quadetro.report.execution.debugger.backend.AScriptDebugger;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.backend.logic.AErrorReporter;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.exceptions.AInterpreterExecutionException;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.javascript.AScriptContextFactory;
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.report.execution.javascript.ScriptStoppedError;
import com.quadetro.report.execution.properties.AExecutionBundle;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * The script is set with setScript and run with executeReport. Function calls run in m_mainContext
 * against the global scope.
 */
public class AJReportDebugger extends AScriptDebugger implements IJReportInterpreter {
    /// The global resource bundle service.
    private IResourceBundle m_resBundle;

    /// Javascript source code
    private String m_sScript;

    /// Script URL.
    private String m_sURL;

    /// The user interface locale.
    private Locale m_uiLocale;

    /// All script resources that are required at runtime (includes the
    /// system type column locales needed for ensuring correct sorting and joining
    /// and all current standard locales)
    private ILocaleData[] m_scriptResources;

    /// The map of script instances.
    private Map<String, ISemanticCheckConfiguration> m_mapScriptConfiguration;


    /**
     * Constructor for an AJReportInterpreter. Use setScript(script, url,
     * uiLocale, scriptResources) in order to utilize this class.
     *
     * @param uiLocale ui locale
     * @param clsShutter IClassShutter object
     */
    public AJReportDebugger(final Locale uiLocale, final IClassShutter clsShutter) {
        super(clsShutter);
        // Error texts from the reporter use the bundle's locale, not necessarily uiLocale itself.
        m_resBundle = AExecutionBundle.getBundle(uiLocale);
        m_uiLocale = uiLocale;
        // Unlike the bundle constructor, this one registers no NLCR or CRLF extension.
        setErrorReporter( new AErrorReporter(m_resBundle.getLocale()));
    }

    /**
     * Constructor for an AJReportInterpreter. Use setScript(script, url,
     * uiLocale, scriptResources) in order to utilize this class.
     *
     * @param rscBundle resource bundle
     * @param clsShutter IClassShutter object
     */
    public AJReportDebugger(final IResourceBundle rscBundle, final IClassShutter clsShutter) {
        super(clsShutter);

        // m_uiLocale stays unset until setScript supplies it.
        m_resBundle = rscBundle;

        // Set the error reporter
        setErrorReporter(new AErrorReporter(m_resBundle.getLocale()));

        // Register extension for new line (to be used in Javascript strings).
        addExtension("NLCR", "\n\r");
        // The two names expose the same two characters to scripts, in opposite order.
        addExtension("CRLF", "\r\n");
    }

    /**
     * Adds files beside the top level file from which the script is executed
     *
     * @param scriptFiles Array of additional files
     */
    public void addFiles(ASourceAndName[] scriptFiles) {
        // scriptFiles must be non-null. Files are added in array order.
        for (int i=0; i<scriptFiles.length; ++i) {
            addAdditionalFile( scriptFiles[i] );
        }
    }
    
    /**
     * Register report extensions to the script debugger before running the script.
     *
     * @param reportExtensions The extensions to be registered.
     */
    public void registerReportExtensions(IHaveReportExtension[] reportExtensions) {
        IHaveReportExtension currentReportExtension;

        for (int i=0; i<reportExtensions.length; i++) {
            currentReportExtension = reportExtensions[i];
            // Null entries are skipped, so sparse arrays are accepted.
            if (currentReportExtension != null) {
                regObject(currentReportExtension);
            }
        }
    }

    /**
     * Registers an extension object in JavaScript scope.
     *
     * @param oExtension Extension object
     */
    public void regObject(IHaveReportExtension oExtension) {
        String extensionName = oExtension.getRootObjectName();
        Object rootObject = oExtension.getRootObject();
        addExtension(extensionName, rootObject);
    }

    /**
     * Add a new property <code>propertyName</code> with the java value
     * <code>propertyValue</code> to the java script object <code>object</code>.
     * It should be equal to the <code>object</code> parameter which in fact
     * should be a <code>java.util.Map</code> java object. If <code>object</code>
     * is <code>null</code> then method should do nothing. The <code>propertyName</code>
     * parameter may be <code>null</code> but than method should do nothing.
     * If a property with <code>propertyName</code> already exists within
     * <code>object</code> then the value of the property should be overwritten.
     * If <code>propertyValue</code> is <code>null</code> the property should be
     * removed if existent.
     *
     * @param object object
     * @param propertyName property name
     * @param propertyValue property value
     */
    public void addObjectProperty(Object object, String propertyName,
            Object propertyValue) {
        if (object != null && propertyName != null) {
            try {
                if (propertyValue != null) {
                    // object must be a Scriptable. A failing cast is a ClassCastException and
                    // lands in the catch below.
                    Scriptable scriptValue = Context.toObject(propertyValue, (Scriptable)object);
                    ScriptableObject.putProperty((Scriptable)object, propertyName, scriptValue);
                }
                else {
                    ScriptableObject.deleteProperty((Scriptable)object, propertyName);
                }
            }
            catch (Exception ex) {
                // Failures are not thrown. They are recorded as a script error, with propertyName
                // as the source name and line 0, and show up in getError.
                m_errorReporter.error(ex.getLocalizedMessage(), propertyName, 0, "", 0);
            }
        }
    }

    /**
     * Executes the report
     *
     * @throws AInterpreterExecutionException if an error occurs while executing the Javascript
     */
    public void executeReport() throws AInterpreterExecutionException {
        // This uses whatever the last setScript stored. Before that call, the script, URL and
        // resources are null.
        startScript(m_sURL, m_sScript, m_uiLocale, m_scriptResources, m_mapScriptConfiguration);
    }

    /**
     * Stops a currently running script.
     */
    public void stopScript() {
        // Stopping before any script has started does nothing.
        if (m_globalScope != null) {
            m_globalScope.stopScript();
        }
    }

    /**
     * Executes a function. (A JavaScript function has a return value!)
     *
     * @param name Name of the function
     * @param args Name of the argument list that acts as the function parameters
     *     in JavaScript
     * @return result of JavaScript function code or none. None can be if the
     * incoming name is not known as a JavaScript function or something goes
     * wrong within the execution of that JavaScript function.
     * @throws Exception if the JavaScript function cannot be
     * executed because an exception is thrown in the main context of this
     * AJReportInterpreter with the global variable "this".
     */
    public Object executeFunction(String name, Object [] args) throws Exception  {
        AScriptContextFactory.AContext ctx = m_mainContext;
        Object result = null;
        Object function = null;

        try {
            // A stopped script yields null rather than an error.
            function = getScope().get(name, getScope());
        }
        catch (ScriptStoppedError sse) {
            // Also return null if script stopped error occurred whilst
            // executing this script.
            return null;
        }

        if (!(function instanceof Function)) {
            String fmt = m_resBundle.getString("REPORT.EXECUTE.FuncNameUndefined.STR");
            String msg = ATextHelper.FormatString(fmt, new String[] {name});
            // Each path past the lookup exits the current Context once, so the caller must have
            // entered one. Otherwise Rhino rejects the exit.
            Context.exit();
            throw new AInterpreterExecutionException(m_resBundle, AInterpreterExecutionException.EX_INTERNAL_ERROR, msg);
        }

        Function func = (Function)function;

        try {
            // The global scope serves as both the scope and "this".
            return func.call(m_mainContext, getScope(), getScope(), args);
        }
        catch (JavaScriptException je) {
            // Only script-level throws are wrapped, with the localized reason prefixed. Other
            // runtime exceptions propagate unchanged, after the finally block has exited the
            // Context.
            throw new AInterpreterExecutionException(m_resBundle,
                m_resBundle.getString("REPORT.EXECUTE.JSCannotExecuteReason.STR") + je.getMessage(), je);
        }
        catch (ScriptStoppedError sse) {
            // will be handled outside
        }
        finally {
            Context.exit();
        }

        // Reached only after a ScriptStoppedError, so result is still null.
        return result;
    }

    /**
     * Executes a function for an instance object with return value.
     *
     * @param oJSObject JavaScript object to be executed.
     * @param name name name of the function that should be executed.
     * @param args list that act as the function parameters in JavaScript
     * @return whatever result of the JavaScript function code
     * @throws Exception if JavaScript function
     *                   cannot be executed
     */
    public Object executeFunction(Object oJSObject, String name, Object [] args) throws Exception {
        // Only plain script objects are accepted. Wrapped Java objects and functions are rejected.
        if( oJSObject instanceof NativeObject == false ) {
            throw new Exception("paramter oJSObject is not a JavaScript object!");
        }
        NativeObject so = (NativeObject)oJSObject;

        Object function = null;

        try {
            function = so.get(name, so);
            // This exception is thrown inside the try, but only ScriptStoppedError is caught, so
            // it reaches the caller. Unlike the global overload, this one never calls
            // Context.exit.
            if (!(function instanceof Function)) {
                String fmt = m_resBundle.getString("REPORT.EXECUTE.FuncNameUndefined.STR");
                String msg = ATextHelper.FormatString(fmt, new String[] {name});
                throw new AInterpreterExecutionException(m_resBundle, AInterpreterExecutionException.EX_INTERNAL_ERROR, msg);
            }
        }
        catch (ScriptStoppedError sse) {
            return null;
        }

        Function func = (Function)function;

        try {
            // The object's parent scope is used for name lookup, and the object itself becomes
            // "this".
            Object result = func.call(m_mainContext, so.getParentScope(), so, args);
            return result;
        }
        catch (JavaScriptException je) {
            throw new AInterpreterExecutionException(m_resBundle,
                    m_resBundle.getString("REPORT.EXECUTE.JSCannotExecuteReason.STR") + je.getMessage(), je);
        }
        catch (ScriptStoppedError sse) {
            // will be handled outside and return null
        }

        // Reached only when the script was stopped during the call.
        return null;
    }

    /**
     * Checks whether the JavaScript object contains a function. The name of the function is
     * specified with the <code>name</code> attribute.
     *
     * @param oJSObject Object which should contain the function.
     * @param name      The name of the function.
     * @return <code>true</code> - When the given object contains the function, <code>false</code>
     *         otherwise.
     */
    public boolean hasFunction(Object oJSObject, String name) {
        // Non-NativeObject arguments and stopped scripts both report false rather than throwing.
        if (oJSObject instanceof NativeObject) {
            try {
            NativeObject so = (NativeObject)oJSObject;
            Object funcOrig = so.get(name, so);
            return funcOrig instanceof Function;
            }
            catch (ScriptStoppedError sse) {
                return false;
            }
        }

        return false;
    }

    /**
     * Sets the current state of script dialog function flag. This is used to get the correct stack unwinding
     * after catching a record-replay exception within the owner of the current JavaScript interpreter
     * (i.e. Script, ArisScript).
     * <p>The active flag indicates that someone is currently executing some related UI code in some dialog
     * or something else. It also indicates that stack unwinding can be done when a script stop exception
     * occurred.</p>
     *
     * @param active New flag state.
     */
    @Override
    public void setInsideDialogFunc(boolean active) {
        // The entering and exiting of contexts is now managed by the intepreter.
        // Indeed, the following enter should be exited at the end of the current
        // execution from some Script owner which uses this interpreter!
        if (active == true) {
            // Only activation enters a Context; passing false exits nothing. Two calls with true
            // nest two enters, and each needs its own exit.
            Context.enter();
        }
        super.setInsideDialogFunc(active);
    }

    /**
     * Sets the script which is going to be executed by the
     * <code>executeReport()</code> method.
     * In this context, the script refers to an ArisScript, which is
     * an embedded JavaScript variant that uses the objects (data, columns,
     * rows, cells) of the report result as place holders that can be filled.
     *
     *
     * @param sourceCode The intermdiate JavaScript code
     * @param scriptLink The URL from which the original script code could be
     * fetched. Internal, precompiled scripts may easily set this to null.
     * @param userInterfaceLocale The locale used in the user interface. Here,
     * it can be used to specify which content/compiler settings need to be applied. Usually it refers
     * to the maximum resource bundle locale for which content resources exist.
     * @param scriptResources All script resources that are required at runtime
     * (includes the system type column locales needed for ensuring correct
     * sorting and joining and all current standard locales)
     * @param mapScriptInstances Other script instances, if any.
     */
    public void setScript(final String sourceCode, final String scriptLink, final Locale userInterfaceLocale,
                          final ILocaleData[] scriptResources,
                          final Map<String, ISemanticCheckConfiguration> mapScriptInstances) {
        // Values are stored without checks. The locale replaces any set by the constructor.
        m_sScript = sourceCode;
        m_sURL = scriptLink;
        m_uiLocale = userInterfaceLocale;
        m_scriptResources = scriptResources;
        m_mapScriptConfiguration = mapScriptInstances;
    }

    /**
     * Returns the script code to be executed by this interpreter instance.
     *
     * @return Intermediate script source code
     */
    public String getScript() {
        return m_sScript;
    }

    /**
     * Returns all runtime errors which occured in this execution/debugging session.
     *
     * @return array of errors
     */
    public AErrorEntry[] getError() {
        // This includes failures that addObjectProperty recorded instead of throwing.
        return m_errorReporter.getErrors();
    }

    /**
     * Query whether the scripting engine is currently fetching additional JavaScript source files in
     * order to insert these dependend files at the given positions.
     *
     * @return Returns true when currently imports from external files are being prefetched.
     */
    public boolean isExecutingImports() {
        return m_bLoadingUsedFiles;
    }
}
