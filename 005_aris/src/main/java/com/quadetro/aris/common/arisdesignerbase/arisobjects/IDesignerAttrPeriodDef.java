/*
 * Attribute definition holding an APeriod value, read and written through getDesigerValue and
 * setDesigerValue.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.APeriod;

public interface IDesignerAttrPeriodDef extends IDesignerAttrDef
{
    public APeriod getDesigerValue();

    public void setDesigerValue(APeriod value);
}
