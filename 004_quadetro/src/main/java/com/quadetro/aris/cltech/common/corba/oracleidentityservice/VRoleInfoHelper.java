/*
 * Marshals the VRoleInfo struct, a node id followed by LDAP info, to and from CORBA streams and
 * Any values. type() builds the TypeCode on first use from the nested helpers' TypeCodes and
 * caches it. insert uses write and extract uses read, and both tag or check the Any with that
 * TypeCode. read, write and type() must keep the same field order, because only values travel on
 * the stream.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for IDL struct VRoleInfo.
 */

public final class VRoleInfoHelper {

   /**
    * Set on the first type() call; it embeds the VNodeIdHelper and VLDAPInfoHelper TypeCodes it
    * was built from.
    */
   private static TypeCode typeCode_;

   /**
    * Round-trips the struct through the Any's own output stream so the Any ends up holding it
    * under this struct's TypeCode.
    */
   public static void insert(Any into, VRoleInfo from) {
      OutputStream buffer = into.create_output_stream();
      write(buffer, from);
      into.read_value(buffer.create_input_stream(), type());
   }

   public static VRoleInfo extract(Any from) {
      // An Any of any other type is rejected with BAD_OPERATION.
      if (from.type().equivalent(type())) {
         return read(from.create_input_stream());
      }
      throw new BAD_OPERATION();
   }

   public static TypeCode type() {
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         StructMember[] members = new StructMember[2];
         members[0] = new StructMember();
         members[0].name = "m_role";
         members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
         members[1] = new StructMember();
         members[1].name = "m_roleInfo";
         members[1].type = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHelper.type();
         typeCode_ = orb.create_struct_tc(id(), "VRoleInfo", members);
      }
      return typeCode_;
   }

   public static String id() {
      return "IDL:oracleidentityservice/VRoleInfo:1.0";
   }

   public static VRoleInfo read(InputStream from) {
      VRoleInfo value = new VRoleInfo();
      value.m_role = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(from);
      value.m_roleInfo = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHelper.read(from);
      return value;
   }

   /**
    * value must not be null; its nested fields are handed to the nested helpers as they are.
    */
   public static void write(OutputStream into, VRoleInfo value) {
      com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(into, value.m_role);
      com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHelper.write(into, value.m_roleInfo);
   }

}
