/*
 * Checked exception that also implements ICLObject, optionally carrying a message handed to
 * Exception.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class TransactionNotActive
        extends Exception
        implements ICLObject
{
    public TransactionNotActive()
    {
    }

    public TransactionNotActive( String s )
    {
        super( s );
    }
}
