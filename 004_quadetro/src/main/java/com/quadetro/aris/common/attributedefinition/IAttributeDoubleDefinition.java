/*
 * Attribute definition contract adding a readable, writable double value.
 */
package com.quadetro.aris.common.attributedefinition;

public interface IAttributeDoubleDefinition
    extends IAttributeDefinition
{
    
    double getDouble();
    
    void setDouble(final double value);
    
}
