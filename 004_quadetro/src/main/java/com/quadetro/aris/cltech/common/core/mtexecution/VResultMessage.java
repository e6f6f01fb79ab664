/*
 * Pairs a VMessageLevel with message text, and arrays of these fill VMTExecutionReturn.messages.
 * The level is one of the shared VMessageLevel instances, and both fields are null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VResultMessage implements Serializable, ICLObject {
    static final long serialVersionUID = 664493121280960575L;

    public VMessageLevel m_lMessageLevel;
    public String m_sMessage;

    public VResultMessage() {
    }

    public VResultMessage(VMessageLevel _m_lMessageLevel, String _m_sMessage) {
        this.m_lMessageLevel = _m_lMessageLevel;
        this.m_sMessage = _m_sMessage;
    }

    public String _getCLID() {
        return "IDL:mtexecution/VResultMessage:1.0";
    }
}
