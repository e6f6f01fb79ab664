/*
 * Models a throw activity as two strings, a fault name and a fault variable. Each is stored and
 * returned as given and is null until set.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelThrow;

class TThrow extends TActivity implements BpelThrow {
    
    private String m_faultVariable;

    private String m_faultName;

    TThrow(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelThrow";
    }
    

    public final String getFaultVariable() {
        return m_faultVariable;
    }
    
    /**
     * Independent of the fault name; nothing here requires either one to be present.
     */
    public final void setFaultVariable(String value) {
        m_faultVariable = value;
    }
    

    public final String getFaultName() {
        return m_faultName;
    }
    
    public final void setFaultName(String value) {
        m_faultName = value;
    }
    
}
