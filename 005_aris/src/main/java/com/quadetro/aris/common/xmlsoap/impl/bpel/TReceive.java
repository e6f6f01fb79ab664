/*
 * Models a receive activity. Partner link, port type, operation and variable are plain strings,
 * and createInstance is a flag that starts at TBoolean.NO. An optional correlations child is kept
 * in the element tree. Setting correlations clears the parent of the previous child and makes this
 * receive the parent of the new one, so the child's parent link always names the node that
 * currently holds it.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelReceive;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TReceive extends TActivity implements BpelReceive {
    
    private String m_portType;

    private String m_partnerLink;

    /**
     * Starts at NO, so a receive whose flag was never set reports NO rather than null.
     */
    private TBoolean m_createInstance = TBoolean.NO;

    private BpelCorrelations m_correlations;

    private String m_variable;

    private String m_operation;

    TReceive(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelReceive";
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
    

    public final TBoolean getCreateInstance() {
        return m_createInstance;
    }
    
    public final void setCreateInstance(TBoolean value) {
        m_createInstance = value;
    }
    

    public final BpelCorrelations getCorrelations() { return m_correlations; }
    
    /**
     * The new value must be a non-null TElement, because it is cast and given this receive as
     * parent without a check. The old child is detached first, so it stops naming this receive as
     * its parent.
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
    

    public final String getOperation() {
        return m_operation;
    }
    
    public final void setOperation(String value) {
        m_operation = value;
    }
    
}
