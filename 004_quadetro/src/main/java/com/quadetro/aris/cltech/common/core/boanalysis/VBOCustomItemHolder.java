/*
 * Mutable wrapper holding one VBOCustomItem in the public field value, null after the no-argument
 * constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCustomItemHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 5786413897431544012L;
    public VBOCustomItem value;

    public VBOCustomItemHolder() {
    }

    public VBOCustomItemHolder(VBOCustomItem value) {
        this.value = value;
    }
}
