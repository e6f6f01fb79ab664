/*
 * A named WSDL parameter whose type is an ABEBpMessage; it implements INamedElement through
 * getName and inherits extensibility from ExtensibleElement. Both the name and the type stay null
 * until a constructor or a setter supplies them.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;

public class WSDLParameter extends ExtensibleElement
        implements
            INamedElement {
    private String m_name                         = null;

    private ABEBpMessage m_type                         = null;

    public WSDLParameter() {
    }

    public WSDLParameter(String name) {
        this.m_name = name;
    }

    /**
     * Returns the name.
     *
     * @return String
     */
    public String getName() {
        return m_name;
    }

    /**
     * Sets the name.
     *
     * @param name
     *            The name to set
     */
    public void setName(String name) {
        m_name = name;
    }

    public ABEBpMessage getType() {
        return m_type;
    }

    public void setType(ABEBpMessage type) {
        m_type = type;
    }

}
