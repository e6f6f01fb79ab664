/*
 * Boxes a VResultMessage array, the type of VMTExecutionReturn.messages, in a public field that
 * can be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessageListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7413513882346734720L;

    public VResultMessage[] value;

    public VResultMessageListHolder() {
    }

    public VResultMessageListHolder(VResultMessage[] v) {
        this.value = v;
    }
}
