/*
 * Exposes a script global scope named "GlobalScope" whose functions use Rhino's id-based dispatch:
 * findPrototypeId maps a property name to a numeric id, initPrototypeId registers that id with its
 * name and arity, and execIdCall routes calls carrying GLOBALSCOPE_TAG to the js_ helpers. String
 * lookups and configuration values come from the shared AScriptAccess. Because findPrototypeId
 * runs on each lookup of these names, it also acts as a checkpoint. After stopScript it aborts the
 * script with ScriptStoppedError, and while event dispatch is on it notifies the script callback.
 */
package com.quadetro.report.execution.javascript;

import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;

import java.util.Locale;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * this scope provides access to the execution environment.
 *
 */
class AScope extends IdScriptableObject {
    /**
     * Holds the string tables and the configuration map that the getString and getConfiguration
     * functions read.
     */
    private AScriptAccess m_scriptAccess = null;
    /**
     * When true and a callback is set, each call of findPrototypeId notifies the callback; scripts
     * can toggle it through setDispatchEvents.
     */
    private boolean m_bDispatchEvents = false;
    /**
     * Gates stopScript: while false, stop requests are ignored; scripts may change it through
     * enableCancellation unless a debugger is attached.
     */
    private boolean m_bCancelEnabled = true;
    /**
     * Volatile, so a stop requested from another thread is seen by the thread running the script
     * at its next name lookup.
     */
    private volatile boolean m_bStopped = false;

    /**
     * Marks the function objects created by this class, so execIdCall can tell them apart from
     * functions of the superclass.
     */
    private static final Object GLOBALSCOPE_TAG = new Object();

    AScope( AScriptAccess scriptAccess ) {
        m_scriptAccess = scriptAccess;
    }

    /**
     * Name under which exportAsJSClass publishes the constructor in the target scope.
     */
    public String getClassName() {
        return "GlobalScope";
    }

    /**
     * Rebuilds the string tables in the shared AScriptAccess, so later getString calls use the new
     * locale data.
     */
    void setStringTable( Locale locale, ILocaleData[] localeData ) {
        m_scriptAccess.setStringTable( locale, localeData );
    }

    /**
     * A null map becomes an empty one in AScriptAccess, so configuration lookups then find
     * nothing.
     */
    void setScriptConfiguration( Map<String, ISemanticCheckConfiguration> mapScriptConfiguration ) {
        m_scriptAccess.setScriptConfiguration( mapScriptConfiguration );
    }

    public static void init(AScriptAccess scriptAccess, Context cx, Scriptable scope, boolean sealed) {

        // Exports a fresh instance into the given scope rather than into this one, with ids 1 to
        // MAX_PROTOTYPE_ID.
        AScope runtimeObj = new AScope( scriptAccess );
        runtimeObj.exportAsJSClass(MAX_PROTOTYPE_ID, scope, sealed);
    }

    public ScriptableObject initStandardObjects( Context context, boolean sealed ) {
        // standard JScript scope
        ScriptableObject scope = context.initStandardObjects(this, sealed);

        // APPL scope
        IdFunctionObject fObj = this.exportAsJSClass(MAX_PROTOTYPE_ID, this, false);
        // When a sealed scope is requested, the exported constructor function is sealed too, so
        // scripts cannot add or change its properties.
        if ( sealed ) {
            fObj.sealObject();
        }

        // Removes the constructor property left by the export, so scripts cannot reach the
        // GlobalScope constructor through this object.
        this.delete("constructor");

        return scope;
    }

    /**
     * Every function declares one argument; an id outside 1 to 5 throws.
     */
    protected void initPrototypeId(int id) {
        String s;
        int arity = 0;
        switch (id) {
            case Id_constructor:        arity=1; s="constructor"; break;
            case Id_getString:          arity=1; s="getString"; break;
            case Id_getConfiguration:   arity=1; s="getConfiguration"; break;
            case Id_setDispatchEvents:  arity=1; s="setDispatchEvents"; break;
            case Id_enableCancellation: arity=1; s="enableCancellation"; break;
            default: throw new IllegalArgumentException(String.valueOf(id));
        }
        initPrototypeMethod(GLOBALSCOPE_TAG, id, s, arity);
    }

    @Override
    public Object execIdCall(
        IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args ) {
        // Calls not tagged by this class belong to built-in functions of the superclass.
        if ( !f.hasTag( GLOBALSCOPE_TAG ) ) {
            return super.execIdCall(f, cx, scope, thisObj, args);
        }

        int methodId = f.methodId();
        switch (methodId) {
            case Id_getString:
                return js_getString(args);
            case Id_getConfiguration:
                return js_getConfiguration(args);
            case Id_setDispatchEvents:
                return js_setDispatchEvents(args);
            case Id_enableCancellation:
                return js_enableCancellation(args, cx);

            // The constructor has no behaviour here, so calling it ends in the
            // IllegalArgumentException below.
            case Id_constructor:
                break;
        }
        throw new IllegalArgumentException(String.valueOf(methodId));
    }

    private Object js_enableCancellation(Object[] args, Context cx) {
        // Only a single argument changes the setting; any other count returns undefined and leaves
        // it as is.
        if (args.length == 1) {
            // the cancellation setting cannot be changed while a debugger is attached
            if( cx.getDebugger() != null ) {
                return m_bCancelEnabled;
            }
            // The value is converted through its string form, so the string "TRUE" gives true and
            // "yes" gives false; the new setting is returned.
            m_bCancelEnabled = args[0].getClass() == boolean.class ? (Boolean)args[0]: Boolean.valueOf(args[0].toString());
            return m_bCancelEnabled;
        }
        return Undefined.instance;
    }

    private Object js_setDispatchEvents(Object[] args) {
        if (args.length == 1) {
            // Same conversion as in enableCancellation; switching dispatch off stops
            // findPrototypeId from notifying the callback.
            m_bDispatchEvents = args[0].getClass() == boolean.class ? (Boolean)args[0] : Boolean.valueOf(args[0].toString());
            return m_bDispatchEvents;
        }
        return Undefined.instance;
    }

    private Object js_getString(Object[] args) {
        Object stringId;
        Object arg2;

        // string id only, standard locale
        if (args.length == 1) {
            stringId = args[0];
            if (!(stringId instanceof String)) {
                // A non-string id raises a script runtime error that names the offending value.
                throw Context.reportRuntimeError(stringId.toString() + " is not a string identifier.");
            }
            return m_scriptAccess.getString((String) stringId);
        }

        // string id with language identifier or locale
        if (args.length == 2) {
            stringId = args[0];
            if (!(stringId instanceof String)) {
                throw Context.reportRuntimeError(stringId.toString() + " is not a string identifier.");
            }
            arg2 = args[1];
            if (arg2 instanceof String) {
                return m_scriptAccess.getString((String) stringId, (String) arg2);
            }
            if (arg2 instanceof Locale) {
                return m_scriptAccess.getString((String) stringId, (Locale) arg2);
            }
            // A second argument of any other type, such as a number, is rejected with a runtime
            // error.
            throw Context.reportRuntimeError(arg2.toString() + " is not a String or Locale identifier.");
        }

        // any other number of arguments yields undefined
        return Undefined.instance;
    }

    private Object js_getConfiguration(Object[] args) {
        int nArgs = 0;

        // The loop returns in its first pass, so only the first argument is looked up and any
        // others are ignored; with no arguments the result is undefined.
        for (int i = nArgs; i != args.length; ++i) {
            Object arg = args[i];
            if (!(arg instanceof String)) {
                throw Context.reportRuntimeError(arg.toString() + " is not a string identifier.");
            }
            Object ret = m_scriptAccess.getConfiguration((String) arg );
            // Converts the Java configuration object into a script value; a missing key gives
            // null.
            return Context.javaToJS(ret, this);
        }
        return Undefined.instance;
    }


    @Override
    protected int findPrototypeId(String s) {
        // Checked before the name is resolved, so a stopped script fails at its next access to one
        // of these names.
        if ( m_bStopped ) {
            throw new ScriptStoppedError();
        }
        if ( m_bDispatchEvents && m_scriptCallback != null ) {
            m_scriptCallback.executeInstruction();
        }
        int id = 0;
        String X = null;
        int s_length = s.length();
        // The length picks the single candidate name. For example, "setString" has length 9, so
        // getString is chosen, and the equality check below resets the id to 0.
        if (s_length == 11) { X="constructor";id=Id_constructor; }
        else if (s_length == 9) { X="getString";id=Id_getString; }
        else if (s_length == 16) { X="getConfiguration";id=Id_getConfiguration; }
        else if (s_length == 17) { X="setDispatchEvents";id=Id_setDispatchEvents; }
        else if (s_length == 18) { X="enableCancellation";id=Id_enableCancellation; }
        else { X=null;id=0; }

        // The reference comparison skips equals when the identical string is passed; id 0 tells
        // Rhino that the name is not one of these functions.
        if (X!=null && X!=s && !X.equals(s)) id = 0;

        return id;
    }

    void stopScript() {
        // Requests that arrive while cancellation is disabled are dropped, not deferred.
        if ( m_bCancelEnabled ) {
            m_bStopped = true;
        }
    }

// ID VALUES

    private static final int
        Id_constructor = 1,
        Id_getString = 2,
        Id_getConfiguration = 3,
        Id_setDispatchEvents = 4,
        Id_enableCancellation = 5,
        MAX_PROTOTYPE_ID = 5;

    /**
     * Receives executeInstruction calls from findPrototypeId while dispatch is on.
     */
    private IScriptCallback m_scriptCallback = null;
    void setScriptCallback(IScriptCallback scriptEventDispatcher) {
        // Registering a callback switches dispatch on, and it stays on until a script calls
        // setDispatchEvents(false).
        m_bDispatchEvents = true;
        m_scriptCallback = scriptEventDispatcher;
    }
}
