/*
 * Holds a property alias as four independent strings: message type, part, property name and query.
 * Nothing is checked, parsed or related between them. Each setter replaces its field, and each
 * getter returns the last stored value, or null if the setter was never called.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPropertyAlias;

class TPropertyAlias extends TElement implements BpelPropertyAlias {
    
    private String m_messageType;

    private String m_query;

    private String m_propertyName;

    private String m_part;

    TPropertyAlias(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    /**
     * Returns a constant tag equal to the name of the model interface this class implements. Every
     * class in this package overrides it with its own tag.
     */
    public String __getType() {
        return "BpelPropertyAlias";
    }
    

    public final String getMessageType() {
        return m_messageType;
    }
    
    public final void setMessageType(String value) {
        m_messageType = value;
    }
    

    public final String getQuery() {
        return m_query;
    }
    
    public final void setQuery(String value) {
        m_query = value;
    }
    

    public final String getPropertyName() {
        return m_propertyName;
    }
    
    public final void setPropertyName(String value) {
        m_propertyName = value;
    }
    

    public final String getPart() {
        return m_part;
    }
    
    public final void setPart(String value) {
        m_part = value;
    }
    
}
