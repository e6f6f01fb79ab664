/*
 * Serializable wrapper holding one eLockActionType in value, copied to and from the core holder by
 * eLockActionTypeHolderConvertor; value may be null.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eLockActionTypeHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 7729719710356979658L;

    public eLockActionType value;

    public eLockActionTypeHolder() {}

    public eLockActionTypeHolder(eLockActionType value) {
        this.value = value;
    }
}
