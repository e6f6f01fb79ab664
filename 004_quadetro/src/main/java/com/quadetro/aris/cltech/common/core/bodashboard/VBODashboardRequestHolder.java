package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBODashboardRequest holder class
 */
public class VBODashboardRequestHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 4669011290223425128L;

   // value
   public VBODashboardRequest value;
   
   // default constructor
   public VBODashboardRequestHolder(){
   }
   
   // c'tor with value
   public VBODashboardRequestHolder(VBODashboardRequest value){
      // Keeps the given request reference unchanged. Null is accepted, and the default constructor
      // leaves value null.
      this.value = value;
   }

}
