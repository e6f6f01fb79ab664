package com.quadetro.report.execution.debugger.clientserver;

import java.util.Iterator;
import java.util.LinkedList;

/*
 * Encapsulates a Filename and Content of a Javascript sourcefile
 * 
 *
 */
public class ACommonSourceInfo
{
    /**
     * Relative to the breakpoint bytes, the flags and breakable lines below use zero-based line
     * numbers.
     */
    public String       sourceUrl;
    public String       source;
    public int          endLine;
    public boolean[]    breakableLines;
    // each one byte for a line
	protected static final byte BREAK_FLAG = 0x01;
	/**
	 * This flag is stored in the same per-line byte as BREAK_FLAG. A line whose byte is anything
	 * other than exactly BREAK_FLAG, for example 0x02 or 0x03, is not reported as an active
	 * breakpoint.
	 */
	protected static final byte OLD_BREAK_FLAG = 0x02;
	
	/**
	 * There is one byte per zero-based line. Null means no breakpoints are known for this file.
	 */
	public byte[]       breakpoints;
	
	/***
	 * Creates a new ACommonSourceInfo consisting of the URL and the Source
	 * @param sUrl     The URL of the Script
	 * @param sSource  The source of the Script
	 */
	public ACommonSourceInfo( String sUrl , String sSource)
	{
		sourceUrl = sUrl;
		source = sSource;
	}
	
	/***
	 * Retrieve a List of all breakpoints which are currently active for this file
	 * @return List of active breakpoints
	 */
    public int[] getBreakpoints()
    {
    	if(breakpoints == null)
    	{
    		// Callers always get an array, never null, even when no breakpoint bytes exist.
    		return new int[]{};
    	}
    	LinkedList<Integer> breakpointList = new LinkedList<Integer>();
    	for(int nLine = 0; nLine < breakpoints.length; nLine++)
    	{
    		// This is an exact comparison, so a byte that combines both flags (0x03) is skipped.
    		if(breakpoints[nLine] == BREAK_FLAG )
    		{
    			breakpointList.add(nLine);    			
    		}
    	}
    	int[] aRet = new int[breakpointList.size()];
    	int nFill = 0;
    	for(Iterator<Integer> iter = breakpointList.iterator(); iter.hasNext(); )
		{
			aRet[nFill] = iter.next();
			nFill++;
		}
		return aRet;
	}

	/***
	 * Helperfunction to retrieve a short name (only filename, no path) from a whole path string
	 * @param path   The whole path, including directories delimited by "/" or "\"
	 * @return   The short name
	 */
    public static String getShortName( String path )
    {
        String res = path;
        int offset = 0;
        // A forward slash wins. A backslash is only searched for when no slash exists, so
        // "a\b/c.js" gives "c.js".
        offset = path.lastIndexOf('/');
        if(offset<0)
            offset = path.lastIndexOf('\\');
        // With a trailing separator, such as "dir/", offset+1 equals the length, and the whole
        // path is returned unchanged.
        if(offset>=0 && offset+1 < path.length() )
            res = path.substring(offset+1);
        return res;
    }
    
    /**
     * Retrieve the path to the Source file.
     * Can be used as Key (together with some startLine parameter) in an Hashtable
     * to retrieve an AFunctionPosition
     * @return  the Path given into the Constructor
     */
    public String getUrl()
    {
        return sourceUrl;
    }
    
    /**
     * Returns the current source code.
     * @return Note that getSource() only returns the source code if it has not already been transferrred.
     */
    public String getSource()
    {
        return source;
    }
    
    /**
     * This method sets the current source code.
     * It also resets the "already transferred" flag. 
     * @param sources
     */
    public void setSource( String sources )
    {
        // The transferred state is read from the text itself, so replacing the text also clears
        // it.
        source = sources;
    }
    
    /**
     * The server can treat a large amount of script source files as already transferred.
     * This means that the server knows the contents of this file, but the client does not.
     * In order to indicate this, the client receives '*' as source code.
     */
    public void setAlreadyTransferredSource()
    {
        source = "*";
    }
    
    /**
     * Retrieve information about the "already transferred" state of this source
     * @return true if the source has already been transferred. false otherwise.
     */
    public boolean isAlreadyTransferredSource()
    {
        // A real source consisting of just "*" is indistinguishable from the transferred marker.
        return source.compareTo("*")==0;
    }
    
 
    /**
     * Can used to check if a certain line is general breakable or not
     * @param nLine   The line to check (in range of this file: first line has the number 0)
     * @return true if breakpoints can be set at the this line
     */
    public boolean breakableLine( int nLine )
    {

        // Lines past the end of the array, or a file with no line table, count as not breakable.
        if( breakableLines == null || nLine >= breakableLines.length )
            return false;
        return breakableLines[nLine];
    }
    
    /**
     * Looks for the next breakable line starting at the given line
     * @param nLine   The line from where we should look in range of this file: first line has the number 0
     * @return the first breakable line at or after nLine, or -1 if there is none
     */
    public int getNextBreakableLine( int nLine )
    {    	
        if( breakableLines == null)
            return -1;
    	
    	// The search includes nLine itself. For example, with breakable lines 3 and 7 and a start
    	// of 4, the result is 7.
    	for (int line=nLine; line<breakableLines.length; ++line)
    	{
        	if (breakableLines[line]) return line;    		
    	}
    	return -1;
    }    
    

    /**
     * Can be used to check if the given line of the Source file contains a break point
     * @param nLine   The line to check (in range of this file: first line has the number 0)
     * @return true if there is a break point at this line
     */
    public boolean hasBreakpoint( int nLine )
    {
        if( breakpoints == null || nLine >= breakpoints.length )
            return false;
		return breakpoints[nLine]==BREAK_FLAG;
    }

}
