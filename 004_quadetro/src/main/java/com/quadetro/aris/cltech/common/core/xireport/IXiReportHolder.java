/*
 * Wraps one IXiReportBI reference in a serializable object whose public value field callers read
 * and overwrite directly.
 */
package com.quadetro.aris.cltech.common.core.xireport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IXiReportHolder
    implements Serializable, ICLObject
{

    /**
     * Leaves value null until a caller assigns it or uses the other constructor.
     */
    public IXiReportHolder()
    {
    }

    public IXiReportHolder(IXiReportBI value)
    {
        this.value = value;
    }

    public IXiReportBI value;
    static final long serialVersionUID = -6370625476951664111L;
}
