/*
 * Combines transfer, method and special options into the single parameter taken by sync,
 * createScenarioPool, syncScenario, createFunction, getRootConfiguration and the configuration
 * logging methods of ISolarBI. Nothing here checks the three references, so any of them may be
 * null.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class Option implements Serializable, ICLObject {

    public TransferOption m_optTransfer;
    public MethodOption m_optMethod;
    public SpecialOption m_optSpecial;
    static final long serialVersionUID = 3196781553356301856L;

    public Option() {
    }

    public Option(TransferOption m_optTransfer, MethodOption m_optMethod, SpecialOption m_optSpecial) {
        this.m_optTransfer = m_optTransfer;
        this.m_optMethod = m_optMethod;
        this.m_optSpecial = m_optSpecial;
    }

    public String _getCLID() {
        return "IDL:solar/Option:1.0";
    }
}
