/*
 * Extends the long definition contract with a readable, writable double value.
 */
package com.quadetro.aris.common.attributedefinition;

public interface IAttributeDoubleAndLongDefinition
    extends IAttributeLongDefinition
{
    
    double getDouble();
    
    void setDouble(final double value);
    
}
