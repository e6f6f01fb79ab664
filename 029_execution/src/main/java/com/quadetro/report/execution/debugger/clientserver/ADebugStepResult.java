package com.quadetro.report.execution.debugger.clientserver;

import com.quadetro.report.execution.result.logic.AReportResult;

/***
* This ADebugStepResult is a data class
* which will be the result of one step into the script processing
*
* During the serialisation it is clear how many of its member variables
* will be filled. If ever the result was a normal computation, it 
* will fill in the m_aReportResult, and the other (debug) will be null;
* 
* If otherwise during processing the debugger kicks in, the m_aReportResult
* will be NULL, but the other member will hold the data. 
* There can be no memory that both members will be filled - in each 
* direction of communication ONLY one of the members gets filled.
*
*/
public class ADebugStepResult
{

	/** For debugging purposes, indicates that the result has calculated data. */
	public static final int DEBUGRESULT_DEBUG = 1;

	/** For debugging purposes, indicates that the result is the script result. */
	public static final int DEBUGRESULT_RESULT = 2;

	// The resulttype of this Step
	// Will be maintained only for the 2 debugging values
	
	public int	m_nResultType	= 0;
	// The context data of this Debugging step
	public AContextData m_aContextData[];

	// The report Result of the current run.
	// This can be a normal Result or an error
	public AReportResult m_aReportResult[];
	
	public ADebugStepResult(AContextData oContextData)
	{
		m_nResultType = DEBUGRESULT_DEBUG;
		// The single context is wrapped in a one-element array. m_aReportResult stays null, and
		// getReportData relies on that.
		m_aContextData = new AContextData[] { oContextData };
	}
	
	public ADebugStepResult(AReportResult oReportResult)
	{
		m_nResultType = DEBUGRESULT_RESULT;
		// The result is wrapped in a one-element array. m_aContextData stays null here, so
		// getDebugData needs a context-data step.
		m_aReportResult = new AReportResult[] { oReportResult };			
	}
	
	/**
	 * The type stays 0, matching neither constant. Both arrays are empty, so indexing [0] in the
	 * getters fails.
	 */
	public ADebugStepResult()
	{
		m_aContextData = new AContextData[0];
		m_aReportResult = new AReportResult[0];
	}

	public int getType()
	{
		return m_nResultType;	
	}
	
	public AContextData getDebugData()
	{
		return m_aContextData[0]; 
	}		
	
	public AReportResult getReportData()
	{

		// With no report result but a context present, an error result is built from the first
		// context's errors instead.
		if (m_aReportResult==null)
		{
		    if (m_aContextData!=null)
		    {
		        if (m_aContextData.length > 0)
		            return AReportResult.createError(m_aContextData[0].errors);
		    }
			
		}
	    
		// This requires m_aReportResult to be non-null and non-empty whenever the fallback above
		// did not apply.
		return m_aReportResult[0];
	}
	
}
