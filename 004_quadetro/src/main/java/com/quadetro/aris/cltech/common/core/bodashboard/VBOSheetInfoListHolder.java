package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOSheetInfo holder class
 */
public class VBOSheetInfoListHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 3101722279461126511L;

   // value
   public VBOSheetInfo[] value;
   
   // default constructor
   public VBOSheetInfoListHolder(){
   }
   
   // c'tor with value
   public VBOSheetInfoListHolder(VBOSheetInfo[] value){
      // Keeps the caller's array itself, not a copy, so later element writes are shared. Null is
      // accepted.
      this.value = value;
   }

}
