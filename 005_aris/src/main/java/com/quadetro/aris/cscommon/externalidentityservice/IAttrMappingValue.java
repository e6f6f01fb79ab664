package com.quadetro.aris.cscommon.externalidentityservice;

/**
 * Representation of an attribute value
 */
public interface IAttrMappingValue
{
    /**
     * Returns the value of the attribute
     * @return value of the attribute
     */
    String getValue();

    /**
     * Sets the value of the attribute
     * @param sValue value of the attribute
     */
    void setValue( String sValue );
}
