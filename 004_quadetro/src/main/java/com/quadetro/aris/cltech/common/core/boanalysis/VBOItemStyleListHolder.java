/*
 * Mutable wrapper around a VBOItemStyle array; the one-argument constructor keeps the given array
 * reference uncopied, so element changes are shared with the caller.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemStyleListHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 6148015925060329144L;
    public VBOItemStyle[] value;

    public VBOItemStyleListHolder() {
    }

    public VBOItemStyleListHolder(VBOItemStyle[] value) {
        this.value = value;
    }
}
