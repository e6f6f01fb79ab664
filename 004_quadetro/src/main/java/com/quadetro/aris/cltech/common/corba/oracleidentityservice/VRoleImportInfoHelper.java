/*
 * Marshals the three-field VRoleImportInfo struct to and from CORBA streams and Any values. type()
 * builds the struct's TypeCode on first use and caches it, and insert and extract both tag or
 * check values with it. insert goes through write and extract goes through read. read, write and
 * the member list in type() must name the fields in the same order, because the stream carries
 * only values and no field names.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for IDL struct VRoleImportInfo.
 */

public final class VRoleImportInfoHelper {

   /**
    * Null until the first type() call, then reused by every later call.
    */
   private static TypeCode typeCode_;

   /**
    * Writes the struct into a scratch stream taken from the Any, then has the Any read it back
    * under this struct's TypeCode so the Any holds both value and type.
    */
   public static void insert(Any into, VRoleImportInfo from) {
      OutputStream buffer = into.create_output_stream();
      write(buffer, from);
      into.read_value(buffer.create_input_stream(), type());
   }

   public static VRoleImportInfo extract(Any from) {
      // An Any whose TypeCode is not equivalent to this struct's is rejected with BAD_OPERATION
      // rather than misread.
      if (from.type().equivalent(type())) {
         return read(from.create_input_stream());
      }
      throw new BAD_OPERATION();
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         StructMember[] members = new StructMember[3];
         members[0] = new StructMember();
         members[0].name = "m_objectType";
         // IDL long is a 32-bit integer, matching the Java int fields it describes.
         members[0].type = orb.get_primitive_tc(TCKind.tk_long);
         members[1] = new StructMember();
         members[1].name = "m_symbolType";
         members[1].type = orb.get_primitive_tc(TCKind.tk_long);
         members[2] = new StructMember();
         members[2].name = "m_roleInfo";
         members[2].type = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHelper.type();
         typeCode_ = orb.create_struct_tc(id(), "VRoleImportInfo", members);
      }
      return typeCode_;
   }

   public static String id() {
      return "IDL:oracleidentityservice/VRoleImportInfo:1.0";
   }

   public static VRoleImportInfo read(InputStream from) {
      VRoleImportInfo value = new VRoleImportInfo();
      // The two longs come first, then the nested role info, the same order as write and the
      // member list.
      value.m_objectType = from.read_long();
      value.m_symbolType = from.read_long();
      value.m_roleInfo = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHelper.read(from);
      return value;
   }

   /**
    * value must not be null, since its fields are read directly.
    */
   public static void write(OutputStream into, VRoleImportInfo value) {
      into.write_long(value.m_objectType);
      into.write_long(value.m_symbolType);
      com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHelper.write(into, value.m_roleInfo);
   }

}
