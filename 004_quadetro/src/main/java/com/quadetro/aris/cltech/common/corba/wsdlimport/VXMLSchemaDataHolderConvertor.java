/*
 * Converts VXMLSchemaDataHolder objects between this CORBA package and the core wsdlimport
 * package, in both directions. Each single-holder overload makes a new holder and converts its
 * value through VXMLSchemaDataConvertor, so a holder with a null value maps to a new holder whose
 * value is null. The array overloads loop over the single-holder overloads, and the
 * two-dimensional overloads loop over the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

public class VXMLSchemaDataHolderConvertor {

   /**
    * A null holder gives null rather than an empty holder.
    */
   public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder convert(VXMLSchemaDataHolder from_) {
      if (from_ == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder();
      to_.value = VXMLSchemaDataConvertor.convert(from_.value);
      return to_;
   }

   public static VXMLSchemaDataHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder from_) {
      if (from_ == null) {
         return null;
      }
      VXMLSchemaDataHolder to_ = new VXMLSchemaDataHolder();
      to_.value = VXMLSchemaDataConvertor.convert(from_.value);
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[] convert(VXMLSchemaDataHolder[] from_) {
      // A null array gives a zero-length array, and null elements stay null.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[0];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[][] convert(VXMLSchemaDataHolder[][] from_) {
      // Each row passes through the one-dimensional overload, so a null row comes back as an empty
      // row: {null} gives {{}}.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[0][];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[][] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VXMLSchemaDataHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[] from_) {
      // The same rules hold from core to CORBA: a null array becomes an empty array, and a null
      // element stays null.
      if (from_ == null) {
         return new VXMLSchemaDataHolder[0];
      }
      VXMLSchemaDataHolder[] to_ = new VXMLSchemaDataHolder[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VXMLSchemaDataHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaDataHolder[][] from_) {
      if (from_ == null) {
         return new VXMLSchemaDataHolder[0][];
      }
      VXMLSchemaDataHolder[][] to_ = new VXMLSchemaDataHolder[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }
}
