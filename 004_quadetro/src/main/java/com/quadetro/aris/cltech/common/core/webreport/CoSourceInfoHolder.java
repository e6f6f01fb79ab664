/*
 * Holds one CoSourceInfo reference in the public value field, which callers may replace; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSourceInfoHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -3941998425451965341L;

    public CoSourceInfoHolder()
    {
    }

    public CoSourceInfoHolder(CoSourceInfo sourceInfo)
    {
        value = sourceInfo;
    }

    public CoSourceInfo value;
}
