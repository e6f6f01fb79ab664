package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOSubjectKpi holder class
 */
public class VBOSubjectKpiListHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = -4839281248797503615L;

   // value
   public VBOSubjectKpi[] value;
   
   // default constructor
   public VBOSubjectKpiListHolder(){
   }
   
   // c'tor with value
   public VBOSubjectKpiListHolder(VBOSubjectKpi[] value){
      // The array is held by reference, not copied, so the caller's later writes show here. Null
      // or empty is accepted.
      this.value = value;
   }

}
