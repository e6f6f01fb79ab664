package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBORange holder class
 */
public class VBORangeHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 724639195590977250L;

   // value
   public VBORange value;
   
   // default constructor
   public VBORangeHolder(){
   }
   
   // c'tor with value
   public VBORangeHolder(VBORange value){
      // Keeps the given range reference unchanged. Null is accepted, and the default constructor
      // leaves value null.
      this.value = value;
   }

}
