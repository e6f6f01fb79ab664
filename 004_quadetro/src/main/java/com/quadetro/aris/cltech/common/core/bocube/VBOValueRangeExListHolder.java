package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOValueRangeEx holder class
 */
public class VBOValueRangeExListHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 7129486021333473796L;

   // value
   public VBOValueRangeEx[] value;
   
   // default constructor
   public VBOValueRangeExListHolder(){
   }
   
   // c'tor with value
   public VBOValueRangeExListHolder(VBOValueRangeEx[] value){
      // Keeps the caller's array itself, not a copy, so later element writes are seen on both
      // sides. Null is accepted.
      this.value = value;
   }

}
