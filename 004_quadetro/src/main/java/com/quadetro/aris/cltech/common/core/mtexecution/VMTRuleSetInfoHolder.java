/*
 * Boxes one VMTRuleSetInfo in a public mutable field; it is null after the no-argument constructor
 * and otherwise the reference passed in.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTRuleSetInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8484522881825917022L;

    public VMTRuleSetInfo value;

    public VMTRuleSetInfoHolder() {
    }

    public VMTRuleSetInfoHolder(VMTRuleSetInfo v) {
        this.value = v;
    }
}
