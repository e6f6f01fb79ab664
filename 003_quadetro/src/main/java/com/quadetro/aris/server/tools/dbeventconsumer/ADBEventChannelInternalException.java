package com.quadetro.aris.server.tools.dbeventconsumer;

/**
 * Extension of Exception. This kind of exceptions is thrown by AEventPoller when internal errors occurr.
 */
class ADBEventChannelInternalException extends Exception
{ 
    /** 
     * Constructs a ADBEventChannelInternalException with the specified message
     * message The exceptions message
     */
    public ADBEventChannelInternalException(String message)
    {
        super(message);
    }
    
    /** 
     * Constructs a ADBEventChannelInternalException with the specified message and cause
     */
	 public ADBEventChannelInternalException(String fct, Exception ex)
	 {
        super(fct, ex);
	 }
}
