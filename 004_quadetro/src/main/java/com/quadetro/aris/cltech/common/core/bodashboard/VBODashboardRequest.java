package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBODashboardRequest Sequence
 */
public class VBODashboardRequest implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      return "IDL:bodashboard/VBODashboardRequest:1.0";
   }

   // serial version UID
   static final long serialVersionUID = -8866053767924351183L;

   // readable/writeable attributes
   public String m_UserId;                   // User-Id
   public String m_SheetId;                  // Sheet-Id
   public String m_SetId;                    // Set-ID
   /**
    * The subject-KPI array is kept by reference, not copied. It may be null or empty, and nothing
    * here checks it.
    */
   public VBOSubjectKpi[] m_SubjectKpis;     // Subject KPI Tasks
   
   // default constructor
   public VBODashboardRequest(){
   }
   
   // constructor with parameters
   public VBODashboardRequest(String m_UserId, String m_SheetId, String m_SetId, VBOSubjectKpi[] m_SubjectKpis){
      // Arguments are stored as given, with no checks. The default constructor leaves all four
      // fields null.
      this.m_UserId = m_UserId;
      this.m_SheetId = m_SheetId;
      this.m_SetId = m_SetId;
      this.m_SubjectKpis = m_SubjectKpis;
   }
}
