package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VBOSubjectKpi holder class
 */
public class VBOSubjectKpiHolder implements Serializable, ICLObject {
   // serial version UID
   static final long serialVersionUID = 7227855955317889154L;

   // value
   public VBOSubjectKpi value;
   
   // default constructor
   public VBOSubjectKpiHolder(){
   }
   
   // c'tor with value
   public VBOSubjectKpiHolder(VBOSubjectKpi value){
      // Stores the given pair reference unchanged. Null is accepted, and the default constructor
      // leaves value null.
      this.value = value;
   }

}
