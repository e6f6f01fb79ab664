/*
 * Carries the graph node at which navigation found the process malformed, together with a message
 * that is passed to Exception unchanged.
 */
package com.quadetro.aris.common.xmlsoap.aris.common;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

/**
 * Exception innerhalb der BPEL-Navigation.
 */
public class ProcessMalformedException extends Exception
{
    /**
     * The offending node, so that callers can point to where the graph is invalid.
     */
    private final IArisBpelNode malformedNode;
    
    public ProcessMalformedException(IArisBpelNode aBpelNode, String s)
    {
        super(s); 
        malformedNode = aBpelNode;
    }
    
    public final IArisBpelNode getMalformedNode()
    {
    	return malformedNode;   	
    }    // getMalformedNode()
}
