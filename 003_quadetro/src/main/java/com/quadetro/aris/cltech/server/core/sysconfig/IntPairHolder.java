/*
 * Carries one IntPair in a public, reassignable field, giving it a serializable ICLObject wrapper
 * whose content the holder can replace.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IntPairHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 146306153697331038L;
    public IntPair value;

    public IntPairHolder() {
    }

    public IntPairHolder(IntPair value) {
        this.value = value;
    }
}
