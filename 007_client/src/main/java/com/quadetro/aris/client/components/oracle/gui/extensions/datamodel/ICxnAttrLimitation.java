package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

/**
 * Encapsulates information on the limitation of a connector occurrence/definition's attribute value.
 */
public interface ICxnAttrLimitation
{
    /**
     * Returns the attribute type number the limitation applies to.
     *
     * @return method attribute's connection attribute limitation
     */
    public int getLimitationATN ();
    
    /**
     * Returns the reference value of the limitation.
     *
     * @return   reference value of the limitation
     */
    public int getLimitationReference ();
}
