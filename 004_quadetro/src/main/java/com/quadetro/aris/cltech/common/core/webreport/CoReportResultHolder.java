/*
 * Holds one CoReportResult reference in the public value field, which callers may read or replace;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportResultHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -432755703783553839L;

    public CoReportResultHolder()
    {
    }

    public CoReportResultHolder(CoReportResult result)
    {
        value = result;
    }

    public CoReportResult value;
}
