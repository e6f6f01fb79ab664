/*
 * Wraps one VDesignerLangInfo in a public field that any code holding the holder can replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDesignerLangInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 2958754585871859929L;

    public VDesignerLangInfo value;

    /**
     * Value remains null after this constructor.
     */
    public VDesignerLangInfoHolder() {}

    public VDesignerLangInfoHolder( VDesignerLangInfo value_ )
    {
        value = value_;
    }
}
