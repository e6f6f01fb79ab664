/*
 * Boxes a VConfNameStruct array in a single public field, keeping the caller's array reference;
 * the field is null after empty construction.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfNameList_tHolder
    implements Serializable, ICLObject
{

    public ConfNameList_tHolder()
    {
    }

    public ConfNameList_tHolder(VConfNameStruct _value[])
    {
        value = _value;
    }

    public VConfNameStruct value[];
    static final long serialVersionUID = -2845632520023912046L;
}
