/*
 * Holds one IReportBI reference in the public value field, which callers read or replace; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IReportHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 2556963505995975749L;

    public IReportHolder()
    {
    }

    public IReportHolder(IReportBI report)
    {
        value = report;
    }

    public IReportBI value;
}
