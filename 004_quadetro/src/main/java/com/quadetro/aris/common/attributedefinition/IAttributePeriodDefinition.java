/*
 * Attribute definition contract adding read and write access to an APeriod value.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.APeriod;

public interface IAttributePeriodDefinition
    extends IAttributeDefinition
{

    APeriod getPeriod();

    void setPeriod(final APeriod period);

}
