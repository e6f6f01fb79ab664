/*
 * Boxes an array of VConfChartDef entries in one public, reassignable field that serializes with
 * it, null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfChartDefList_tHolder
    implements Serializable, ICLObject
{

    public ConfChartDefList_tHolder()
    {
    }

    public ConfChartDefList_tHolder(VConfChartDef _value[])
    {
        value = _value;
    }

    public VConfChartDef value[];
    static final long serialVersionUID = -2889716247749294790L;
}
