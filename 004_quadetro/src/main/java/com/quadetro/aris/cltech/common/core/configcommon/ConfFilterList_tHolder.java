/*
 * Boxes an array of VConfFilter entries in one public field that can be reassigned; the passed
 * array is kept by reference, null by default.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfFilterList_tHolder
    implements Serializable, ICLObject
{

    public ConfFilterList_tHolder()
    {
    }

    public ConfFilterList_tHolder(VConfFilter _value[])
    {
        value = _value;
    }

    public VConfFilter value[];
    static final long serialVersionUID = 7852555796356284269L;
}
