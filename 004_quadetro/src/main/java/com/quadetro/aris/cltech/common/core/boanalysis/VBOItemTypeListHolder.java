/*
 * Mutable wrapper around a VBOItemType array, whose elements may mix subclasses such as
 * VBOCalcNode and VBODimension; the array reference is stored uncopied.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemTypeListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 4055317885682862588L;
    public VBOItemType[] value;

    public VBOItemTypeListHolder() {
    }

    public VBOItemTypeListHolder(VBOItemType[] value) {
        this.value = value;
    }
}
