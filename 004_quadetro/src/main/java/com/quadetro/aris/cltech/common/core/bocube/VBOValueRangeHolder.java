package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOValueRange holder class
 */
public class VBOValueRangeHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -2459862347996483894L;

   // value
   public VBOValueRange value;
   
   // default constructor
   public VBOValueRangeHolder(){
   }
   
   // c'tor with value
   public VBOValueRangeHolder(VBOValueRange value){
      // Stores the given reference unchanged. A null argument and the default constructor both
      // leave value null.
      this.value = value;
   }

}
