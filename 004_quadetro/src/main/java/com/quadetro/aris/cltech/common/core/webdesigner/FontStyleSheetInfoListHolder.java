/*
 * Wraps a VFontStyleSheetInfo array in a public value field; changing serialVersionUID would stop
 * previously serialized instances from deserializing into this class.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleSheetInfoListHolder implements Serializable, ICLObject
{
    public VFontStyleSheetInfo[] value;
    
    public FontStyleSheetInfoListHolder()
    {
    }

    public FontStyleSheetInfoListHolder(VFontStyleSheetInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -2223159492457000560L;
}
