/*
 * Boxes an array of VConfAttrStyle entries in a single public field; the constructor keeps the
 * given array reference instead of copying it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfAttrStyleList_tHolder
    implements Serializable, ICLObject
{

    public ConfAttrStyleList_tHolder()
    {
    }

    public ConfAttrStyleList_tHolder(VConfAttrStyle _value[])
    {
        value = _value;
    }

    public VConfAttrStyle value[];
    static final long serialVersionUID = -5376661117487814854L;
}
