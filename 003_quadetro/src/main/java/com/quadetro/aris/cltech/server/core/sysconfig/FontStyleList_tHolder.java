/*
 * Serializable holder whose single public field refers to a VFontStyle array; the constructor
 * keeps the passed reference, and the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleList_tHolder
    implements Serializable, ICLObject
{

    public VFontStyle value[];
    static final long serialVersionUID = 6488224333711211117L;

    public FontStyleList_tHolder(VFontStyle value1[])
    {
        value = value1;
    }

    public FontStyleList_tHolder()
    {
    }
}
