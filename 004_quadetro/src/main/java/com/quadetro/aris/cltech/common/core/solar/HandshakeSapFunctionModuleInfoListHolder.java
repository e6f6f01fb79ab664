/*
 * Boxes an array of HandshakeSapFunctionModuleInfo in a public field; the constructor stores the
 * given array reference as it is, so later changes to its elements show through the holder.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapFunctionModuleInfoListHolder implements Serializable, ICLObject {

    public HandshakeSapFunctionModuleInfo value[];
    static final long serialVersionUID = 3750560651189347817L;

    public HandshakeSapFunctionModuleInfoListHolder() {
    }

    public HandshakeSapFunctionModuleInfoListHolder(HandshakeSapFunctionModuleInfo value[]) {
        this.value = value;
    }
}
