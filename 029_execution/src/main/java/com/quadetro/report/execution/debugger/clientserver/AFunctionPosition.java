package com.quadetro.report.execution.debugger.clientserver;

/***
 * This Structure is used to Identify the actual lineposition
 *  
 *
 */
public class AFunctionPosition
{
    public ACommonSourceInfo    si ;
    public int     lineNumber ;

    /**
     * The source info is kept by reference, so later changes to it, such as its breakpoints, are
     * visible through this position.
     */
    public AFunctionPosition( ACommonSourceInfo _si , int _l )
    {
        si = _si;
        lineNumber = _l ;
    }
        
    /**
     * Retrieve the line to which this Function Stacklevel is currently hanging
     * @return the linenumber in range of the sourcefile to which this entry holds
     */
    public int getLineNumber()
    {
        return lineNumber;        
    }
          
	/**
	 * Retrieve filename and source, Path for the holden Function
	 * @return the ACommonSourceInfo from which this frame was created before
	 */
    public ACommonSourceInfo getSourceInfo()
    {
        return si;        
    }

}
