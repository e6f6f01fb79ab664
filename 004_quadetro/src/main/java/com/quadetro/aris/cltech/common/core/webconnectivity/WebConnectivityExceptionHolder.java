/*
 * Mutable box whose public value field holds one WebConnectivityException, so a callee can place
 * an exception where the caller's holder reference will see it.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebConnectivityExceptionHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -6875027198738009669L;
    public WebConnectivityException value;

    public WebConnectivityExceptionHolder()
    {
    }

    public WebConnectivityExceptionHolder(WebConnectivityException _value)
    {
        value = _value;
    }
}
