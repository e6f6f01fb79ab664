/*
 * Attribute definition contract adding read and write access to a date value.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ADate;

public interface IAttributeDateDefinition
    extends IAttributeDefinition
{
    
    ADate getDate();
    
    void setDate(final ADate date);
    
}
