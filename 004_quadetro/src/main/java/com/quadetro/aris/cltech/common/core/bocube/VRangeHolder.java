package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VRange holder class
 */
public class VRangeHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 2451488979948899847L;

   // value
   public VRange value;
   
   // default constructor
   public VRangeHolder(){
   }
   
   // c'tor with value
   public VRangeHolder(VRange value){
      this.value = value;
   }

}
