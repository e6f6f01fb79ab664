/*
 * Boxes a VMTRuleSetInfo array, the same type as VMTInfo.m_RuleSets, in a public field that a
 * holder's user may read or replace.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTRuleSetInfoList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -302071898346869259L;

    public VMTRuleSetInfo[] value;

    public VMTRuleSetInfoList_tHolder() {
    }

    public VMTRuleSetInfoList_tHolder(VMTRuleSetInfo[] v) {
        this.value = v;
    }
}
