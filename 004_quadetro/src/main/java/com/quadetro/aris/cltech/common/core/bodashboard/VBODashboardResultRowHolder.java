package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBODashboardResultRow holder class
 */
public class VBODashboardResultRowHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -1208912097454535355L;

   // value
   public VBODashboardResultRow value;
   
   // default constructor
   public VBODashboardResultRowHolder(){
   }
   
   // c'tor with value
   public VBODashboardResultRowHolder(VBODashboardResultRow value){
      // Stores the given row reference unchanged. A null argument and the default constructor both
      // leave value null.
      this.value = value;
   }

}
