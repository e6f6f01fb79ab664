/*
 * Boxes an array of VConfIconAttrStruct entries in one public field; the constructor stores the
 * given array itself, and the default is null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfIconAttrList_tHolder
    implements Serializable, ICLObject
{

    public ConfIconAttrList_tHolder()
    {
    }

    public ConfIconAttrList_tHolder(VConfIconAttrStruct _value[])
    {
        value = _value;
    }

    public VConfIconAttrStruct value[];
    static final long serialVersionUID = 8926397578036796920L;
}
