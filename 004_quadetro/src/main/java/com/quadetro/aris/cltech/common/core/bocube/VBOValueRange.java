package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBOValueRange Sequence
 */
public class VBOValueRange implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      // Fixed identifier string for this type. Unlike VRange, there is no public _CLID field to
      // read it from.
      return "IDL:bocube/VBOValueRange:1.0";
   }

   // serial version UID
   static final long serialVersionUID = -251740341117071412L;

   // readable/writeable attributes
   public String m_value;                    // Value
   /**
    * m_value and m_kpiType are plain text. Nothing here checks that the value parses as a number
    * or suits the KPI type.
    */
   public String m_kpiType;                  // KpiType
   public boolean m_inclusive;               // Inclusive?
   public String m_desc;                     // Description
   public int m_color;                       // Color
   
   // default constructor
   public VBOValueRange(){
   }
   
   // constructor with parameters
   public VBOValueRange(String m_value, String m_kpiType, boolean m_inclusive, String m_desc, int m_color){
      // Stores every argument as given, with no null checks. The default constructor leaves the
      // strings null, m_inclusive false and m_color 0.
      this.m_value = m_value;
      this.m_kpiType = m_kpiType;
      this.m_inclusive = m_inclusive;
      this.m_desc = m_desc;
      this.m_color = m_color;
   }
}
