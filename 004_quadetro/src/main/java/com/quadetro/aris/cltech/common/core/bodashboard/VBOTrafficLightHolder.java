package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOTrafficLight holder class
 */
public class VBOTrafficLightHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -6458531202699615817L;

   // value
   public VBOTrafficLight value;
   
   // default constructor
   public VBOTrafficLightHolder(){
   }
   
   // c'tor with value
   public VBOTrafficLightHolder(VBOTrafficLight value){
      // Stores the given traffic-light reference unchanged. Null is accepted, and the default
      // constructor leaves value null.
      this.value = value;
   }

}
