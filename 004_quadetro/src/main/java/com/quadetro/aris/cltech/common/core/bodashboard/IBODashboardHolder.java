package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * IBODashboard holder class
 */
public class IBODashboardHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -578703290855188957L;

   // value
   public IBODashboardBI value;
   
   // default constructor
   public IBODashboardHolder(){
   }
   
   // c'tor with value
   public IBODashboardHolder(IBODashboardBI value){
      // Holds a component reference rather than plain data. Null is accepted, and the default
      // constructor leaves it null.
      this.value = value;
   }

}
