/*
 * Read-only attribute definition that exposes its value as a java.util.Date.
 */
package com.quadetro.aris.common.arisobjects;

import java.util.Date;

public interface IArisAttrTimeStampDef extends IArisAttrDef
{
  public Date getDate();
}
