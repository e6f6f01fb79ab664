/*
 * Mutable wrapper holding one VBOItemStyle in the public field value; it stays null after the
 * no-argument constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemStyleHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 7106300405942563640L;
    public VBOItemStyle value;

    public VBOItemStyleHolder() {
    }

    public VBOItemStyleHolder(VBOItemStyle value) {
        this.value = value;
    }
}
