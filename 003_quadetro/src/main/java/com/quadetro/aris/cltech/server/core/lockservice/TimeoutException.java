package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
* TimeoutException
* Project: cl_lockservice
*/
public class TimeoutException extends java.lang.Exception implements ICLObject
{

    /**
    * Default constructor.
    */
    public TimeoutException()
    {
        // With this constructor getMessage() returns null.
        super();
    }

    /**
    * Constructs with the given message.
    */
    public TimeoutException(String s)
    {
        super(s);
    }
}
