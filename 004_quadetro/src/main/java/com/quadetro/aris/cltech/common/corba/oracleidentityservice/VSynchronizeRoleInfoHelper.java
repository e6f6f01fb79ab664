/*
 * Marshals the VSynchronizeRoleInfo struct, two role lists in a fixed order, to and from CORBA
 * streams and Any values. type() builds the struct TypeCode on first use from
 * RoleInfoList_tHelper's TypeCode and caches it. insert and extract depend on that TypeCode, with
 * insert using write and extract using read. Both lists are encoded and decoded by
 * RoleInfoList_tHelper.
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
 * Helper for IDL struct VSynchronizeRoleInfo.
 */

public final class VSynchronizeRoleInfoHelper {

   /**
    * Null until the first type() call, then reused.
    */
   private static TypeCode typeCode_;

   /**
    * Writes the struct into the Any's scratch stream and reads it back under this struct's
    * TypeCode, so the Any holds both value and type.
    */
   public static void insert(Any into, VSynchronizeRoleInfo from) {
      OutputStream buffer = into.create_output_stream();
      write(buffer, from);
      into.read_value(buffer.create_input_stream(), type());
   }

   public static VSynchronizeRoleInfo extract(Any from) {
      // Only an Any with an equivalent TypeCode is read; any other raises BAD_OPERATION.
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
         members[0].name = "m_deletedRoles";
         // Both members share the list TypeCode from RoleInfoList_tHelper, since both fields are
         // arrays of VRoleInfo.
         members[0].type =  com.quadetro.aris.cltech.common.corba.oracleidentityservice.RoleInfoList_tHelper.type();
         members[1] = new StructMember();
         members[1].name = "m_changedRoles";
         members[1].type =  com.quadetro.aris.cltech.common.corba.oracleidentityservice.RoleInfoList_tHelper.type();
         typeCode_ = orb.create_struct_tc(id(), "VSynchronizeRoleInfo", members);
      }
      return typeCode_;
   }

   public static String id() {
      return "IDL:oracleidentityservice/VSynchronizeRoleInfo:1.0";
   }

   public static VSynchronizeRoleInfo read(InputStream from) {
      VSynchronizeRoleInfo value = new VSynchronizeRoleInfo();
      // Deleted roles are read first and changed roles second; since both have the same type,
      // swapping the order in only read or only write would silently exchange the lists.
      value.m_deletedRoles = com.quadetro.aris.cltech.common.corba.oracleidentityservice.RoleInfoList_tHelper.read(from);
      value.m_changedRoles = com.quadetro.aris.cltech.common.corba.oracleidentityservice.RoleInfoList_tHelper.read(from);
      return value;
   }

   /**
    * value must not be null; its two lists are handed to RoleInfoList_tHelper as they are.
    */
   public static void write(OutputStream into, VSynchronizeRoleInfo value) {
       com.quadetro.aris.cltech.common.corba.oracleidentityservice.RoleInfoList_tHelper.write(into, value.m_deletedRoles);
       com.quadetro.aris.cltech.common.corba.oracleidentityservice.RoleInfoList_tHelper.write(into, value.m_changedRoles);
   }

}
