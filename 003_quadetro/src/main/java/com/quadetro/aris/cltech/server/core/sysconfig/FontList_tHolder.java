/*
 * Wraps a VFont array in a serializable, mutable one-field box; the array is stored by reference,
 * and the empty constructor leaves null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontList_tHolder
    implements Serializable, ICLObject
{

    public VFont value[];
    static final long serialVersionUID = 4412758274204701559L;

    public FontList_tHolder(VFont value1[])
    {
        value = value1;
    }

    public FontList_tHolder()
    {
    }
}
