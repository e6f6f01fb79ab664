package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Base type and derivation method only apply to complex types; for other types both are expected
 * to be null.
 */
public interface XSDXMLType extends XSDIsTopLevel
{
    /**
     * Gets the derivation method for this type to its super type. Only to be queried for complexTypes, else it should be
     * null.
     */
    String getDerivationMethod() throws XSDOMException;

    /**
     * Gets the super type of this complexType. Only to be queried for complexTypes, else it should be null.
     */
    XSDXMLType getBaseType() throws XSDOMException;
}
