/*
 * Combines the text and long contracts without adding members of its own.
 */
package com.quadetro.aris.common.attributedefinition;

public interface IAttributeTextAndLongDefinition
    extends IAttributeTextDefinition, IAttributeLongDefinition
{
    
}
