package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOSheetInfo holder class
 */
public class VBOSheetInfoHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -8225492734727504723L;

   // value
   public VBOSheetInfo value;
   
   // default constructor
   public VBOSheetInfoHolder(){
   }
   
   // c'tor with value
   public VBOSheetInfoHolder(VBOSheetInfo value){
      // Stores the given sheet reference unchanged. Null is accepted, and the default constructor
      // leaves value null.
      this.value = value;
   }

}
