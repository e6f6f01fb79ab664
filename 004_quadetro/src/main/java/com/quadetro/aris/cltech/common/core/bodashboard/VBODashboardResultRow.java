package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBODashboardResultRow Sequence
 */
public class VBODashboardResultRow implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      return "IDL:bodashboard/VBODashboardResultRow:1.0";
   }

   // serial version UID
   static final long serialVersionUID = 819967154803064853L;

   // readable/writeable attributes
   public VBOSubjectKpi m_SubjectKpi;        // Subject KPI
   /**
    * The result value is text, like VBOValueRange.m_value, not a number.
    */
   public String m_Value;                    // Value
   /**
    * The field is spelled m_TrafficLigt. Renaming it changes the public field name that all users
    * of this class refer to.
    */
   public VBOTrafficLight m_TrafficLigt;     // Traffic Light
   
   // default constructor
   public VBODashboardResultRow(){
   }
   
   // constructor with parameters
   public VBODashboardResultRow(VBOSubjectKpi m_SubjectKpi, String m_Value, VBOTrafficLight m_TrafficLigt){
      // References are stored as given. The subject KPI and the traffic light may each be null.
      this.m_SubjectKpi = m_SubjectKpi;
      this.m_Value = m_Value;
      this.m_TrafficLigt = m_TrafficLigt;
   }
}
