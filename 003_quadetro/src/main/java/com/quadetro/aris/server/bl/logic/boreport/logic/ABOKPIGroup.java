/*
 * Report object for a KPI group; the constructor taking only an OID and a short name leaves the
 * wrapped group unset, so getKPIGroup then returns null.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIGroup;

public class ABOKPIGroup extends ABOReportObject
{
  private IKPIGroup m_KPIGroup;

  public ABOKPIGroup(IOID id, String shortname)
  {
    super(id, shortname);
  }

  public ABOKPIGroup(IKPIGroup kg) throws AULException
  {
    super(kg.getOID(), kg.getName());
    m_KPIGroup = kg;
  }

  IKPIGroup getKPIGroup()
  {
    return m_KPIGroup;
  }
}
