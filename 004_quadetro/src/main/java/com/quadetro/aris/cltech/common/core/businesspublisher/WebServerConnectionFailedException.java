/*
 * Checked exception type, built either with no message or with a message string passed on to
 * Exception.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class WebServerConnectionFailedException extends Exception
    implements ICLObject
{
	
    public WebServerConnectionFailedException()
    {
    }

    public WebServerConnectionFailedException(String s)
    {
        super(s);
    }
}
