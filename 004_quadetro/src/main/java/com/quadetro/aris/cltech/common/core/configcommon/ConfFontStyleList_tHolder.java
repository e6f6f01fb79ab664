/*
 * Boxes a VConfFontStyle array in one public, reassignable field that travels as a single
 * serializable object; it is null until set.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfFontStyleList_tHolder
    implements Serializable, ICLObject
{

    public ConfFontStyleList_tHolder()
    {
    }

    public ConfFontStyleList_tHolder(VConfFontStyle _value[])
    {
        value = _value;
    }

    public VConfFontStyle value[];
    static final long serialVersionUID = 8575500234812216461L;
}
