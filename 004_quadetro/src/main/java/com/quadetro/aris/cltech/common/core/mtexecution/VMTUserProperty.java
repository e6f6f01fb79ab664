/*
 * Pairs a property name with a string value, and arrays of these travel in
 * VMTExecutionOptions.m_UserProperties. Both fields are plain strings and are null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTUserProperty implements Serializable, ICLObject {
    static final long serialVersionUID = 3494373251832143124L;

    public String m_PropertyName;
    public String m_Value;

    public VMTUserProperty() {
    }

    public VMTUserProperty(String _m_PropertyName, String _m_Value) {
        this.m_PropertyName = _m_PropertyName;
        this.m_Value = _m_Value;
    }

    public String _getCLID() {
        return "IDL:mtexecution/VMTUserProperty:1.0";
    }
}
