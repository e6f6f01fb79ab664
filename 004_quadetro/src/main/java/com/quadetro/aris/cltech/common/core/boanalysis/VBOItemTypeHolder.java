/*
 * Mutable wrapper for one VBOItemType; because value is typed as the base class, it can also hold
 * any subclass such as VBOKPI.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemTypeHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 4267049961953331741L;
    public VBOItemType value;

    public VBOItemTypeHolder() {
    }

    public VBOItemTypeHolder(VBOItemType value) {
        this.value = value;
    }
}
