/*
 * Models a wait activity with two strings, an until value and a for value, both stored as given.
 * The class does not check which one is set, and it parses neither.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelWait;

class TWait extends TActivity implements BpelWait {
    
    private String m_until;

    private String m_for;

    TWait(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelWait";
    }
    

    public final String getUntil() {
        return m_until;
    }
    
    public final void setUntil(String value) {
        m_until = value;
    }
    

    public final String getFor() {
        return m_for;
    }
    
    public final void setFor(String value) {
        m_for = value;
    }
    
}
