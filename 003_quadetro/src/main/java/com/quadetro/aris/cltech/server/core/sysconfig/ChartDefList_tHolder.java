/*
 * Boxes a VChartDef array in a serializable, mutable one-field holder; the caller's array is kept
 * by reference, and no argument leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ChartDefList_tHolder
    implements Serializable, ICLObject
{

    public VChartDef value[];
    static final long serialVersionUID = -6567034308239068452L;

    public ChartDefList_tHolder(VChartDef value1[])
    {
        value = value1;
    }

    public ChartDefList_tHolder()
    {
    }
}
