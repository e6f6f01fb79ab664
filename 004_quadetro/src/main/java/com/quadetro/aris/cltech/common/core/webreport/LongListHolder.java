/*
 * Holds an int array by reference in the public value field; the no-argument constructor leaves it
 * null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LongListHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 4866580751561401285L;

    public LongListHolder()
    {
    }

    public LongListHolder(int values[])
    {
        value = values;
    }

    public int value[];
}
