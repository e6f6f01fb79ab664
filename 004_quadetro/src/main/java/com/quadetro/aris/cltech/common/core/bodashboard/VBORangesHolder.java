package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBORange holder class
 */
public class VBORangesHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 2421101338118975898L;

   // value
   public VBORange[] value;
   
   // default constructor
   public VBORangesHolder(){
   }
   
   // c'tor with value
   public VBORangesHolder(VBORange[] value){
      // The array is held by reference, not copied. Null or empty arrays are accepted without
      // checks.
      this.value = value;
   }

}
