/*
 * Converts VXMLSchemaData between the CORBA struct in this package and the class of the same name
 * in the core wsdlimport package, in both directions. The single-value overloads copy the three
 * string fields as references and hand schemaDocument to IFileTransferConvertor. The array and
 * two-dimensional array overloads loop over the next lower overload. The overload is chosen by the
 * static type of the argument.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;

public class VXMLSchemaDataConvertor {

   /**
    * Null gives null. The strings are assigned, not copied, since Java strings cannot change; only
    * schemaDocument goes through a converter.
    */
   public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData convert(VXMLSchemaData from_) {
      if (from_ == null) {
         return null;
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData();
      to_.loactionURL = from_.loactionURL;
      to_.containerDocument = from_.containerDocument;
      to_.targetNamespace = from_.targetNamespace;
      to_.schemaDocument = IFileTransferConvertor.convert(from_.schemaDocument);
      return to_;
   }

   public static VXMLSchemaData convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData from_) {
      if (from_ == null) {
         return null;
      }
      VXMLSchemaData to_ = new VXMLSchemaData();
      to_.loactionURL = from_.loactionURL;
      to_.containerDocument = from_.containerDocument;
      to_.targetNamespace = from_.targetNamespace;
      to_.schemaDocument = IFileTransferConvertor.convert(from_.schemaDocument);
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] convert(VXMLSchemaData[] from_) {
      // A null array gives a zero-length array, and a null element stays null.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[0];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[][] convert(VXMLSchemaData[][] from_) {
      // Rows go through the one-dimensional overload, so a null row turns into an empty row:
      // {null, {x}} gives {{}, {x'}}.
      if (from_ == null) {
         return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[0][];
      }
      com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[][] to_ = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VXMLSchemaData[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[] from_) {
      if (from_ == null) {
         return new VXMLSchemaData[0];
      }
      VXMLSchemaData[] to_ = new VXMLSchemaData[from_.length];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }

   public static VXMLSchemaData[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaData[][] from_) {
      // The reverse direction follows the same rule: a null outer array gives zero rows, and a
      // null row gives an empty row.
      if (from_ == null) {
         return new VXMLSchemaData[0][];
      }
      VXMLSchemaData[][] to_ = new VXMLSchemaData[from_.length][];
      for (int i_ = 0; i_ < from_.length; ++i_) {
         to_[i_] = convert(from_[i_]);
      }
      return to_;
   }
}
