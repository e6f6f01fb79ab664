package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOValueRangeEx holder class
 */
public class VBOValueRangeExHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 5677192992182373881L;

   // value
   public VBOValueRangeEx value;
   
   // default constructor
   public VBOValueRangeExHolder(){
   }
   
   // c'tor with value
   public VBOValueRangeExHolder(VBOValueRangeEx value){
      // Stores the reference as given. Null is accepted, and the default constructor also leaves
      // value null.
      this.value = value;
   }

}
