/*
 * Read-only view of the search attribute name and the unique-value attribute name.
 */
package com.quadetro.aris.cscommon.externalidentityservice;

public interface IAttributeAccess
{
    public String getSearchAttribute();
    public String getUniqueValueAttribute();
}
