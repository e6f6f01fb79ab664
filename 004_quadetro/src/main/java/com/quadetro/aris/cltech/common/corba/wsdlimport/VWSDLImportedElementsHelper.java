/*
 * Marshals the VWSDLImportedElements struct to and from CORBA streams and Any values, and supplies
 * its TypeCode and repository ID. read and write handle the seven sequence fields one after
 * another through VSOIDList_tHelper, and insert and extract build on them, using type() to tag and
 * check Any contents. The TypeCode is built on the first call and cached in a static field shared
 * by all callers. read, write and the member list in type() keep the same field order, because the
 * stream carries only the values, one after another.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VWSDLImportedElementsHelper {

   /**
    * Cache for type(); it stays null until the first call builds it.
    */
   static private TypeCode typeCode_ = null;

   /**
    * Writes the value into a stream obtained from the Any, then reads that stream back into the
    * Any together with this struct's TypeCode, so the Any ends up holding both the data and its
    * type.
    */
   static public void insert(Any any, VWSDLImportedElements value) {
      OutputStream output_ = any.create_output_stream();
      write(output_, value);
      any.read_value(output_.create_input_stream(), type());
   }

   static public VWSDLImportedElements extract(Any any) {
      // Only an Any whose TypeCode is equivalent to this struct's is read. Any other content
      // raises BAD_OPERATION instead of being decoded with the wrong layout.
      if (any.type().equivalent(type())) {
         return read(any.create_input_stream());
      } else {
         throw new BAD_OPERATION();
      }
   }

   static public TypeCode type() {
      if (typeCode_ == null) {
         // ORB.init() with no arguments returns the singleton ORB, which is enough for building
         // type codes.
         ORB orb_ = ORB.init();
         StructMember[] members_ = new StructMember[7];
         members_[0] = new StructMember();
         members_[0].name = "applicationSystemTypes";
         members_[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
         members_[1] = new StructMember();
         members_[1].name = "wsdlServices";
         members_[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
         members_[2] = new StructMember();
         members_[2].name = "wsdlBindings";
         members_[2].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
         members_[3] = new StructMember();
         members_[3].name = "wsdlDefinitions";
         members_[3].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
         members_[4] = new StructMember();
         members_[4].name = "wsdlMessages";
         members_[4].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
         members_[5] = new StructMember();
         members_[5].name = "wsdlPortTypes";
         members_[5].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();
         members_[6] = new StructMember();
         members_[6].name = "bpelPartnerLinkTypes";
         members_[6].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type();

         // The struct TypeCode combines the repository ID from id(), the struct name and the seven
         // members in stream order.
         typeCode_ = orb_.create_struct_tc(id(), "VWSDLImportedElements", members_);
      }
      return typeCode_;
   }

   static public String id() {
      return "IDL:wsdlimport/VWSDLImportedElements:1.0";
   }

   static public VWSDLImportedElements read(InputStream input_) {
      // Fields are read in the order write() emits them. Reordering one method without the other
      // would put every later list into the wrong field.
      VWSDLImportedElements value_ = new VWSDLImportedElements();
      value_.applicationSystemTypes = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(input_);
      value_.wsdlServices = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(input_);
      value_.wsdlBindings = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(input_);
      value_.wsdlDefinitions = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(input_);
      value_.wsdlMessages = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(input_);
      value_.wsdlPortTypes = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(input_);
      value_.bpelPartnerLinkTypes = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(input_);
      return value_;
   }

   static public void write(OutputStream output_, VWSDLImportedElements value_) {
      // value_ must not be null, because its fields are read directly. Each list is handed to
      // VSOIDList_tHelper in the order read() expects.
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(output_, value_.applicationSystemTypes);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(output_, value_.wsdlServices);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(output_, value_.wsdlBindings);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(output_, value_.wsdlDefinitions);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(output_, value_.wsdlMessages);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(output_, value_.wsdlPortTypes);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(output_, value_.bpelPartnerLinkTypes);
   }
}
