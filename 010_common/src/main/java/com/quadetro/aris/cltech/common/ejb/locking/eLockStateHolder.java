/*
 * Serializable single-field wrapper around one eLockState; the no-argument constructor leaves
 * value null, and the other stores the given state.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eLockStateHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 6190169048264730883L;

    public eLockState value;

    public eLockStateHolder() {}

    public eLockStateHolder(eLockState value) {
        this.value = value;
    }
}
