/*
 * Boxes a VMTUserProperty array, the type of VMTExecutionOptions.m_UserProperties, in a public
 * field that can be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTUserPropertyListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1314675320311218401L;

    public VMTUserProperty[] value;

    public VMTUserPropertyListHolder() {
    }

    public VMTUserPropertyListHolder(VMTUserProperty[] v) {
        this.value = v;
    }
}
