/*
 * Declares the CORBA user exception for a failed web server connection; it has no fields, and both
 * constructors hand the repository id from WebServerConnectionFailedExceptionHelper to
 * UserException.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.UserException;

/**
 * Exception definition: WebServerConnectionFailedException.
 * 
 * @version 1.0
 */

public final class WebServerConnectionFailedException extends UserException
{
    private static final String _ob_id = "IDL:businesspublisher/WebServerConnectionFailedException:1.0";
    
    public WebServerConnectionFailedException()
    {
        super(WebServerConnectionFailedExceptionHelper.id());
    }
    
    public WebServerConnectionFailedException(String s)
    {
        super(WebServerConnectionFailedExceptionHelper.id() + " " + s);
    }
    
}
