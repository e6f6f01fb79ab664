/*
 * Boxes one WebServerConnectionFailedException in a public value field, so an exception instance
 * can be stored and passed around as an ordinary object; the field is null until set.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebServerConnectionFailedExceptionHolder
    implements Serializable, ICLObject
{

    static final long serialVersionUID = -5662721236409739553L;
    public WebServerConnectionFailedException value;

    public WebServerConnectionFailedExceptionHolder()
    {
    }

    public WebServerConnectionFailedExceptionHolder(WebServerConnectionFailedException _value)
    {
        value = _value;
    }
}
