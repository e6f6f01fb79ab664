/*
 * Wraps a VNonUniqueCxnInfo array, the element type getConnectedNonUniqueCxns returns, so it can
 * travel as one serializable object through a public value field.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NonUniqueCxnInfoListHolder implements Serializable, ICLObject
{
    public VNonUniqueCxnInfo[] value;
    
    public NonUniqueCxnInfoListHolder()
    {
    }

    public NonUniqueCxnInfoListHolder(VNonUniqueCxnInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -6698186513254570600L;
}
