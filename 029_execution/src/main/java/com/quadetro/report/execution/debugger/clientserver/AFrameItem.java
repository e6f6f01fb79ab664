package com.quadetro.report.execution.debugger.clientserver;

/**
 * Encapsulates the current CallStack of a report execution.
 */  
public class AFrameItem
{
    public String url ; 
    
    // Line for the inserted breakpoint
    public int   lineNumber ;
    
    /**
     * Argument order is line first, then URL.
     */
    public AFrameItem( int nBreakPointLine , String sFileUrl  )
    {
        lineNumber = nBreakPointLine;
        url = sFileUrl;
    }   
}
