package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBOSubjectKpi Sequence
 */
public class VBOSubjectKpi implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      return "IDL:bodashboard/VBOSubjectKpi:1.0";
   }

   // serial version UID
   static final long serialVersionUID = 3051685950671156657L;

   // readable/writeable attributes
   public String m_SubjectId;                // Subject-Id
   /**
    * There is no equals or hashCode, so two objects holding the same subject and KPI ids still
    * count as distinct keys in hash collections.
    */
   public String m_KpiId;                    // KPI-Id
   
   // default constructor
   public VBOSubjectKpi(){
   }
   
   // constructor with parameters
   public VBOSubjectKpi(String m_SubjectId, String m_KpiId){
      // Stored as given, with no checks. Either id may be null.
      this.m_SubjectId = m_SubjectId;
      this.m_KpiId = m_KpiId;
   }
}
