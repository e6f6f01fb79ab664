package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VRange holder class
 */
public class VRangeListHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -262427412091863821L;

   // value
   public VRange[] value;
   
   // default constructor
   public VRangeListHolder(){
   }
   
   // c'tor with value
   public VRangeListHolder(VRange[] value){
      this.value = value;
   }

}
