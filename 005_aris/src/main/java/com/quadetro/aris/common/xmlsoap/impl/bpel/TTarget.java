/*
 * Models a link target that holds only the link name as a string. It extends the
 * extensible-element base, and the setter stores the value as given.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTarget;

class TTarget extends TExtensibleElements implements BpelTarget {
    
    private String m_linkName;

    TTarget(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelTarget";
    }
    

    public final String getLinkName() {
        return m_linkName;
    }
    
    public final void setLinkName(String value) {
        m_linkName = value;
    }
    
}
