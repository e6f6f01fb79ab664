/*
 * Returned by getImportedElements on a WSDL import progress, it groups the element IDs by kind
 * into seven VSOID arrays: application system types, services, bindings, definitions, messages,
 * port types and BPEL partner link types.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VWSDLImportedElements implements Serializable,ICLObject {

   static final long serialVersionUID = -1145648847172794092L;

   public VWSDLImportedElements() {
   }

   /**
    * Assigns the seven arrays in parameter order; all share the type VSOID[], so swapping two
    * arguments compiles without error and silently files IDs under the wrong kind.
    */
   public VWSDLImportedElements(VSOID[] applicationSystemTypes,VSOID[] wsdlServices,VSOID[] wsdlBindings,VSOID[] wsdlDefinitions,VSOID[] wsdlMessages,VSOID[] wsdlPortTypes,VSOID[] bpelPartnerLinkTypes) {
      this.applicationSystemTypes = applicationSystemTypes;
      this.wsdlServices = wsdlServices;
      this.wsdlBindings = wsdlBindings;
      this.wsdlDefinitions = wsdlDefinitions;
      this.wsdlMessages = wsdlMessages;
      this.wsdlPortTypes = wsdlPortTypes;
      this.bpelPartnerLinkTypes = bpelPartnerLinkTypes;
   }

   public String _getCLID() {
      return "IDL:wsdlimport/VWSDLImportedElements:1.0";
   }

   /**
    * Each array is kept by reference, and every one stays null when the empty constructor is used.
    */
   public VSOID[] applicationSystemTypes;
   public VSOID[] wsdlServices;
   public VSOID[] wsdlBindings;
   public VSOID[] wsdlDefinitions;
   public VSOID[] wsdlMessages;
   public VSOID[] wsdlPortTypes;
   public VSOID[] bpelPartnerLinkTypes;
}
