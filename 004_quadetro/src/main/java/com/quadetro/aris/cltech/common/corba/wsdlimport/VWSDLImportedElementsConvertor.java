/*
 * Converts VWSDLImportedElements values between the CORBA struct in this package and the class of
 * the same name in the core wsdlimport package, in both directions. Each single-value overload
 * builds a new target object and passes all seven list fields through VSOIDConvertor.convert. The
 * array and two-dimensional array overloads loop and call the next lower overload for each slot,
 * so every conversion ends in a single-value method. Java picks the overload from the static
 * argument type, so the direction depends on which class the caller passes.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VWSDLImportedElementsConvertor {

   /**
    * Returns null for null input. Otherwise each of the seven fields of the new object holds
    * whatever VSOIDConvertor returns for the source field of the same name.
    */
   public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements convert(VWSDLImportedElements from_) {
      if (from_ == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements();
      to_.applicationSystemTypes = VSOIDConvertor.convert(from_.applicationSystemTypes);
      to_.wsdlServices = VSOIDConvertor.convert(from_.wsdlServices);
      to_.wsdlBindings = VSOIDConvertor.convert(from_.wsdlBindings);
      to_.wsdlDefinitions = VSOIDConvertor.convert(from_.wsdlDefinitions);
      to_.wsdlMessages = VSOIDConvertor.convert(from_.wsdlMessages);
      to_.wsdlPortTypes = VSOIDConvertor.convert(from_.wsdlPortTypes);
      to_.bpelPartnerLinkTypes = VSOIDConvertor.convert(from_.bpelPartnerLinkTypes);
      return to_;
   }

   /**
    * This is the reverse of the method above, from the core class back to the CORBA struct, with
    * the same seven fields in the same order.
    */
   public static VWSDLImportedElements convert(com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements from_) {
      if (from_ == null) {
         return null;
      }
      VWSDLImportedElements to_ = new VWSDLImportedElements();
      to_.applicationSystemTypes = VSOIDConvertor.convert(from_.applicationSystemTypes);
      to_.wsdlServices = VSOIDConvertor.convert(from_.wsdlServices);
      to_.wsdlBindings = VSOIDConvertor.convert(from_.wsdlBindings);
      to_.wsdlDefinitions = VSOIDConvertor.convert(from_.wsdlDefinitions);
      to_.wsdlMessages = VSOIDConvertor.convert(from_.wsdlMessages);
      to_.wsdlPortTypes = VSOIDConvertor.convert(from_.wsdlPortTypes);
      to_.bpelPartnerLinkTypes = VSOIDConvertor.convert(from_.bpelPartnerLinkTypes);
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[] convert(VWSDLImportedElements[] from_) {
      // Unlike the single-value overloads, a null array yields an empty array, not null. A null
      // element becomes a null slot, because the element overload returns null for it: {a, null}
      // gives {a', null}.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[0];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[][] convert(VWSDLImportedElements[][] from_) {
      // A null outer array gives a zero-length outer array. A null row goes through the
      // one-dimensional overload and comes back as an empty row, so {null, {a}} gives {{}, {a'}}.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[0][];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[][] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VWSDLImportedElements[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[] from_) {
      if (from_ == null) {
         return new VWSDLImportedElements[0];
      }
      VWSDLImportedElements[] to_ = new VWSDLImportedElements[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VWSDLImportedElements[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements[][] from_) {
      // Null rows are handled the same way as in the other direction and become empty rows.
      if (from_ == null) {
         return new VWSDLImportedElements[0][];
      }
      VWSDLImportedElements[][] to_ = new VWSDLImportedElements[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }
}
