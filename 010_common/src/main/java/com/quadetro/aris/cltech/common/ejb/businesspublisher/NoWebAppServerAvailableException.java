/*
 * Checked exception, also marked ITLObject, with an optional message; the no-argument form leaves
 * the message null.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class NoWebAppServerAvailableException extends Exception implements ITLObject
{
    public NoWebAppServerAvailableException()
    {
    }
    
    public NoWebAppServerAvailableException(String message)
    {
        super(message);
    }
}
