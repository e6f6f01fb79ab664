package com.quadetro.aris.common.xmlsoap.model.partnerlink;

/**
 * Role is a single property, not a list. A partner link type holds at most one role, so callers
 * must check getRole for null.
 */
public interface PlnkPartnerLinkType extends PlnkElement
{
    /**
     * <p>Retrieves the name of this <code>PlnkPartnerLinkType</code> 
     * element.</p>
     * 
     * @return      name
     */
    public String getName();

    /**
     * <p>Sets the name of this <code>PlnkPartnerLinkType</code> element</p>
     * 
     * @param       name of this <code>PlnkPartnerLinkType</code> object
     */
    public void setName(String name);

    /**
     * <p>Retrieves the "role" element of this <code>PlnkPartnerLinkType</code>
     * element.</p>
     * @return  the <code>PlnkRole</code> object contained if exists; 
     *           <code>null</code> otherwise.
     */
    public PlnkRole getRole(); 

    /**
     * <p>Sets the "role" element of this <code>PlnkPartnerLinkType</code>
     * element.</p>
     * 
     * @param       role <code>PlnkRole</code> object to set
     */
    public void setRole(PlnkRole role);
}
