/*
 * Result type of getServiceInformation, holding a single VSOID of application system types; the
 * interface notes that the method returns null itself when no matching definition exists.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VServiceInforamtion implements Serializable,ICLObject {

   static final long serialVersionUID = 5204785400132614726L;

   public VServiceInforamtion() {
   }

   /**
    * The empty constructor leaves applicationSystemTypes null, so readers must check it.
    */
   public VServiceInforamtion(VSOID applicationSystemTypes) {
      this.applicationSystemTypes = applicationSystemTypes;
   }

   public String _getCLID() {
      return "IDL:wsdlimport/VServiceInforamtion:1.0";
   }

   public VSOID applicationSystemTypes;
}
