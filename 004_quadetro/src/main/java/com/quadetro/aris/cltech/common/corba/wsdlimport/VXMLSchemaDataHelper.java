/*
 * Marshals VXMLSchemaData to and from CORBA streams and Any values, and supplies its TypeCode and
 * repository ID. read and write handle three wide strings and then the file-transfer reference
 * through IFileTransferHelper. insert and extract build on them, using type() to tag and check Any
 * contents. The TypeCode is built once and cached in a static field, and its member list follows
 * the same order as read and write.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VXMLSchemaDataHelper {

   static private TypeCode typeCode_ = null;

   static public void insert(Any any, VXMLSchemaData value) {
      OutputStream output_ = any.create_output_stream();
      write(output_, value);
      any.read_value(output_.create_input_stream(), type());
   }

   static public VXMLSchemaData extract(Any any) {
      // Any content whose TypeCode is not equivalent to this struct's raises BAD_OPERATION.
      if (any.type().equivalent(type())) {
         return read(any.create_input_stream());
      } else {
         throw new BAD_OPERATION();
      }
   }

   static public TypeCode type() {
      if (typeCode_ == null) {
         ORB orb_ = ORB.init();
         StructMember[] members_ = new StructMember[4];
         members_[0] = new StructMember();
         members_[0].name = "loactionURL";
         // The three string members are declared as wstring, matching read_wstring and
         // write_wstring below.
         members_[0].type = orb_.get_primitive_tc(TCKind.tk_wstring);
         members_[1] = new StructMember();
         members_[1].name = "containerDocument";
         members_[1].type = orb_.get_primitive_tc(TCKind.tk_wstring);
         members_[2] = new StructMember();
         members_[2].name = "targetNamespace";
         members_[2].type = orb_.get_primitive_tc(TCKind.tk_wstring);
         members_[3] = new StructMember();
         members_[3].name = "schemaDocument";
         members_[3].type = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.type();

         typeCode_ = orb_.create_struct_tc(id(), "VXMLSchemaData", members_);
      }
      return typeCode_;
   }

   static public String id() {
      return "IDL:wsdlimport/VXMLSchemaData:1.0";
   }

   static public VXMLSchemaData read(InputStream input_) {
      VXMLSchemaData value_ = new VXMLSchemaData();
      value_.loactionURL = input_.read_wstring();
      value_.containerDocument = input_.read_wstring();
      value_.targetNamespace = input_.read_wstring();
      value_.schemaDocument = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(input_);
      return value_;
   }

   static public void write(OutputStream output_, VXMLSchemaData value_) {
      // value_ must not be null. The order here must stay the same as in read() and in the member
      // list of type().
      output_.write_wstring(value_.loactionURL);
      output_.write_wstring(value_.containerDocument);
      output_.write_wstring(value_.targetNamespace);
      com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(output_, value_.schemaDocument);
   }
}
