/*
 * Models a reply activity as strings for partner link, port type, operation, variable and fault
 * name, plus an owned correlations child. Unlike the receive model it has no createInstance flag.
 * The correlations setter keeps parent links consistent: the replaced child gets a null parent and
 * the new child gets this reply as parent.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReply;

class TReply extends TActivity implements BpelReply {
    
    private String m_portType;

    private String m_partnerLink;

    private BpelCorrelations m_correlations;

    private String m_variable;

    /**
     * Stored as given; nothing here ties it to the variable or requires either to be present.
     */
    private String m_faultName;

    private String m_operation;

    TReply(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelReply";
    }
    

    public final String getPortType() {
        return m_portType;
    }
    
    public final void setPortType(String value) {
        m_portType = value;
    }
    

    public final String getPartnerLink() {
        return m_partnerLink;
    }
    
    public final void setPartnerLink(String value) {
        m_partnerLink = value;
    }
    

    public final BpelCorrelations getCorrelations() { return m_correlations; }
    
    /**
     * The old child is detached before the field is overwritten, because the old reference is lost
     * after the assignment. The argument must be a non-null TElement.
     */
    public final void setCorrelations(BpelCorrelations value) {
        if (null != m_correlations)
            ((TElement)m_correlations).__setParent(null);
        m_correlations = value;
        ((TElement)m_correlations).__setParent(this);
    }
    

    public final String getVariable() {
        return m_variable;
    }
    
    public final void setVariable(String value) {
        m_variable = value;
    }
    

    public final String getFaultName() {
        return m_faultName;
    }
    
    public final void setFaultName(String value) {
        m_faultName = value;
    }
    

    public final String getOperation() {
        return m_operation;
    }
    
    public final void setOperation(String value) {
        m_operation = value;
    }
    
}
