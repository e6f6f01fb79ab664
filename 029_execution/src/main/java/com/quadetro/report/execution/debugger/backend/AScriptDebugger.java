package com.quadetro.report.execution.debugger.backend;

import com.quadetro.report.execution.IBreakpointInformation;
import com.quadetro.report.execution.debugger.backend.logic.ADebugger;
import com.quadetro.report.execution.debugger.backend.logic.AErrorReporter;
import com.quadetro.report.execution.debugger.backend.logic.AJavaScriptStoppedException;
import com.quadetro.report.execution.debugger.backend.logic.ContextData;
import com.quadetro.report.execution.debugger.backend.logic.FrameHelper;
import com.quadetro.report.execution.debugger.backend.logic.SourceInfo;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.AFrameItem;
import com.quadetro.report.execution.debugger.clientserver.AFunctionPosition;
import com.quadetro.report.execution.debugger.clientserver.IDebuggerCommands;
import com.quadetro.report.execution.debugger.clientserver.IErrorReporter;
import com.quadetro.report.execution.javascript.AScriptContextFactory;
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.report.execution.javascript.ScriptStoppedError;
import com.quadetro.report.execution.logging.IReportExecutionLogger;
import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;
import com.quadetro.report.execution.script.implementation.AEmptyLocaleData;
import com.quadetro.report.execution.script.implementation.ALocalizedScript;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.WrappedException;

/**
 * The main implementation of the debugger core.
 * 
 */
public class AScriptDebugger extends ADebugger implements IDebuggerCommands
{
	/**
	 * States of m_nResultState. EXIT means no script is running and is also the initial value.
	 * BUSY means the script is executing or a command is pending. READY means it is paused in
	 * interrupted, waiting for a command. isScriptRunning only tests for EXIT.
	 */
	private static final int STATE_EXIT = 0;

	private static final int STATE_READY = 2;

	private static final int STATE_BUSY = 1;

	protected boolean m_bLoadingUsedFiles;

	protected Thread m_scriptThread;

	protected IErrorReporter m_errorReporter;

	protected LinkedList m_lstAdditionalFiles;

	protected HashMap m_mapLanguageExtensions;

	protected AScriptContextFactory.AContext m_mainContext;

	private Script m_mainScript;

	/**
	 * Guards changes of m_nResultState; setState notifies it so waitForCompletition wakes up.
	 */
	private Object stateMonitor = new Object();

	private int m_nResultState;

	private IClientScriptListener m_clientScriptListener;

	private boolean m_bInsideDialogFunc = false;

	/**
	 * Standard constructor when instantiating this class.
	 * 
	 * @param classshutter
	 *            An IClassShutter to filter java-access.
	 */
	public AScriptDebugger( IClassShutter classshutter )
	{
		super( classshutter );

		m_errorReporter = new AErrorReporter( null );

        m_lstAdditionalFiles = new LinkedList();
        m_mapLanguageExtensions = new HashMap();
        
		m_nResultState = STATE_EXIT;
	}

	protected void reset()
	{
		super.reset();
		
        m_mainContext = null;
        m_mainScript = null;
		
		m_nResultState = STATE_EXIT;
		
		m_bLoadingUsedFiles = false;
	}	
	
    /**
     * Adds a script to use
     * @param additionalFile
     */
    public void addAdditionalFile(ASourceAndName additionalFile) 
    {
        // Only names ending in .js, or localized scripts, are kept; any other file is dropped
        // without notice. The list keeps insertion order, which is also the load order in
        // startDebug.
        if (additionalFile.getScriptName().endsWith(".js") || additionalFile instanceof ALocalizedScript)
        {
            m_lstAdditionalFiles.add(additionalFile);
        }
    }

    /**
     * Adds an extension to the debugger
     * @param name the name of the extension
     * @param extension the extension itself
     */
    public void addExtension(String name, Object extension)
    {
        // A null name or extension is ignored; a second extension under the same name replaces the
        // first.
        if ((name != null) && (extension != null))
        {
            m_mapLanguageExtensions.put(name, extension);
        }
    }

	public void setErrorReporter (IErrorReporter aErrorReporter)
	{
		m_errorReporter = aErrorReporter;
	}

	public IErrorReporter getErrorReporter ()
	{
		return m_errorReporter;
	}
	
    private void prepareExecution ()
	{
		// Records the calling thread as the script thread; handleExitScript only ends the session
		// from this thread.
		m_scriptThread = Thread.currentThread ();
		m_mainContext = m_globalScope.enterContext ();
		// add the registered extensions to context
		Context.call (new ContextAction ()
		{
			public Object run (Context cx)
			{
				Iterator aDebugger_itbExtensions = m_mapLanguageExtensions.entrySet ()
								.iterator ();
				// There is an extension in the set
				while ( aDebugger_itbExtensions.hasNext () )
				{
					Map.Entry aExtension = (Map.Entry) aDebugger_itbExtensions.next ();
					try
					{
						// An extension that fails to convert is reported with its name as source
						// and line 0, and the remaining extensions are still installed.
						Scriptable extensionObject = AScriptContextFactory.AContext.toObject (
						aExtension.getValue (), getScope ());
						getScope ().put ( aExtension.getKey ().toString (), getScope (), extensionObject );
					} catch ( Exception exception )
					{
						if ( m_errorReporter != null )
						{
							m_errorReporter.error (
							exception.getLocalizedMessage (),
							aExtension.getKey ().toString (), 0,
							aExtension.getKey ().toString (), 0);
						}
					}
				}
				if ( m_errorReporter != null )
				{
					m_mainContext.setErrorReporter ( m_errorReporter );
				}
				return null;
			}
		} );
	}

	protected Script startDebug(String sScriptCode, String sScriptName, Context aContext) {
        Script aScript = null;
        
        // While the additional files run, handleExitScript must not switch to EXIT, or the end of
        // an additional file would end the session before the main script starts. The flag is
        // cleared only if every file loads; otherwise reset clears it.
        m_bLoadingUsedFiles = true;
        
		// load all additional files at this point
		for (Iterator aDebugger_itFiles = m_lstAdditionalFiles.iterator(); aDebugger_itFiles.hasNext();) {
			ASourceAndName aAdditionalFile = (ASourceAndName) aDebugger_itFiles.next();
			loadInternal(aAdditionalFile.getScriptName(), aAdditionalFile.getScriptCode(), false);
		}
        
        m_bLoadingUsedFiles = false;

		aScript = super.startDebug(sScriptName, sScriptCode, aContext);
		return (aScript);
	}

	/**
	 * Runs on the runscript thread started by startDebugSession. Every outcome, any Throwable
	 * included, is reported through m_errorReporter. It then ends in the cleanup below, which
	 * switches to EXIT and releases threads waiting in returnWhenFinished.
	 */
	protected void startScript (String sUrl, String sScript, Locale aLocale,
					ILocaleData[] aLocaleDataArray, Map<String, ISemanticCheckConfiguration> scriptConfiguration)
	{
		// JavaScriptException, EcmaError and WrappedException extend RhinoException, so their
		// handlers must stay before the RhinoException one.
		try
		{
			m_globalScope.setStringTable (aLocale, aLocaleDataArray, scriptConfiguration);

			m_mainContext = m_globalScope.enterContext ();
			m_mainContext.setDebugger (this, new ContextData ());
			// Rhino only calls debugger hooks for interpreted code, so optimization must stay at
			// -1.
			m_mainContext.setOptimizationLevel (-1);

			prepareExecution ();

			// prepareExecution enters the context again. If no debugger data is attached
			// afterwards, it is attached once more so stepping still works.
			ContextData contextData = ContextData.get (m_mainContext);
			if ( contextData == null )
			{
				m_mainContext.setDebugger (this, new ContextData ());
				contextData = ContextData.get (m_mainContext);
			}
			m_returnValue = STATE_BUSY;
			if ( contextData != null )
			{
				// Makes the script pause at the first line it executes.
				contextData.setBreakNextLine (true);
			}
			m_mainScript = startDebug (sScript, sUrl, m_mainContext);
			if ( m_mainScript != null )
			{
				m_mainScript.exec (m_mainContext, getScope ());
			}
			AScriptContextFactory.AContext.exit ();
		} catch ( JavaScriptException e )
		{
			m_errorReporter.error (e.getMessage (), e.sourceName (), e.lineNumber (),
							e.lineSource (), e.columnNumber ());
		} catch ( AJavaScriptStoppedException e )
		{
			// Thrown from interrupted when a stop arrives while a function frame is active.
			m_mainContext.stop();
		} catch ( NoClassDefFoundError e )
		{
			StringWriter stringWriter = new StringWriter ();
			PrintWriter printWriter = new PrintWriter (stringWriter);
			e.printStackTrace (printWriter);
			String stackTrace = stringWriter.toString ();
			// Only the first line of the stack trace, the error class and message, is reported,
			// with line -1 since no script position is known.
			int newLine = stackTrace.indexOf ('\n');
			if ( newLine > 0 )
			{
				stackTrace = stackTrace.substring (0, newLine);
			}
			m_errorReporter.error (stackTrace, sUrl, -1, sUrl, 0);
		} catch ( EcmaError e )
		{
			m_errorReporter.error (e.getMessage (), e.sourceName (), e.lineNumber (),
							e.lineSource (), e.columnNumber ());
		} catch ( WrappedException e )
		{
			// 6 marks a stop; wrapped exceptions raised by stopping are not reported.
			if ( m_returnValue != 6 )
			{
				String message = e.getWrappedException ().getMessage ();
				if (message == null)
				{
					Throwable ex = e.getWrappedException(); 
		
					// Walks the cause chain to the first localized message. A cause that is itself
					// ends the loop, and the wrapper's own message is the last fallback.
					while (ex != null && ex.getLocalizedMessage() == null && ex.getCause() != ex)
					{
						ex = ex.getCause();
					
						if (ex != null)   
							message = ex.getLocalizedMessage();
					}
									
					if (message == null)
						message = e.getLocalizedMessage();
				}				  
				
				m_errorReporter.error (message, e.sourceName (), e.lineNumber (),
								e.lineSource (), e.columnNumber ());
			}
		} catch ( RhinoException e )
		{
			m_errorReporter.error (e.getMessage (), e.sourceName (), e.lineNumber (),
							e.lineSource (), e.columnNumber ());
		} catch ( ScriptStoppedError e )
		{
			m_errorReporter
							.warning ("user pressed STOP", sUrl, 0, sUrl, 0);
		} catch ( Error e )
		{
			String message = e.getLocalizedMessage ();
			if ( message == null )
			{
				message = e.toString ();
			}
			m_errorReporter.error (message, sUrl, 0, sUrl, 0);
		} catch ( Throwable e )
		{
			String message = e.getLocalizedMessage ();
			if ( message == null )
			{
				message = e.toString ();
			}
			m_errorReporter.error (message, sUrl, 0, sUrl, 0);
		}
		// Reached after every outcome. m_returnValue 6 makes later interrupted calls return at
		// once. With m_globalScope null, a later executeCommand in EXIT state no longer reruns the
		// script.
		setState (STATE_EXIT);
		m_returnValue = 6;
		m_globalScope.getContextFactory ().removeListener (this);
		m_scriptThread = null;
		m_mainContext = null;
		m_globalScope = null;
	}

	/**
	 * Start the script debug session. The script is started in its own
	 * thread, which enters the context and disables optimization.
	 * 
	 * @param nType
	 *            Session type, e.g. JScript or Window3 style session.
	 * @param sName
	 *            The name of the session.
	 * @param sUrl
	 *            The name in context of debugging (uses a dummy-url as
	 *            evaluation source, so that no real file is loaded to debug).
	 * @param sScript
	 *            The script to debug.
	 * @param aLocale
	 *            The locale of the user.
	 * @param aLocaleDataArray
	 *            The used string resources.
	 * @return The asynchronous result handler.
	 */
    public AContextData startDebugSession(int nType, String sName, final String sUrl, final String sScript, 
										final Locale aLocale,
										final ILocaleData[] aLocaleDataArray, final Map<String, ISemanticCheckConfiguration> scriptConfiguration)
    {
        reset();
        
        // The state must be BUSY before the thread starts; otherwise returnWhenFinished would see
        // EXIT and return at once with an empty result.
        setState( STATE_BUSY );

        new Thread(new Runnable () {
            public void run() {
                startScript ( sUrl, sScript, aLocale, aLocaleDataArray, scriptConfiguration );
            }
        }, "runscript").start();

        return returnWhenFinished(true);
    }

    /**
     * Calls the given command from the m_nState.
     * It only calls the command and does not wait for the
     * context data to return. This method should only used very carefully.
     * @see #executeCommand
     *
     * @param nCommand The command to call.
     * @see #returnWhenFinished
     */
    protected boolean kickCommand(int nCommand)
    {
        // Command codes: 0 step over, 1 step into, 2 step out, 3 run, 5 run to cursor, 6 stop; -1
        // means no command. A command is accepted only while paused in READY state. The notify
        // wakes interrupted, which also polls m_returnValue.
        if (getState() == STATE_READY && nCommand != -1)
        {
            synchronized (monitor)
            {
                setState(STATE_BUSY);
                m_returnValue = nCommand;
                monitor.notify();
            }

            return (true);
        }
        else
            return (false);
    }
    
    /**
     * Calls the given command from the m_nState and returns when executed.
     *
     * @param nCommand The command to call.
     * @see #returnWhenFinished
     */
    protected ADebugStepResult executeCommand(int nCommand)
    {
        ADebugStepResult stepResult = null;
        // READY hands the command to the paused script thread and waits. EXIT reruns the main
        // script on a new thread, breaking at its first line only for step into. BUSY returns null
        // without waiting.
        if (getState() == STATE_READY && nCommand != -1)
        {
            synchronized (monitor)
            {
                setState(STATE_BUSY);
                m_returnValue = nCommand;
                monitor.notify();
            }
            stepResult = new ADebugStepResult(returnWhenFinished(true));
        }
        else if (getState() == STATE_EXIT)
        {
            setState(STATE_BUSY);
            new Thread(new Runnable () {
                public void run() {
                    try
                    {
                        if ((m_mainScript != null) && (m_globalScope!= null))
                        {
	                        m_mainContext = m_globalScope.enterContext();
                        
	                        ContextData contextData = ContextData.get(m_mainContext);
	                        
	                        // step into
	                        if (nCommand == 1)
	                            contextData.setBreakNextLine(true);
	
	                        m_mainScript.exec (m_mainContext, getScope());
                        
	                        AScriptContextFactory.AContext.exit();
                        }
                    }
                    catch (JavaScriptException exception)
                    {
                        IReportExecutionLogger.Logger.warning(exception, "ExecuteCommand command!");
                    }
                    finally
                    {
                        // EXIT is set even when nothing ran or the run failed, so the wait below
                        // always ends.
                        setState(STATE_EXIT);
                    }
                }
                }, "runscript2").start();
            
            stepResult = new ADebugStepResult(returnWhenFinished(true));
        }
        return (stepResult);
    }
	
    /**
     * Check an input string if it is compilable.
     *
     * @param sInput Script string to check if compile is successful.
     * @return True if input string is compilable.
     */
    public boolean syntaxCheck(String sInput)
    {
        return (stringIsCompilableUnit(sInput));
    }

    /**
     * Check an input string if it is compilable.
     * this is the more powerfull version which is able to mark
     * the errors directly in the editor windows
     *
     * @param sInput Script string to check if compile is successful.
     * @return The errors found while compiling the input string.
     */
    public AErrorEntry[] syntaxCheck( int HandleID, String sInput )
    {
        String sNameForErrors = "SyntaxCheck";
        AErrorEntry[] errorEntry = new AErrorEntry[0];
        // we create a new debugger and use that to compile the script
        // using the current interpreter will mix the variables and functions
        // used for compile with the values currently shown in the evaluator
        AScriptDebugger ourContextLaunched = new AScriptDebugger( m_ClassShutter );
		ourContextLaunched.setBreakOnExceptions(true); 

		try
        {
        // we init it almost the same way as the real interpreter
        ourContextLaunched.m_globalScope.setStringTable(new Locale("en"),new ILocaleData[]{new AEmptyLocaleData()},new HashMap());
        Context ourContextOfLaunchedContext = Context.enter();
        ourContextOfLaunchedContext.setDebugger(this, new ContextData());
        ourContextOfLaunchedContext.setGeneratingDebug(true);
        ourContextOfLaunchedContext.setOptimizationLevel(-1);

        ourContextOfLaunchedContext.setErrorReporter( ourContextLaunched.m_errorReporter );
        ourContextLaunched.startDebug(sInput,sNameForErrors, ourContextOfLaunchedContext );
        // now get all the error entrys for our Report
		errorEntry = ourContextLaunched.m_errorReporter.getErrors();

        // we used the launched context for our check
        // so quit it here
        Context.exit();
		}
		catch(RhinoException e)
			{
			ourContextLaunched.m_errorReporter.error(e.getMessage(), e.sourceName(), e.lineNumber(), e.lineSource(), e.columnNumber());
			// Compile errors thrown instead of reported are added to the same list so the caller
			// sees them too. Other throwables are only logged and the empty array is returned.
			errorEntry = ourContextLaunched.m_errorReporter.getErrors();
			}
		catch (Throwable e)
		{
			logException(e, sNameForErrors);
		}

        // now reset the values used for the check
        // so this does not interfere with the evaluator
        // and return the found errors
        ourContextLaunched.m_globalScope.clear();
        ourContextLaunched.m_globalScope = null;
        return (errorEntry);
    }

	/**
	 * Sets menu status item break on enter. It determines if a break should be
	 * done, if a enter of a method encountered.
	 * 
	 * @param flag
	 *            True if breakpoint on enter should be made.
	 */
	public void setBreakOnEnter (boolean flag)
	{
		super.setBreakOnEnter (flag);
	}

	/**
	 * Sets menu status item break on exception.
	 * 
	 * @param flag
	 *            True if breakpoint on exception should be made.
	 */
	public void setBreakOnExceptions (boolean flag)
	{
		super.setBreakOnExceptions (flag);
	}

	/**
	 * Sets menu status item break on return.
	 * 
	 * @param flag
	 *            True if breakpoint on return should be made.
	 */
	public void setBreakOnReturn (boolean flag)
	{
		super.setBreakOnReturn (flag);
	}
	
	/**
     * Sets breakpoints for a url. All previous breakpoints are deleted.
     *
     * @param lines The array of line numbers which should have breakpoints. **/
    public boolean setBreakpoints(String sUrl, int[] lines)
        {
        boolean bAllPlaced = true;

        // change the breakpoint to the interpreters breakpoint table
        SourceInfo aInfo = (SourceInfo) m_sourceNames.get(sUrl);
        if (aInfo != null)
            {
            aInfo.removeAllBreakpoints();
            for (int i = 0; i < lines.length; i++)
                {
                // The non-short-circuit & keeps placing the remaining lines after one fails. An
                // unknown url places nothing and returns false.
                bAllPlaced = bAllPlaced & aInfo.placeBreakpoint(lines[i]);
                }
            }
        else
            bAllPlaced = false;
        return (bAllPlaced);
    }
	public boolean setBreakpointList( IBreakpointInformation[] breakpointInfo )
		{
			// we go through every file in the list, set its breakpoints
			// and return if the breakpoints of all files could be placed
			boolean bAllPlaced = false;
			for ( int i = 0; i < breakpointInfo.length; i++ )
				{
				// An empty list returns false; the first file starts the result at true. Every
				// file is still processed after a failure.
				if ( i == 0 )
					{
	        			bAllPlaced = true;
					}
				bAllPlaced = bAllPlaced & setBreakpoints( breakpointInfo[ i ].getFileName(),
					breakpointInfo[ i ].getLineNumbers());
				}
			return( bAllPlaced );
		}
    /**
     * clears all breakpoints in all sources.
     *
     */
    public void clearAllBreakpoints()
        {
            super.clearAllBreakpoints();
        }

	/**
	 * Runs the execution up to the breakpoint.
	 * 
	 * @param sUrlToSet
	 *            The name of the script file in which the breakpoint occurs.
	 * @param nLineToSet
	 *            The line number in which the breakpoint occurs.
	 * @return The asynchronous result handler.
	 */
	public ADebugStepResult runToCursor (String sUrlToSet, int nLineToSet)
	{
		SourceInfo aInfo = (SourceInfo) m_sourceNames.get (sUrlToSet);
		ADebugStepResult stepResult = null;
		
		// Returns null when the source is unknown or the line cannot take a break; no command is
		// issued then.
		if ( aInfo == null )
		{
			System.out.println ("debugger error: Couldn't find source: "
							+ sUrlToSet);
		} else if ( aInfo.breakableLine (nLineToSet) )
		{
			m_runToCursorData = new AFrameItem (nLineToSet, sUrlToSet);
			stepResult = executeCommand (5); // run to cursor
		}
		return (stepResult);
	}

	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the run command.
	 * 
	 * @return The asynchronous result handler.
	 * @see #returnWhenFinished
	 */
	public ADebugStepResult go ()
	{
		return (executeCommand (3));
	}

	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the step into command.
	 * 
	 * @return The asynchronous result handler.
	 * @see #returnWhenFinished
	 */
	public ADebugStepResult stepInto ()
	{
		return (executeCommand (1));
	}

	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the step out command.
	 * 
	 * @return The asynchronous result handler.
	 * @see #returnWhenFinished
	 */
	public ADebugStepResult stepOut ()
	{
		return (executeCommand (2));
	}

	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the step over command.
	 * 
	 * @return The asynchronous result handler.
	 * @see #returnWhenFinished
	 */
	public ADebugStepResult stepOver ()
	{
		return (executeCommand (0));
	}

	private boolean internalRunToCursor (String sUrlToSet, int nLineToSet)
	{
		ContextData contextData = ContextData.get (getCurrentContext ());
		if ( contextData != null )
		{
			// Already paused on the target line of that file, with names compared ignoring case:
			// success is reported without issuing a command.
			FrameHelper frame = contextData.getFrame (contextData.getFrameCount () - 1);
			if (frame.getLineNumber() == nLineToSet) 
				if (frame.getUrl().equalsIgnoreCase(sUrlToSet))
					return (true);
		}
		m_runToCursorData = new AFrameItem (nLineToSet, sUrlToSet);
		return (kickCommand (5)); // run to cursor
	}
	
	/**
	 * Runs the execution up to the given line, or up to the next breakable
	 * line after it, without waiting for the result.
	 * 
	 * @param sUrlToSet
	 *            The name of the script file.
	 * @param nLineToSet
	 *            The line number to run to.
	 * @return True if the command was issued.
	 */
	public boolean kickRunToCursor (String sUrlToSet, int nLineToSet)
	{
		SourceInfo aInfo = (SourceInfo) m_sourceNames.get (sUrlToSet);
		if ( aInfo == null )
		{
			System.out.println ("debugger error: Couldn't find source: "
							+ sUrlToSet);
		} else
		{
			if ( aInfo.breakableLine (nLineToSet) )
			{
				return(internalRunToCursor(sUrlToSet, nLineToSet));				
			} else
			{
				// A line that cannot break is moved to the next breakable one; a negative result
				// means none follows, and false is returned.
				int aNextLine = aInfo.getNextBreakableLine(nLineToSet);
				if (aNextLine >= 0)
				{
					return(internalRunToCursor(sUrlToSet, aNextLine));				
				}
			}
		}
		return(false);
	}

	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the run command.
	 * 
	 * @see #returnWhenFinished
	 */
	public boolean kickGo ()
	{
		return (kickCommand (3));
	}

	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the step into command.
	 * 
	 * @see #returnWhenFinished
	 */
	public boolean kickStepInto ()
	{
		return (kickCommand (1));
	}

	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the step out command.
	 * 
	 * @see #returnWhenFinished
	 */
	public boolean kickStepOut ()
	{
		return (kickCommand (2));
	}	
	
	/**
	 * Execute the server command that {@link ADebugger#m_returnValue} is set
	 * to the step over command.
	 * 
	 * @see #returnWhenFinished
	 */
	public boolean kickStepOver ()
	{
		return (kickCommand (0));
	}

    /**
     * Exits the interpreter immediate. All used resources of the current context like
     * stack, loaded files and breakpoints are deleted.
     */
    public void Exit()
    {
        super.Exit();
    }

    /**
     * eval - Evaluate an expression
     *
     * @param sExpression The expression to evaluate
     * @return The result of the evaluation as string.
     */
    public String eval(String sExpression)
    {
        return (super.eval(sExpression));
    }

    /**
     * contextSwitch - process a context switch
     *
     * @param nFrameNumber New frame number to switch to
     * @return The {@link AContextData} structure of the frame.
     */
    public AContextData contextSwitch(int nFrameNumber)
    {
        return( super.contextSwitch(nFrameNumber));
    }

    /**
      * Returns the function names known to the debugger.
      */
    public Hashtable getFunctionNames()
        {
        return (super.getFunctionNames());
        }

	/**
	 * Sets the state to exit if there is no current context, or if the
	 * current context has no frames left and this is the script thread.
	 * Nothing is done while the additional files are loaded.
	 */
    public void handleExitScript()
        {
        try
            {
            // Additional files finishing must not end the session; see startDebug.
            if (m_bLoadingUsedFiles )
            {
            	return;
            }
            Context aActiveContext = getCurrentContext ();
            if ( aActiveContext != null )
            {
            	// Without attached debugger data the next call fails and is only logged by the
            	// catch below.
            	ContextData aData = (ContextData) aActiveContext.getDebuggerContextData();
                // Frames running out on another thread do not end the session.
                if ( aData.getFrameCount () == 0 && m_scriptThread == Thread.currentThread() )
                {
                    setState(STATE_EXIT);
                }
            }
            else
            {
                setState(STATE_EXIT);
            }
            }
        catch (Throwable t) 
        	{
        	IReportExecutionLogger.Logger.warning(t, "HandleExitScript command!");
        	}
        }

    /**
     * Returns true if Script is still running, false if not.
     */
    public boolean isScriptRunning()
        {
        return (m_nResultState != STATE_EXIT);
        }

    /**
     * Returns true if Script is busy, false if it is waiting.
     */
    public boolean isBusy()
        {
        return (m_nResultState == STATE_BUSY);
        }

    /**
     * Sets the Script state to busy.
     */
    public void setBusy()
        {
        setState(STATE_BUSY);
        }

    /**
     * Returns the state of the Script.
     * This can be one of the status codes in this class.
     */
    private int getState()
        {
        return (m_nResultState);
        }

    /**
     * Sets the current state of the Script.
     * It also wakes up every thread that waits for a stated change.
     */
    private synchronized void setState(int nState)
        {
        // Only a real change notifies, so repeated sets of the same state wake nobody.
        if (nState != m_nResultState)
            {
            synchronized (stateMonitor)
            	{
                m_nResultState = nState;
                stateMonitor.notifyAll();
            	}
            }
        }

    /**
     * Wait until Script execution is not busy anymore.
     */
    private void waitForCompletition()
        {
        synchronized (stateMonitor)
            {
            while (m_nResultState == STATE_BUSY)
                {
                try
                    {
                    // The timed wait bounds the delay if a notify is missed. An interrupt is
                    // logged and waiting continues until the state leaves BUSY.
                    stateMonitor.wait(20);
                    }
                catch (InterruptedException e)
                    {
                    IReportExecutionLogger.Logger.warning(e, "WaitForCompletition command!");
                    }
                }
            }
        }
    
    /**
     * Returns the current debugging execution context, if bWaitForFinish is true.
     *
     * @param bWaitForFinish If true, wait for completion of operation. If
     *      false, just return the debugging state of the Script.
     * @return The {@link AContextData} structure of the current state.
     * @see #contextSwitch
     */
    public AContextData returnWhenFinished(boolean bWaitForFinish)
	    {
	    if (bWaitForFinish)
            waitForCompletition();
	
        AContextData contextData = null;
	    if (getState() == STATE_EXIT)
			{
		    // -1 marks a finished script; no frames are filled in.
		    contextData = new AContextData(-1);
			}
	    else
			{
	        try
	            {
	            contextData = contextSwitch(0); // always switch to frame 0
	            }
	        catch (Throwable x)
	            {
	            x.printStackTrace();
	            // This early return carries neither loaded files nor errors and leaves
	            // m_mapLoadedFiles uncleared.
	            return (new AContextData(0, x));
	            }
	
	        ContextData data = ContextData.get(getCurrentContext());
	        if (data != null)
	            {
	            int nFrameCount = data.getFrameCount();
	            contextData.frameItems = new AFrameItem[nFrameCount];
	
	            for (int i=0; i< nFrameCount; i++)
	                {
	            	FrameHelper aFrame = data.getFrame(i);
	                contextData.frameItems[i] = new AFrameItem(aFrame.getLineNumber(), aFrame.getUrl());
	                }
	            }
	        }

	    // Loaded files are drained here, so each is reported only once.
	    contextData.loadedFiles = (AFunctionPosition[]) m_mapLoadedFiles.values().toArray(
		        new AFunctionPosition[m_mapLoadedFiles.size()]);
        m_mapLoadedFiles.clear();
        contextData.errors = m_errorReporter.getErrors ();
	    return (contextData);
	    }

    /**
     * Interrupt Script run. This does not stop Script execution. It breaks
     * to debug mode.
     *
     * @return The {@link AContextData} structure of the current state.
     */
    public AContextData doBreak()
        {
        // Only a busy script can be broken into; otherwise the current state is returned without
        // waiting.
        if (getState() == STATE_BUSY)
            {
            doBreakInternal();    // push a temporary breakpoint onto the debugging stack to break it at the next opportunity
            synchronized (monitor)
                {
                monitor.notifyAll();  // wake up the interrupted thread to stop execution
                }

            return (returnWhenFinished(true));
            }

        return (returnWhenFinished(false));
        }

    public ADebugStepResult continueScript(IDialogStateData data)
    {
	    return (null);
    }

    public ADebugStepResult callDialogFunc(IDialogStateData dialogState, long code, int titleId,
            int labelId)
    {
        return (null);
    }
    
    private boolean isBreakpointInSource (String fileToSet, int lineToSet)
    	{
    	SourceInfo aInfo = (SourceInfo) m_sourceNames.get (fileToSet);
    	if ( aInfo != null )
    		{
    		return (aInfo.hasBreakpoint(lineToSet));	
    		}
		return(false);	
    	}
    	
    public void setClientScriptListener(IClientScriptListener listener)
        {
        m_clientScriptListener = listener;
        }

    public void setInsideDialogFunc(boolean insideDialogFunc)
        {
        m_bInsideDialogFunc = insideDialogFunc;
        }
    
	/**
	 * Called on the script thread when Rhino pauses. Blocks until a command arrives, then sets the
	 * break conditions for the next pause. Returns without waiting when the script has ended, a
	 * dialog function is running or a stop is pending.
	 */
	protected void interrupted(Context cx, boolean rotateFlag)
	{
        // We do not wait for a command from the client,
        // if we are no longer executing.
        if (getState() == STATE_EXIT)
        {
           return;
        }
        
        // no command is awaited while inside a dialog function
        if (m_bInsideDialogFunc)
        {
            return;
        }
        
        synchronized(swingMonitor) 
        	{
    		if (m_returnValue == 6) return;
    		
    		isInterrupted = true;
    		} 


        setCurrentContext(cx);
        ContextData data = ContextData.get(cx);
        Thread currentThread = Thread.currentThread();
        int stopAtFrameDepth = data.getStopAtFrameDepth();

        waitForCommand:
        {
	    if (rotateFlag == false)
            {
            // Run to cursor: a pause away from the target file and line sets breakFlag and
            // continues. Reaching it clears the target and the depth limit.
            if (m_runToCursorData != null && data.getFrameCount() > 0)
                {
            	FrameHelper frame = data.getFrame(0);
            	String sUrl = frame.getUrl();
	            if (sUrl != null)
	                {
	                // We are at the indicated script file and the correct line?
	                if (!sUrl.equals(m_runToCursorData.url))
	                	{
	                	breakFlag = true;
	                	return;
	                	}
	
	                if (frame.getLineNumber() != m_runToCursorData.lineNumber)
	                    {
	                    breakFlag = true;
	                    return;
	                    }
	
	                // we have reached the breakpoint ...
	                stopAtFrameDepth = -1;
	                m_runToCursorData = null;
	                }
                }

	        // Skips pausing in frames deeper than the limit. Example: step over with 2 frames sets
	        // the limit to 2, so lines at 3 frames run on and the next line at 2 frames stops.
	        if (stopAtFrameDepth > 0 &&
                    data.getFrameCount() > stopAtFrameDepth)
	            {
	            break waitForCommand;
	            }
            }
        else
            m_runToCursorData = null;

        int nCount = data.getFrameCount();
        m_frameIndex = nCount - 1;

        if (nCount == 0) // there is nothing to trace => no point in actually stopping
			{
            break waitForCommand;
			}

	    data.setBreakNextLine(false);

	    int nCommand = -1;

	    // -1 here means the previous pause is still unanswered. A second call while READY only
	    // refreshes the client listener and returns instead of blocking again.
	    if (m_returnValue == -1)
			{
			
			if (getState() == STATE_READY)
	            {
	            if (m_clientScriptListener != null)
	                {
	        	    AContextData contextData = returnWhenFinished(false);
	                m_clientScriptListener.displayContextData(contextData);
	                }
	            return;
	            }
	        setState(STATE_READY);
			}

		synchronized (monitor)
		{
		m_returnValue = -1;

        try
            {
            // wait until the client sets a command
            while (m_returnValue == -1)
                {
                setState(STATE_READY);

                // Polls every 5 ms in addition to the notify from kickCommand and executeCommand.
                monitor.wait(5);
                }
            
            // Inside a function the exception unwinds to startScript, which stops the context; at
            // top level the script simply runs on.
            if (m_returnValue == 6)
            {
                if (data.getFrameCount() > 0)
                        throw new AJavaScriptStoppedException(); // correctly exit Script when it was NOT stopped in toplevel
                else
                        break waitForCommand;
            }

            nCommand = m_returnValue;
            }
        catch (InterruptedException e)
            {
            // An interrupted wait leaves the break settings unchanged and lets the script run on.
            break waitForCommand;
            }
		}
        switch (nCommand)
            {
        case 3: // run
            break;

        case 1: // step into
            data.setBreakNextLine(true);
            data.setStopAtFrameDepth(-1);
            break;

        case 2: // step out
            // Stops once one frame further out; for example 3 frames give a limit of 2. In the
            // outermost frame nothing is set, and the script runs as with go.
            if (data.getFrameCount() - 1 > 0)
                {
                data.setBreakNextLine(true);
                data.setStopAtFrameDepth(data.getFrameCount() - 1);
                }
            break;

        case 0: // step over
            data.setBreakNextLine(true);
            data.setStopAtFrameDepth(data.getFrameCount());
            break;

        case 5: // run to cursor
            // Breaks on every line with no depth limit; the target check at the top continues
            // until the line is reached.
            data.setBreakNextLine(true);
            data.setStopAtFrameDepth(-1);
            break;
            }
        }

        synchronized (swingMonitor)
        	{
            // Releases threads waiting on swingMonitor for the pause to end.
            isInterrupted = false;
            swingMonitor.notifyAll();
        	}
	}

}
