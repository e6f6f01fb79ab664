/*
 * Exception that records the element ID and the attribute or relation name whose lookup failed,
 * with an optional cause passed to the base exception.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems;

import com.quadetro.aris.common.AException;

public class AAttributeNotFoundException extends AException {

    private String m_sID;
    private String m_sAttribute;

    public AAttributeNotFoundException(String i_sID, String i_sAttribute) {
        // Passes a null cause, for lookups that failed without an underlying exception.
        this(i_sID, i_sAttribute, null);
    }

    public AAttributeNotFoundException(String i_sID, String i_sAttribute, Exception i_Exception) {
        super(i_Exception);
        m_sID = i_sID;
        m_sAttribute = i_sAttribute;
    }

    public String getID() {
        return m_sID;
    }

    public String getAttribute() {
        return m_sAttribute;
    }
}
