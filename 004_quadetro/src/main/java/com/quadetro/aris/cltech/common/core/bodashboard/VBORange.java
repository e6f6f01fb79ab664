package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBORange Sequence
 */
public class VBORange implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      return "IDL:bodashboard/VBORange:1.0";
   }

   // serial version UID
   static final long serialVersionUID = -9069404373356097529L;

   // readable/writeable attributes
   public String m_Color;                    // Color
   /**
    * The color and the upper boundary are both text here, unlike the int m_color in VBOValueRange.
    * The field name keeps its triple p.
    */
   public String m_Uppperboundary;           // Upper Boundary
   
   // default constructor
   public VBORange(){
   }
   
   // constructor with parameters
   public VBORange(String m_Color, String m_Uppperboundary){
      // Stored as given. Nothing checks the boundary format or its order against other ranges.
      this.m_Color = m_Color;
      this.m_Uppperboundary = m_Uppperboundary;
   }
}
