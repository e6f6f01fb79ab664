/*
 * Converts VWSDLImportedElementsHolder objects between this CORBA package and the core wsdlimport
 * package, in both directions. Each single-holder overload creates a new empty holder and fills
 * its value through VWSDLImportedElementsConvertor, so a holder with a null value yields a new
 * holder whose value is null. The array overloads loop over the single-holder overloads, and the
 * two-dimensional overloads loop over the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

public class VWSDLImportedElementsHolderConvertor {

   /**
    * A null holder gives null, not an empty holder. Otherwise the result is always a new holder
    * object, never the input.
    */
   public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder convert(VWSDLImportedElementsHolder from_) {
      if (from_ == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder();
      to_.value = VWSDLImportedElementsConvertor.convert(from_.value);
      return to_;
   }

   public static VWSDLImportedElementsHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder from_) {
      if (from_ == null) {
         return null;
      }
      VWSDLImportedElementsHolder to_ = new VWSDLImportedElementsHolder();
      to_.value = VWSDLImportedElementsConvertor.convert(from_.value);
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[] convert(VWSDLImportedElementsHolder[] from_) {
      // A null array gives a zero-length array, and null elements stay null in the result.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[0];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[][] convert(VWSDLImportedElementsHolder[][] from_) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {null} gives {{}}.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[][] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VWSDLImportedElementsHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[] from_) {
      // The same rules hold in the core-to-CORBA direction: a null array becomes an empty array,
      // and a null element stays null.
      if (from_ == null) {
         return new VWSDLImportedElementsHolder[0];
      }
      VWSDLImportedElementsHolder[] to_ = new VWSDLImportedElementsHolder[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VWSDLImportedElementsHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElementsHolder[][] from_) {
      if (from_ == null) {
         return new VWSDLImportedElementsHolder[0][];
      }
      VWSDLImportedElementsHolder[][] to_ = new VWSDLImportedElementsHolder[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }
}
