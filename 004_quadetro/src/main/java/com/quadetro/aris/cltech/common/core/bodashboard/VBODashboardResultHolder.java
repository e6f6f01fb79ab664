package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBODashboardResultRow holder class
 */
public class VBODashboardResultHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 2013828238379657505L;

   // value
   public VBODashboardResultRow[] value;
   
   // default constructor
   public VBODashboardResultHolder(){
   }
   
   // c'tor with value
   public VBODashboardResultHolder(VBODashboardResultRow[] value){
      // Holds the caller's row array itself, not a copy, so later element writes are shared. Null
      // and empty arrays pass through.
      this.value = value;
   }

}
