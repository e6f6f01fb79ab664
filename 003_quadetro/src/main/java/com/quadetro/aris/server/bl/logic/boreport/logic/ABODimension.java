/*
 * Wraps a sheet as a report object named by the sheet's OID and name, keeping the sheet for
 * permission checks and dimension information.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.ISheet;

public class ABODimension extends ABOReportObject
{
  private ISheet m_sheet;

  public ABODimension(ISheet s) throws AULException
  {
    super(s.getOID(), s.getName());
    m_sheet = s;
  }

  protected ISheet getSheet()
  {
    return m_sheet;
  }

  /**
   * Each call builds a new view over this same dimension.
   */
  public ABODimensionInformation getDimensionInformation()
  {
    return new ABODimensionInformation(this);
  }
}
