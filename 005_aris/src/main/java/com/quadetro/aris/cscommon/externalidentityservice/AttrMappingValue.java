package com.quadetro.aris.cscommon.externalidentityservice;

/**
 * Representation of an attribute value
 */
public class AttrMappingValue implements IAttrMappingValue {

    /**
     * Mutable and unchecked, so null is stored as given. OBJECT_TYPES shares instances across
     * callers, so setValue there changes the defaults for everyone.
     */
    private String m_sValue;

    public AttrMappingValue( String sValue ) {
        m_sValue = sValue;
    }

    /**
     * Returns the value of the attribute
     * @return value of the attribute
     */
    public String getValue() { return m_sValue; }

    /**
     * Sets the value of the attribute
     * @param sValue value of the attribute
     */
    public void setValue( String sValue ) { m_sValue = sValue; }
}
