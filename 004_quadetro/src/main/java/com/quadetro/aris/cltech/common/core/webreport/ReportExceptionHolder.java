/*
 * Holds one ReportException reference in the public value field, which callers read or replace;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ReportExceptionHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 1142992991507452556L;

    public ReportExceptionHolder()
    {
    }

    public ReportExceptionHolder(ReportException exception)
    {
        value = exception;
    }

    public ReportException value;
}
