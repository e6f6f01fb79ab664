package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Java class for VBOValueRangeEx Sequence
 */
public class VBOValueRangeEx implements Serializable, ICLObject {
   //
   // CLID
   //
   public String _getCLID(){
      // Fixed identifier string, returned unchanged on every call.
      return "IDL:bocube/VBOValueRangeEx:1.0";
   }

   // serial version UID
   static final long serialVersionUID = -4900035000270345848L;

   // readable/writeable attributes
   public boolean m_bMsg;                    // Msg?
   public int m_trafficLight;                // Traffic Light
   
   // default constructor
   public VBOValueRangeEx(){
   }
   
   // constructor with parameters
   public VBOValueRangeEx(boolean m_bMsg, int m_trafficLight){
      // Both fields are primitives, so the default constructor gives m_bMsg false and
      // m_trafficLight 0.
      this.m_bMsg = m_bMsg;
      this.m_trafficLight = m_trafficLight;
   }
}
