/*
 * Attribute definition contract adding a String value with a getter and setter.
 */
package com.quadetro.aris.common.attributedefinition;

public interface IAttributeTextDefinition
    extends IAttributeDefinition
{
    
    String getText();
    
    void setText(final String text);
    
}
