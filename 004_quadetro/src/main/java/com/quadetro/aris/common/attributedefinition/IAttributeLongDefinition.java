/*
 * Attribute definition contract exposing an int value through getInt and setInt.
 */
package com.quadetro.aris.common.attributedefinition;

public interface IAttributeLongDefinition
    extends IAttributeDefinition
{
    
    int getInt();
    
    void setInt(final int value);
    
}
