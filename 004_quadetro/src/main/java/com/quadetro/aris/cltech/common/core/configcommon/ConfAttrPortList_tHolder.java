/*
 * Boxes an array of VConfAttrPort entries in one public field, storing the passed array itself; it
 * stays null if none is given.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfAttrPortList_tHolder
    implements Serializable, ICLObject
{

    public ConfAttrPortList_tHolder()
    {
    }

    public ConfAttrPortList_tHolder(VConfAttrPort _value[])
    {
        value = _value;
    }

    public VConfAttrPort value[];
    static final long serialVersionUID = 4669938948447565786L;
}
