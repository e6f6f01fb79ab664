/*
 * Models a link source as two strings, the link name and a transition condition. It extends the
 * extensible-element base rather than the activity base. Neither value is parsed or checked, so
 * the condition stays raw text.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSource;

class TSource extends TExtensibleElements implements BpelSource {
    
    private String m_transitionCondition;

    private String m_linkName;

    TSource(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelSource";
    }
    

    public final String getTransitionCondition() {
        return m_transitionCondition;
    }
    
    public final void setTransitionCondition(String value) {
        m_transitionCondition = value;
    }
    

    public final String getLinkName() {
        return m_linkName;
    }
    
    public final void setLinkName(String value) {
        m_linkName = value;
    }
    
}
