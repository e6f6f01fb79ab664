/*
 * Adds setters for both attribute names to the read-only IAttributeAccess view.
 */
package com.quadetro.aris.cscommon.externalidentityservice;

public interface IAttributeConfiguration extends IAttributeAccess
{
    public void setSearchAttribute( String searchAttr );
    public void setUniqueValueAttribute( String uniqueAttr );
}
