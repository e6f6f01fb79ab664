/*
 * Mutable wrapper holding one VBOItemPair in the public field value; the no-argument constructor
 * leaves it null until assigned.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemPairHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -3929681858686623850L;
    public VBOItemPair value;

    public VBOItemPairHolder() {
    }

    public VBOItemPairHolder(VBOItemPair value) {
        this.value = value;
    }
}
