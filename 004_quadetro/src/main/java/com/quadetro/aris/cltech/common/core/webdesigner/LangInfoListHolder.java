/*
 * Holds a VDesignerLangInfo array, the element type getLanguageInformation returns, in a public
 * value field that starts null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LangInfoListHolder implements Serializable, ICLObject
{
    public VDesignerLangInfo[] value;
    
    public LangInfoListHolder()
    {
    }

    public LangInfoListHolder(VDesignerLangInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 1587583111602809770L;
}
