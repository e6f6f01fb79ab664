/*
 * Serializable one-field box for a CouldNotAddIconAttrAssignException, letting the exception
 * travel as a plain value; the constructor stores the given instance, and the empty constructor
 * leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CouldNotAddIconAttrAssignExceptionHolder
    implements Serializable, ICLObject
{

    public CouldNotAddIconAttrAssignException value;
    static final long serialVersionUID = 6654044973759261971L;

    public CouldNotAddIconAttrAssignExceptionHolder(CouldNotAddIconAttrAssignException value1)
    {
        value = value1;
    }

    public CouldNotAddIconAttrAssignExceptionHolder()
    {
    }
}
