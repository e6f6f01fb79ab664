package com.quadetro.report.execution.debugger.clientserver;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * This class holds debugging data for a single function invocation (contenxt),
 * that is created during script execution and that will be passed to the debugger.
 *
 * In the debugger, this class instance will create a debugger context.
 * The following data is passed to each debugger context:
 *
 * <ul>
 *   <li>ADebugState m_DebugState,</li>
 *   <li>AErrorEntry[] errors,</li>
 *   <li>AFunctionPosition oAFunctionPosition,</li>
 *   <li>AFrameItem frameItems[],</li>
 *   <li>String table_this[][], table_locals[][]</li>
 * </ul>
 *
 *
 *
 */
public class AContextData
{

	/** The startup report ID. */
	public long m_nReportID;

	/** Name and line number of a context */
	public AFunctionPosition sourceAndPosition;

	/** Information about the current frame (name and line number). */
	public AFrameItem frameItems[];

	/** List of variables found in scope "this" */
	public ATableData dataThisContext;

	/** List of variables found in scope "local" */
	public ATableData dataLocalContext;

	/** Array of errors (name, line number and error text). */
	public AErrorEntry errors[];

	/** List of loaded include files */
	public AFunctionPosition[] loadedFiles;

	/**
	 * Group a whole lot of informations into one Object
	 * @param dataLocalContext The local context, all variables and objects which are local in the current stack
	 * @param dataThisContext The context behind the special JavaScript word "this" of the current function that is active here
	 * @param errors a list of Errors which occured while executing this script
	 * @param frameItems information about all stackelements which are active in the current execution
	 * @param loadedFiles information about loaded files for this Context
	 * @param m_nReportID the report ID
	 * @param sourceAndPosition the character- and linenumber to which the stack holds the actual line
	 */
	public AContextData(ATableData dataLocalContext,
							ATableData dataThisContext,
							AErrorEntry[] errors,
							AFrameItem[] frameItems,
							AFunctionPosition[] loadedFiles,
							long m_nReportID,
							AFunctionPosition sourceAndPosition)
	{
		this.dataLocalContext = dataLocalContext;
		this.dataThisContext = dataThisContext;
		this.errors = errors;
		this.frameItems = frameItems;
		this.loadedFiles = loadedFiles;
		this.m_nReportID = m_nReportID;
		this.sourceAndPosition = sourceAndPosition;
	}

	/**
	 * Creates an empty context data object.
	 */
	public AContextData( long m_nReportID )
	{
		this.m_nReportID = m_nReportID;
		// Fields are filled with empty placeholders rather than null, so readers can walk every
		// array and table without null checks.
		sourceAndPosition = new AFunctionPosition( new ACommonSourceInfo( "" , "" ) , 0 );
		frameItems = new AFrameItem[0];
		dataThisContext = new ATableData();
		dataLocalContext = new ATableData();
		errors = new AErrorEntry[0];
		loadedFiles = new AFunctionPosition[0];
	}

	/**
	 * Creates context data object with given result.
	 * The error entry contains the error text and the stack trace of the exception.
	 * @param m_nReportID
	 * @param e
	 */
	public AContextData( long m_nReportID , Exception e )
	{
		this.m_nReportID = m_nReportID;
		sourceAndPosition = new AFunctionPosition( new ACommonSourceInfo( "" , "" ) , 0 );
		frameItems = new AFrameItem[0];
		dataThisContext = new ATableData();
		dataLocalContext = new ATableData();
		errors = new AErrorEntry[1];
		// This error carries no source position: an empty URL and line -1.
		errors[0] = new AErrorEntry( "" , -1 , e.getLocalizedMessage() , getPrintStackTrace( e ) );
		loadedFiles = new AFunctionPosition[0];
	}

	/**
	 * Convenience method to return the stack trace as a string.
	 *
	 * @return stack trace text
	 */
	private static String getPrintStackTrace( Throwable e )
	{
		StringWriter sw = new StringWriter();
		// The message is written ahead of the trace. A null message appears as the text "null".
		sw.write( e.getMessage() + "\n" );
		// Autoflush pushes each printed line into sw before toString reads it.
		e.printStackTrace( new PrintWriter( sw , true ) );
		String stackTrace = sw.toString();
		return stackTrace;
	}

	/**
	 * Creates context data object with given result.
	 * The exception only contains the error text and no stack trace.
	 * @param m_nReportID
	 * @param t
	 */
	public AContextData( long m_nReportID , Throwable t )
	{
		this.m_nReportID = m_nReportID;
		sourceAndPosition = new AFunctionPosition( new ACommonSourceInfo( "" , "" ) , 0 );
		frameItems = new AFrameItem[0];
		dataThisContext = new ATableData();
		dataLocalContext = new ATableData();
		errors = new AErrorEntry[1];
		// Overload resolution sends Exception arguments to the constructor above. This one is
		// reached only by other Throwables, such as Errors, and they get no stack text:
		// sExceptionStack becomes "".
		errors[0] = new AErrorEntry( "" , -1 , t.getLocalizedMessage() );
		loadedFiles = new AFunctionPosition[0];
	}

}
