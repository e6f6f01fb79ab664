package com.quadetro.aris.common.attributedefinition;

/**
 * Common interface of all attribute definitions. This interface contains attributes shared by all
 * attribute definition types. <br>
 * <br>
 */
public interface IAttributeDefinition
{

    /**
     * Returns the attribute type number.
     */
    public int getAttrTypeNum();

    /**
     * Returns the base attrbute type number that defines the attribute value.
     */
    public int getAttrBaseTypeNum();

    /**
     * Returns the locale ID.
     */
    public int getLocaleID();
    
    /**
     * hash code
     */
    public int hashCode();
    
    /**
     * equality
     */
    public boolean equals(Object obj);

}
