package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.server.bl.logic.boreport.logic.mail.ABOUser;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IKPIGroup;

import java.util.ArrayList;

/**
 * This is a report object for a KPI definition.
 */
public class ABOKPI extends ABOReportObject
{
  private String m_kpiID;
  private com.quadetro.aris.server.ul.bo.IKPIDef m_kpi;
  private ABORoot m_aboRoot;
  private ABOType m_Type;
  
  public ABOKPI(com.quadetro.aris.server.ul.bo.IKPIDef kpi, ABORoot aboRoot) throws AULException
  {
    super(kpi.getOID(), kpi.getName());
    m_kpiID = kpi.getFID();
    m_kpi = kpi;
    m_aboRoot = aboRoot;
    m_Type = new ABOType(m_kpiID, kpi.getName());
  }

  /**
   * This constructor leaves m_aboRoot and m_Type null, so getResponsibles returns an empty list
   * and getKpiType returns null.
   */
  public ABOKPI(com.quadetro.aris.server.ul.bo.IKPIDef kpi) throws AULException
  {
    super(kpi.getOID(), kpi.getName());
    m_kpiID = kpi.getFID();
    m_kpi = kpi;    
  }

  protected com.quadetro.aris.server.ul.bo.IKPIDef getKpi()
  {
    return m_kpi;
  }

  // both permission bits 0x01 and 0x10 have to be set
  private boolean isResponsible(int accessRights)
  {
    // For example, 0x11 or 0x13 passes, while 0x01 or 0x10 alone does not.
    return (accessRights & 0x11) == 0x11;
  }

  public String getFID()
  {
    return m_kpiID;
  }

  /**
   * Kennzeichnet eine unveränderbare KPI.
   *
   * @return True, wenn das KPI unveränderbar ist.
   */
  public boolean isImmutable() throws AULException
  {
    return m_kpi.isImmutable();
  }

  /**
   * Gibt an, ob die KPI standardmäßig angezeigt wird.
   *
   * @return True, wenn die KPI angezeigt werden kann.
   */
  public boolean isVisible() throws AULException
  {
    return m_kpi.getDefaultVisibleFlag();
  }

  /**
   * Gibt alle Verantwortlichen der KPI zurück, d.h. alle Nutzer, die an einer KPI-Gruppe der KPI über die
   * entsprechenden Rechte verfügen.
   *
   * @return Liste der Verantwortlichen.
   */
  public ABOUserList getResponsibles()
      throws AULException
  {
    if (m_aboRoot == null)
    {
      return new ABOUserList(new ABOUser[0]);
    }
    
    ABOUserList userList = m_aboRoot.getUsers();

    ArrayList users = new ArrayList();
    // The KPI's groups are read again for every user. A user who is responsible through several
    // groups is added only once.
    for (int loopIndex = 0; loopIndex < userList.length(); loopIndex++)
    {
      IKPIGroup[] kg = m_kpi.getKPIGroups();
      for(IKPIGroup g : kg)
      {
        if (isResponsible(g.getSpecificAccessPermissions(userList.get(loopIndex).getUser())))
        {
          users.add(userList.get(loopIndex));
          break;
        }
      }
    }

    return new ABOUserList((ABOUser[]) users.toArray(new ABOUser[users.size()]));
  }

  /**
   * Gibt den Namen der ersten KPI-Gruppe zurück, sonst "".
   * @return Name der KPI-Gruppe.
   */
  public String getGroupType()
  {
    try
    {
      IKPIGroup[] kg = m_kpi.getKPIGroups();
      if(kg.length > 0)
        return kg[0].getName();
      return "";
    }
    catch(AULException e)
    {
      return "";
    }
  }

  public ABOType getKpiType()
  {
    return m_Type;
  }
}
