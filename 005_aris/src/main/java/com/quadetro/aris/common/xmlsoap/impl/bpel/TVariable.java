/*
 * Models a variable declaration as four strings: name, message type, type and element. Each is
 * stored independently without validation, and each getter returns null until its setter is
 * called. Instances get a parent link when added to the variables container.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariable;

class TVariable extends TElement implements BpelVariable {
    
    private String m_element;

    private String m_messageType;

    private String m_type;

    private String m_name;

    TVariable(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelVariable";
    }
    

    public final String getElement() {
        return m_element;
    }
    
    public final void setElement(String value) {
        m_element = value;
    }
    

    public final String getMessageType() {
        return m_messageType;
    }
    
    public final void setMessageType(String value) {
        m_messageType = value;
    }
    

    public final String getType() {
        return m_type;
    }
    
    public final void setType(String value) {
        m_type = value;
    }
    

    public final String getName() {
        return m_name;
    }
    
    public final void setName(String value) {
        m_name = value;
    }
    
}
