package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOValueRange holder class
 */
public class VBOValueRangeListHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -1702240166488713158L;

   // value
   public VBOValueRange[] value;
   
   // default constructor
   public VBOValueRangeListHolder(){
   }
   
   // c'tor with value
   public VBOValueRangeListHolder(VBOValueRange[] value){
      // The array is held by reference, not copied, so changes by the caller show here. Null or
      // empty arrays are accepted.
      this.value = value;
   }

}
