/*
 * Holds a CouldNotAddUserDefAttributeException in one public, reassignable field of a serializable
 * box, so the exception can be passed as data; the default constructor leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CouldNotAddUserDefAttributeExceptionHolder
    implements Serializable, ICLObject
{

    public CouldNotAddUserDefAttributeException value;
    static final long serialVersionUID = -7755410963839444288L;

    public CouldNotAddUserDefAttributeExceptionHolder(CouldNotAddUserDefAttributeException value1)
    {
        value = value1;
    }

    public CouldNotAddUserDefAttributeExceptionHolder()
    {
    }
}
