/*
 * Boxes an array of VConfAttr entries in one public field, keeping the caller's array reference;
 * empty construction leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrList_tHolder
    implements Serializable, ICLObject
{

    public AttrList_tHolder()
    {
    }

    public AttrList_tHolder(VConfAttr _value[])
    {
        value = _value;
    }

    public VConfAttr value[];
    static final long serialVersionUID = -6715292450338877201L;
}
