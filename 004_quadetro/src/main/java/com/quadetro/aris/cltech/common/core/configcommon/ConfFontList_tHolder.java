/*
 * Boxes a VConfFont array in a single public field, keeping the caller's array reference; the
 * no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfFontList_tHolder
    implements Serializable, ICLObject
{

    public ConfFontList_tHolder()
    {
    }

    public ConfFontList_tHolder(VConfFont _value[])
    {
        value = _value;
    }

    public VConfFont value[];
    static final long serialVersionUID = -8082905178860345793L;
}
