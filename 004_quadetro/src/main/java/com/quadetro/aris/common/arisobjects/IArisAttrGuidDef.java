/*
 * Attribute definition whose value is a GUID, readable and replaceable.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IArisAttrGuidDef extends IArisAttrDef
{
  public IGUID getGuidValue();
  
  public void setGuidValue(IGUID value);
}
