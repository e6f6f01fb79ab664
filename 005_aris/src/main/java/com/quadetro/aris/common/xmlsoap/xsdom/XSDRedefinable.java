package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * getOriginal is meaningful for structures whose isRedefined returns true.
 */
public interface XSDRedefinable {
    
    /**
     * Returns true if this structure is a redefinition of another structure.
     */
    public boolean isRedefined() throws XSDOMException;
    
    /**
     * Returns the original structure that this structure redefines.
     */
    public XSDStructure getOriginal() throws XSDOMException;
    
}
