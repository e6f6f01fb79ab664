package com.quadetro.aris.common.xmlsoap.model.partnerlink;

/**
 * portType is kept as a qualified-name string. Matching it to an actual port type definition is
 * left to the caller.
 */
public interface PlnkRole extends PlnkElement
{

    /**
     * <p>Retrieves the name of this <code>PlnkRole</code> element.</p>
     * 
     * @return      the name attribute value
     */
    public String getName();

    /**
     * <p>Sets the name of this <code>PlnkRole</code> element</p>
     * 
     * @param       name of this <code>PlnkRole</code> object
     */
    public void setName(String name);

    /**
     * <p>Retrieves the portType attribute of this <code>PlnkRole</code> 
     * element.</p>
     * 
     * @return      qualified name of the portType attribute
     */
    public String getPortType();

    /**
     * <p>Sets the portType attribute of this <code>PlnkRole</code> 
     * element.</p>
     * 
     * @param       portTypeName qualified name of the portType attribute
     */
    public void setPortType(String portTypeName);
}
