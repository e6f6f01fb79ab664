/*
 * Turns Rhino script execution into a debugging session that can be paused and inspected. The
 * constructor builds a context factory and registers this object as its listener. Each context
 * that factory creates gets a ContextData attached, runs interpreted, and may be told to stop at
 * its first line. Each compiled function or script is registered under a normalized URL as a
 * SourceInfo plus a ScriptItem, and named functions and first-loaded positions are remembered.
 * Frames produced by getFrame report breakpoints and exceptions back here, which lead to the
 * abstract interrupted method that subclasses implement. While paused, eval and contextSwitch work
 * on the frames of the context stored with setCurrentContext, and reset clears the registries and
 * flags between sessions.
 */
package com.quadetro.report.execution.debugger.backend.logic;

import com.quadetro.report.execution.debugger.backend.logic.variables.AServerTableData;
import com.quadetro.report.execution.debugger.backend.logic.variables.VariableNode;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.AFrameItem;
import com.quadetro.report.execution.debugger.clientserver.AFunctionPosition;
import com.quadetro.report.execution.javascript.AGlobalScope;
import com.quadetro.report.execution.javascript.AScriptContextFactory;
import com.quadetro.report.execution.javascript.IClassShutter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.ErrorReporter;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeCall;
import org.mozilla.javascript.ObjToIntMap;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrappedException;
import org.mozilla.javascript.debug.DebugFrame;
import org.mozilla.javascript.debug.DebuggableScript;
import org.mozilla.javascript.debug.Debugger;

public abstract class ADebugger implements Debugger, ContextFactory.Listener
{
    /**
     * Supplies the scope that scripts are loaded and compiled in; getScope yields null while no
     * provider is set.
     */
    public static interface ScopeProvider
    {
        public Scriptable getScope();

    }

    /**
     * The depth defaults to -1 until a value is assigned.
     */
    public static class ADebugThreadState
    {
        public int stopAtFrameDepth = -1;
    }

    /**
     * Maps each DebuggableScript to its ScriptItem; filled by registerScript and read by
     * getScriptItem.
     */
    protected Hashtable m_scriptItems = new Hashtable();

    /**
     * Maps a normalized URL to its single SourceInfo; recompiling the same URL updates that entry
     * instead of adding a second one. Access in registerSource is synchronized on this table.
     */
    protected Hashtable m_sourceNames = new Hashtable();

    /**
     * Only named functions other than "anonymous" are stored; a later function with the same name
     * overwrites the earlier position.
     */
    protected Hashtable m_functionNames = new Hashtable(); // <String => AFunctionPosition>

    /**
     * URL to the position of the first script registered from that URL; later registrations for
     * the same URL are ignored by loadedFile.
     */
    protected HashMap m_mapLoadedFiles = new HashMap();

    /**
     * Set by doBreakInternal and cleared in handleBreakpointHit; while it is set, newly created
     * contexts start with break-next-line on.
     */
    protected boolean breakFlag = false;

    /**
     * Used as a set of the entered contexts that carry this debugger (the value is always 1), and
     * also as the lock for all changes to that set.
     */
    ObjToIntMap contexts = new ObjToIntMap();

    Thread mainThread; // Thread that created or last reset the debugger

    private ScopeProvider scopeProvider;

    protected boolean isInterrupted = false;

    protected Object monitor = new Object();

    protected Object swingMonitor = new Object();

    protected AGlobalScope m_globalScope;

    /**
     * -1 means no command yet; Exit stores EXIT here.
     */
    protected int m_returnValue = -1;

    protected boolean breakOnExceptions;

    protected boolean breakOnEnter;

    protected boolean breakOnReturn;

    /**
     * Command codes for stepping and running; the value of m_returnValue is compared against
     * these.
     */
    protected static final int
            STEP_OVER = 0,
            STEP_INTO = 1,
            STEP_OUT = 2,
            GO = 3,
            BREAK = 4,
            RUN_TO_CURSOR = 5,
            EXIT = 6;

    protected AFrameItem m_runToCursorData = null;

    protected IClassShutter m_ClassShutter = null;

    /**
     * Frame chosen by the last successful contextSwitch; eval evaluates in this frame.
     */
    protected int m_frameIndex = -1;

    /**
     * Context whose frames eval and contextSwitch inspect; set from outside through
     * setCurrentContext.
     */
    private Context m_currentContext = null;

    public ADebugger(IClassShutter ClassShutter)
    {
        // Contexts created later on this same thread stop at their first line (see
        // contextCreated).
        mainThread = Thread.currentThread();
        m_ClassShutter = ClassShutter;

        AScriptContextFactory contextFactory = new AScriptContextFactory(true, ClassShutter);
        // Must happen before any context is created from this factory, otherwise contextCreated
        // would not attach the debugger to that context.
        contextFactory.addListener(this);
        m_globalScope = new AGlobalScope(contextFactory);

        // The provider reads m_globalScope on every call, so getScope follows whatever global
        // scope the field holds at that time.
        setScopeProvider(new ScopeProvider()
        {
            public Scriptable getScope()
            {
                return m_globalScope.getGlobalScope();
            }
        });
    }

    /**
     * Returns the debugger to its starting state for a new session and makes the calling thread
     * the main thread. m_frameIndex, the current context and the global scope are left as they
     * are. The contexts set is replaced with a new map rather than emptied.
     */
    protected void reset()
    {
        mainThread = Thread.currentThread();
        m_scriptItems.clear();
        m_sourceNames.clear();
        m_functionNames.clear();
        m_mapLoadedFiles.clear();
        breakFlag = false;
        contexts = new ObjToIntMap();
        m_returnValue = -1;

        breakOnExceptions = false;

        breakOnEnter = false;

        breakOnReturn = false;

        isInterrupted = false;

        m_runToCursorData = null;
    }

    /**
     * Rhino asks for a frame on each function or script invocation; a new FrameHelper is returned
     * each time, so per-call state such as the current line lives in that frame.
     */
    public DebugFrame getFrame(Context cx, DebuggableScript fnOrScript)
    {
        return new FrameHelper(cx, this, fnOrScript);
    }

    /**
     * Rhino calls this after compiling each debuggable function or script. The source is stored
     * under the normalized URL, then the script is registered against it, and the file is noted
     * with the script's first line.
     */
    public void handleCompilationDone(Context cx, DebuggableScript fnOrScript,
                                      String source)
    {
        SourceInfo si = registerSource(getNormalizedUrl(fnOrScript), source);
        ScriptItem item = registerScript(si, fnOrScript);
        loadedFile(si, item.getFirstLine());
    }

    /**
     * Attaches a fresh ContextData and turns on debug generation; optimization level -1 selects
     * interpreted mode, which Rhino needs in order to call debug frames. A context starts with
     * break-next-line when a break is pending or when it is created on the thread that built or
     * last reset the debugger.
     */
    public void contextCreated(final Context cx)
    {
        synchronized (contexts)
        {
            ContextData data = new ContextData();
            cx.setDebugger(this, data);
            cx.setGeneratingDebug(true);
            cx.setOptimizationLevel(-1);
            if (breakFlag || Thread.currentThread() == mainThread)
            {
                data.setBreakNextLine(true);
            }
        }
    }

    /**
     * Only contexts that carry this debugger are tracked, and the has check keeps each context in
     * the set once however many times it is entered.
     */
    public void contextEntered(final Context cx)
    {
        synchronized (contexts)
        {
            if (!contexts.has(cx) && cx.getDebugger() == this)
            {
                contexts.put(cx, 1);
            }
        }
    }

    public void contextExited(final Context cx)
    {
        // Dummy
    }

    public void contextReleased(final Context cx)
    {
        synchronized (contexts)
        {
            contexts.remove(cx);
        }
    }

    /**
     * Replaces each "#<digits>(eval)" marker with "(eval)", so code produced by eval maps to a
     * stable name. Example: "a.js#12(eval)" gives hsh=4; the digits end at i=7, where "(eval)"
     * matches, so shift=13 and the result is "a.js(eval)". "a.js#3(eval)#7(eval)" becomes
     * "a.js(eval)(eval)". A source without such a marker is returned unchanged, and a null source
     * name becomes "<stdin>".
     */
    public String getNormalizedUrl(DebuggableScript fnOrScript)
    {
        String url = fnOrScript.getSourceName();
        if (url == null)
        {
            return "<stdin>";
        }
        StringBuffer nurl = null;
        int shift = 0;
        while (true)
        {
            char chBuf[] = null;
            int hsh = url.indexOf('#', shift);
            if (hsh < 0)
                break;
            int i = hsh + 1;
            int end = url.length();
            // Find the first non-digit following '#'
            while (i != end)
            {
                char c = url.charAt(i);
                if ('0' > c || c > '9')
                {
                    break;
                }
                ++i;
            }
            // At least one digit must follow '#'; a bare '#' or "#x" is not treated as a marker.
            if (i != hsh + 1)
            {
                String shiftStr = "(eval)";
                if (shiftStr.regionMatches(0, url, i, shiftStr.length()))
                {
                    chBuf = shiftStr.toCharArray();
                    shift = i + shiftStr.length();
                }
            }
            // The first '#' that does not start a marker ends the scan, and everything from shift
            // onward is copied unchanged below. For example "a.js#1(eval)#x" becomes
            // "a.js(eval)#x".
            if (chBuf == null)
            {
                break;
            }
            if (nurl == null)
            {
                nurl = new StringBuffer();
                nurl.append(url.substring(0, hsh));
            }
            nurl.append(chBuf);
        }
        if (nurl != null)
        {
            if (shift != url.length())
            {
                nurl.append(url.substring(shift));
            }
            url = nurl.toString();
        }
        return url;
    }

    /**
     * Asks every running script to pause at its next line: the current context and each tracked
     * context get break-next-line, and breakFlag makes contexts created afterwards pause too.
     */
    public void doBreakInternal()
    {
        breakFlag = true;
        synchronized (contexts)
        {
            ContextData.get(m_currentContext).setBreakNextLine(true);
            ObjToIntMap.Iterator i = contexts.newIterator();
            for (i.start(); !i.done(); i.next())
            {
                Context cx = (Context) i.getKey();
                ContextData.get(cx).setBreakNextLine(true);
            }
        }
    }

    /**
     * The pause has been reached, so the pending global break is cleared before control goes to
     * the subclass.
     */
    public void handleBreakpointHit(Context cx, boolean DebuggerRequestedSuspend)
    {
        breakFlag = false;
        interrupted(cx, DebuggerRequestedSuspend);
    }

    /**
     * Reuses the existing SourceInfo for a URL and only replaces its text, so objects already
     * holding that SourceInfo, such as AFunctionPosition entries, still refer to the entry in use.
     */
    private SourceInfo registerSource(String url, String source)
    {
        SourceInfo si;
        synchronized (m_sourceNames)
        {
            si = (SourceInfo) m_sourceNames.get(url);
            if (si == null)
            {
                si = new SourceInfo(url, source);
                m_sourceNames.put(url, si);
            }
            else
            {
                si.setSource(source);
            }
        }
        return si;
    }

    private ScriptItem registerScript(SourceInfo si, DebuggableScript fnOrScript)
    {
        ScriptItem item = new ScriptItem(fnOrScript, si);
        // A negative result from updateLineInfo means no line was found, and the item keeps its
        // own first line.
        int lineno = si.updateLineInfo(item.getScript().getLineNumbers());
        if (lineno >= 0)
        {
            item.setFirstLine(lineno);
        }
        m_scriptItems.put(fnOrScript, item);

        // Remember function if possible
        String functionName = fnOrScript.getFunctionName();
        if (functionName != null && functionName.length() > 0 && !functionName.equals("anonymous"))
        {
            m_functionNames.put(functionName, new AFunctionPosition(item.getSourceInfo(), item.getFirstLine()));
        }
        return item;
    }

    public Hashtable getFunctionNames()
    {
        return m_functionNames;
    }

    /**
     * Returns the registered item, or registers one on demand. The source is taken from an earlier
     * registration for the same URL, or else read through openSource for scripts not generated at
     * run time. A read failure is logged as SEVERE and the method returns null, as it does
     * whenever no source can be found.
     */
    public ScriptItem getScriptItem(DebuggableScript fnOrScript)
    {
        ScriptItem sourceItem = (ScriptItem) m_scriptItems.get(fnOrScript);

        // Try to load the script from url
        if (sourceItem == null)
        {
            String url = getNormalizedUrl(fnOrScript);

            // Check if there is source already loaded
            SourceInfo si = (SourceInfo) m_sourceNames.get(url);
            if (si == null)
            {
                // Generated scripts have no file or URL of their own to read from.
                if (!fnOrScript.isGeneratedScript())
                {
                    String source = null;
                    try
                    {
                        InputStream urlStream = openSource(url);
                        try
                        {
                            source = readSource(urlStream);
                        }
                        finally
                        {
                            // Closing in finally releases the stream even when reading fails.
                            urlStream.close();
                        }
                    }
                    catch (IOException ex)
                    {
                        Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Failed to load source from " + url
                                + ": " + ex);
                    }
                    if (source != null)
                    {
                        si = registerSource(url, source);
                    }
                }
            }
            if (si != null)
            {
                ScriptItem item = registerScript(si, fnOrScript);
                loadedFile(si, item.getFirstLine());
                sourceItem = item;
            }
        }
        return sourceItem;
    }

    private static InputStream openSource(String url) throws IOException
    {
        int hake = url.indexOf('#');
        if (hake >= 0)
        {
            url = url.substring(0, hake);
        }
        if (url.indexOf(':') < 0)
        {
            // Can be file name
            try
            {
                if (url.startsWith("~/"))
                {
                    String home = System.getProperty("user.home");
                    if (home != null)
                    {
                        String pathInHome = url.substring(2);
                        File f = new File(new File(home), pathInHome);
                        if (f.exists())
                        {
                            return new FileInputStream(f);
                        }
                    }
                }
                File f = new File(url);
                if (f.exists())
                {
                    return new FileInputStream(f);
                }
            }
            catch (SecurityException ex)
            {
                // Ignore it
            }
            if (url.startsWith("//"))
            {
                url = "http:" + url;
            }
            else if (url.startsWith("/"))
            {
                url = "http://127.0.0.1" + url;
            }
            else
            {
                url = "http://" + url;
            }
        }

        URL urlObj = new URL(url);
        return urlObj.openStream();
    }

    /**
     * Reads to end of stream, doubling the buffer each time it fills. For a 5000-byte stream the
     * first reads fill 4096 bytes, the buffer grows to 8192, the next read adds 904 and then -1
     * ends the loop. The bytes are decoded with the platform default charset.
     */
    private static String readSource(InputStream is) throws IOException
    {
        byte[] buf = new byte[4096];
        int cursor = 0;
        for (;;)
        {
            int n = is.read(buf, cursor, buf.length - cursor);
            if (n < 0)
                break;
            cursor += n;
            if (cursor == buf.length)
            {
                byte[] tmp = new byte[buf.length * 2];
                System.arraycopy(buf, 0, tmp, 0, cursor);
                buf = tmp;
            }
        }
        return new String(buf, 0, cursor);
    }

    /**
     * Evaluates an expression in a frame's scope with its this object. The debugger is detached
     * first so the evaluation raises no frames or breakpoints of its own, and a fresh reporter
     * collects its diagnostics. The script is compiled interpreted without debug info. Undefined
     * yields "", other values go through ScriptRuntime.toString, an exception yields its message,
     * and a null result becomes "null".
     */
    private static String do_eval(Context cx, FrameHelper frame, String expr)
    {
        Debugger dbg = cx.getDebugger();
        Object contextData = cx.getDebuggerContextData();
        int actualOptimization = cx.getOptimizationLevel();
        ErrorReporter savedErrorReporter = cx.getErrorReporter();

        cx.setDebugger(null, null);
        cx.setOptimizationLevel(-1);
        cx.setGeneratingDebug(false);
        cx.setErrorReporter(new AErrorReporter(null));
        String result = "";
        // Paired with Context.exit in the finally block.
        Context.enter();
        try
        {
            Scriptable scope = frame.scope();
            // In interpreted mode the compiled script object is also Callable, which lets it run
            // with the frame's scope and this object rather than a top-level scope.
            Callable script = (Callable) cx.compileString(expr, "", 0, null);
            Object value = script.call(cx, scope, frame.thisObj(), ScriptRuntime.emptyArgs);
            if (value == Undefined.instance)
            {
                result = "";
            }
            else
            {
                result = ScriptRuntime.toString(value);
            }
        }
        catch (Exception exc)
        {
            result = exc.getMessage();
        }
        finally
        {
            // All four settings are restored before the context is exited, so the paused script
            // carries on with its debugger and reporter unchanged.
            cx.setGeneratingDebug(true);
            cx.setOptimizationLevel(actualOptimization);
            cx.setDebugger(dbg, contextData);
            cx.setErrorReporter(savedErrorReporter);
            Context.exit();
        }
        if (result == null)
        {
            result = "null";
        }
        return result;
    }

    /**
     * Returns "undefined" for a null expression, when no context is current, or when the selected
     * frame index is not below the frame count. Any throwable gives "error".
     */
    public String eval(String expr)
    {
        try
        {
            String result = "undefined";
            if (expr == null)
                return result;
            Context cx = getCurrentContext();
            if (cx == null)
                return result;

            ContextData contextData = ContextData.get(cx);

            if (m_frameIndex >= contextData.getFrameCount())
                return result;
            // The break-next-line flag is switched off while evaluating and then put back, so the
            // pause state of the context is the same afterwards.
            boolean saved = contextData.isBreakNextLine();
            contextData.setBreakNextLine(false);
            result = do_eval(cx, contextData.getFrame(m_frameIndex), expr);
            contextData.setBreakNextLine(saved);
            return result;
        }
        catch (Throwable t)
        {
        }
        return "error";
    }

    /**
     * Subclasses handle the pause here. The flag is true when the debugger itself asked for the
     * suspension, and handleExceptionThrown passes false.
     */
    protected abstract void interrupted(Context cx, boolean DebuggerRequestedSuspend);

    public void handleExitScript()
    {
        // Dummy
    }

    /**
     * Reports a thrown exception to the context's error reporter by kind, then pauses if
     * breakOnExceptions is set. Thrown script values, EcmaErrors, wrapped Java exceptions and
     * other Rhino exceptions become warnings. Other throwables become errors and end the session
     * through Exit. A stop exception stops the context and also calls Exit. Without a reporter,
     * nothing is reported and Exit is not called.
     */
    public void handleExceptionThrown(Context cx, Throwable ex, FrameHelper frame)
    {
        String sourceName = frame.getUrl();
        int lineNumber = frame.getLineNumber();
        String text = exceptionString(ex);

        if (cx.getErrorReporter() != null)
        {
            if (ex instanceof JavaScriptException)
            {
                JavaScriptException jsException = (JavaScriptException) ex;

                cx.getErrorReporter().warning(jsException.getMessage(), jsException.sourceName(), jsException.lineNumber(), jsException.lineSource(), jsException.columnNumber());

            }
            if (ex instanceof AJavaScriptStoppedException)
            {
                // The cast assumes the context came from AScriptContextFactory, as contexts of
                // this debugger's factory do.
                AScriptContextFactory.AContext localContext = (AScriptContextFactory.AContext) cx;

                localContext.stop();
                Exit();
            }
            if (ex instanceof EcmaError)
            {
                EcmaError ecmaErr = (EcmaError) ex;
                cx.getErrorReporter().warning(ecmaErr.getMessage(), ecmaErr.sourceName(), ecmaErr.lineNumber(), ecmaErr.lineSource(), ecmaErr.columnNumber());
            }
            if (ex instanceof WrappedException)
            {
                WrappedException wrappedErr = (WrappedException) ex;
                // The cause's message is prefixed with the source name so the warning shows where
                // the Java exception came through.
                cx.getErrorReporter().warning(wrappedErr.sourceName() + ":" + wrappedErr.getCause().getMessage(), wrappedErr.sourceName(), wrappedErr.lineNumber(), wrappedErr.lineSource(), wrappedErr.columnNumber());
            }
            else if (ex instanceof RhinoException)
            {
                RhinoException re = (RhinoException) ex;
                // JavaScriptException and EcmaError are Rhino exceptions and were already reported
                // above; this check keeps them from being reported twice.
                if (!(ex instanceof JavaScriptException) && !(ex instanceof EcmaError))
                {
                    cx.getErrorReporter().warning(re.getMessage(), re.sourceName(), re.lineNumber(), re.lineSource(), re.columnNumber());
                }
            }
            else
            {
                if (!(ex instanceof AJavaScriptStoppedException))
                {
                    cx.getErrorReporter().error(text, sourceName, lineNumber, sourceName, 0);
                }
                Exit();
            }
        }
        if (breakOnExceptions)
        {
            interrupted(cx, false);
        }
    }

    /**
     * JavaScript throw values are converted with ScriptRuntime.toString, and a WrappedException is
     * replaced by the Java exception inside it. When toString gives null or an empty string, the
     * class name is used instead.
     */
    private static String exceptionString(Throwable ex)
    {
        if (ex instanceof JavaScriptException)
        {
            JavaScriptException jse = (JavaScriptException) ex;
            return ScriptRuntime.toString(jse.getValue());
        }
        if (ex instanceof EcmaError)
        {
            return ex.toString();
        }
        if (ex instanceof WrappedException)
        {
            WrappedException we = (WrappedException) ex;
            Throwable t = we.getWrappedException();
            ex = t != null ? t : ex;
        }
        String text = ex.toString();
        if (text == null || text.length() == 0)
        {
            text = ex.getClass().toString();
        }
        return text;
    }

    protected void logException(Throwable ex, String file)
    {
        String msg = ex.getMessage();
        String sourceName = file;
        int line = 0, lineOffset = 0;
        String lineSource = "";
        if (ex instanceof RhinoException)
        {
            RhinoException re = (RhinoException) ex;
            msg = re.details();
            sourceName = re.sourceName();
            line = re.lineNumber();
            lineOffset = re.columnNumber();
            lineSource = re.lineSource();
            if (lineSource == null)
            {
                lineSource = sourceName;
            }
        }
        if (sourceName == null)
        {
            sourceName = "";
        }
        Context.reportError(msg, sourceName, line, lineSource, lineOffset);
    }

    // Loads AND runs a script file
    protected void loadInternal(String filename, boolean breakNow)
    {
        // Runs a script file in the provider's scope. A null scope is reported as an error, and a
        // null filename does nothing. The context is entered through the global scope's factory,
        // so contextCreated has already attached ContextData. breakNow decides whether execution
        // stops on the first line, failures go to logException, and the reader and context are
        // always released.
        Scriptable scope = getScope();
        if (scope == null)
        {
            Context.reportError("Can't load scripts: no scope available", filename, 0, filename, 0);
        }
        else if (filename != null)
        {
            Context cx = m_globalScope.enterContext();
            ContextData contextData = ContextData.get(cx);
            contextData.setBreakNextLine(breakNow);
            FileReader reader = null;
            try
            {
                reader = new FileReader(filename);
                cx.evaluateReader(scope, reader, filename, 1, null);
            }
            catch (Exception ex)
            {
                logException(ex, filename);
            }
            finally
            {
                if (reader != null)
                {
                    try
                    {
                        reader.close();
                    }
                    catch (IOException ex)
                    {
                        // Ignore it
                    }
                }
                Context.exit();
            }
        }
    }

    /**
     * Same as the file variant, but evaluates sourceCode directly; filename is only the source
     * name used for breakpoints and messages.
     */
    protected void loadInternal(String filename, String sourceCode, boolean breakNow)
    {
        Scriptable scope = getScope();
        if (scope == null)
        {
            Context.reportError("Can't load scripts: no scope available", filename, 0, filename, 0);
        }
        else if (filename != null)
        {
            Context cx = m_globalScope.enterContext();
            ContextData contextData = ContextData.get(cx);
            contextData.setBreakNextLine(breakNow);
            try
            {
                cx.evaluateString(scope, sourceCode, filename, 1, null);
            }
            catch (Exception ex)
            {
                logException(ex, filename);
            }
            finally
            {
                Context.exit();
            }
        }
    }

    // Compiles a script for debugging without running it
    protected Script startDebug(String filename, String sourceCode, Context context)
    {
        // Returns null when there is no scope, when the source or filename is null, or when
        // compiling fails, which is logged. The given context is entered only for the compile and
        // gets break-next-line, so a later run on it stops on its first line.
        Scriptable scope = getScope();
        if (scope == null)
        {
            Context.reportError("Can't load scripts: no scope available", filename, 0, filename, 0);
            return null;
        }
        else if (sourceCode != null && filename != null)
        {
            Context cx = Context.enter(context);
            ContextData contextData = ContextData.get(cx);
            contextData.setBreakNextLine(true);

            try
            {
                return cx.compileString(sourceCode, filename, 1, null);
            }
            catch (Throwable ex)
            {
                logException(ex, filename);
            }
            finally
            {
                Context.exit();
            }
        }

        return null;
    }

//////////////
// Breakpoints
//////////////

    public void setBreakOnExceptions(boolean breakOnExceptions)
    {
        this.breakOnExceptions = breakOnExceptions;
    }

    public void setBreakOnEnter(boolean breakOnEnter)
    {
        this.breakOnEnter = breakOnEnter;
    }

    public void setBreakOnReturn(boolean breakOnReturn)
    {
        this.breakOnReturn = breakOnReturn;
    }

    /**
     * Breakpoints are removed from every registered source; the sources and scripts themselves
     * stay registered.
     */
    public void clearAllBreakpoints()
    {
        Enumeration e = m_sourceNames.elements();
        while (e.hasMoreElements())
        {
            SourceInfo si = (SourceInfo) e.nextElement();
            si.removeAllBreakpoints();
        }
    }

    public boolean isBreakOnEnter()
    {
        return breakOnEnter;
    }

    public boolean isBreakOnReturn()
    {
        return breakOnReturn;
    }

    /**
     * Only the first registration of a URL is kept, so its position is the first line of the
     * earliest script compiled from that file.
     */
    private void loadedFile(SourceInfo si, int lineno)
    {
        if (!m_mapLoadedFiles.containsKey(si.getUrl()))
        {
            m_mapLoadedFiles.put(si.getUrl(), new AFunctionPosition(si, lineno));
        }
    }

    /**
     * Detaches from the factory so later contexts are no longer instrumented, stops the running
     * script, and records EXIT as the return value.
     */
    public void Exit()
    {
        if (m_globalScope != null)
        {
            if (m_globalScope.getContextFactory() != null)
            {
                m_globalScope.getContextFactory().removeListener(this);
            }
            m_globalScope.stopScript();
        }
        m_returnValue = EXIT;
    }

    /**
     * True when Rhino judges softLine to be a complete statement. ContextFactory.initGlobal may
     * only run once, so it is called only when no global factory has been set yet.
     */
    public boolean stringIsCompilableUnit(String softLine)
    {
        if (!ContextFactory.hasExplicitGlobal())
        {
            ContextFactory.initGlobal(m_globalScope.getContextFactory());
        }

        Context cx = this.m_globalScope.enterContext();
        boolean stringIsCompilableUnit = cx.stringIsCompilableUnit(softLine);
        Context.exit();
        return stringIsCompilableUnit;
    }

    public Scriptable getScope()
    {
        return scopeProvider != null ? scopeProvider.getScope() : null;
    }

    void setScopeProvider(ScopeProvider scopeProvider)
    {
        this.scopeProvider = scopeProvider;
    }

    public Context getCurrentContext()
    {
        return m_currentContext;
    }

    public void setCurrentContext(Context cx)
    {
        this.m_currentContext = cx;
    }

    /**
     * Selects a frame of the current context and describes it. An index outside 0 to frameCount-1
     * yields null; with 2 frames, index 3 returns null. If the frame scope is a NativeCall (a
     * function activation), its variables become the local table and the this object the this
     * table. Otherwise the scope itself is shown as this and the local table is empty. The
     * position is set only when the frame has a source name.
     */
    public AContextData contextSwitch(int frameIndex)
    {
        Context currentContext = getCurrentContext();
        ContextData contextData = ContextData.get(currentContext);

        if (currentContext != null)
        {
            int frameCount = contextData.getFrameCount();
            if ((frameIndex < 0) || (frameIndex >= frameCount))
            {
                return null;
            }

            m_frameIndex = frameIndex;
            FrameHelper frame = contextData.getFrame(m_frameIndex);
            String sourceName = frame.getUrl();
            int lineNumber = frame.getLineNumber();
            m_frameIndex = frameIndex;
            Scriptable scope = frame.scope();
            SourceInfo si = frame.getSourceInfo();
            NativeCall call = null;
            if (scope instanceof NativeCall)
            {
                call = (NativeCall) scope;
                scope = frame.thisObj();
            }

            AContextData aContextData = new AContextData(-1L);
            aContextData.dataThisContext = new AServerTableData(new VariableNode(scope, "this"), 2);
            if (call != null)
            {
                aContextData.dataLocalContext = new AServerTableData(new VariableNode(call, "this"), 2);
            }
            else
            {
                aContextData.dataLocalContext = new AServerTableData(null, 0);
            }
            if (sourceName != null)
            {
                aContextData.sourceAndPosition = new AFunctionPosition(si, lineNumber);
            }
            return aContextData;
        }
        return null;
    }
}
