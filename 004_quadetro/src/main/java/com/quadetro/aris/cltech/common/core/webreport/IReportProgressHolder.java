/*
 * Holds one IReportProgressBI reference in the public value field; callers may replace it, and the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IReportProgressHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 764430009762345208L;

    public IReportProgressHolder()
    {
    }

    public IReportProgressHolder(IReportProgressBI progress)
    {
        value = progress;
    }

    public IReportProgressBI value;
}
