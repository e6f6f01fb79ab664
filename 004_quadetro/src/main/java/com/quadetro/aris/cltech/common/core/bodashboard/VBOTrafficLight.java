package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBOTrafficLight Sequence
 */
public class VBOTrafficLight implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      return "IDL:bodashboard/VBOTrafficLight:1.0";
   }

   // serial version UID
   static final long serialVersionUID = 255792621700526785L;

   // readable/writeable attributes
   public int m_ActivTrafficLightColor;      // Activ Traffic light color
   /**
    * The active color is an int, while each VBORange color is a String. The two cannot be compared
    * without a conversion.
    */
   public VBORange[] m_Ranges;               // List VBORange
   
   // default constructor
   public VBOTrafficLight(){
   }
   
   // constructor with parameters
   public VBOTrafficLight(int m_ActivTrafficLightColor, VBORange[] m_Ranges){
      // The ranges array is stored by reference, not copied. Null or empty is accepted, and the
      // active color defaults to 0.
      this.m_ActivTrafficLightColor = m_ActivTrafficLightColor;
      this.m_Ranges = m_Ranges;
   }
}
