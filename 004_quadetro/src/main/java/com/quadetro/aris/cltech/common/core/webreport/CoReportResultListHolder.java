/*
 * Holds an array of CoReportResult in the public value field. The array is kept by reference, and
 * the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportResultListHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -6800357942137329740L;

    public CoReportResultListHolder()
    {
    }

    public CoReportResultListHolder(CoReportResult results[])
    {
        value = results;
    }

    public CoReportResult value[];
}
