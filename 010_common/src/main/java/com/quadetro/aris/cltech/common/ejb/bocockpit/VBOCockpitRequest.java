/*
 * A serializable request object passed to IBOCockpit.getData, carrying user, sheet and set
 * identifiers together with an array of VBOSubjectKpi entries.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOCockpitRequest
    implements Serializable, ITLObject
{
  static final long serialVersionUID = -6235514100255262156L;
  
  
  public String m_UserId;
  public String m_SheetId;
  public String m_SetId;
  public VBOSubjectKpi m_SubjectKpis[];

  public VBOCockpitRequest()
  {
  }

  public VBOCockpitRequest(String UserId, String SheetId, String SetId, VBOSubjectKpi SubjectKpis[])
  {
    m_UserId = UserId;
    m_SheetId = SheetId;
    m_SetId = SetId;
    // The KPI array is stored as given, without copying, so the caller and the request share it.
    m_SubjectKpis = SubjectKpis;
  }
}
