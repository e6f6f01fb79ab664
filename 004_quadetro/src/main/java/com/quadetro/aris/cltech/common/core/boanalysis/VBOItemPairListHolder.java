/*
 * Mutable wrapper around a VBOItemPair array; the constructor stores the caller's array reference
 * without copying, so both sides see the same elements.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemPairListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 8206745716290885961L;
    public VBOItemPair[] value;

    public VBOItemPairListHolder() {
    }

    public VBOItemPairListHolder(VBOItemPair[] value) {
        this.value = value;
    }
}
