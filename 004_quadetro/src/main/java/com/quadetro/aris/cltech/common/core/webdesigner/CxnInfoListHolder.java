/*
 * Serializable wrapper for a VCxnInfo array; callers read and write the public value field
 * directly, and the array passed in is stored, not copied.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CxnInfoListHolder implements Serializable, ICLObject
{
    public VCxnInfo[] value;
    
    public CxnInfoListHolder()
    {
    }

    public CxnInfoListHolder(VCxnInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -8479367352753698663L;
}
