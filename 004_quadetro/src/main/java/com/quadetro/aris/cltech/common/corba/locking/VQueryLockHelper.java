/*
 * Marshals the VQueryLock struct to and from CORBA streams and Any values and builds its
 * four-member struct TypeCode. The session id goes through DbSessionIdHelper and the two
 * identifiers through VSOIDHelper, and read, write and type() all keep one member order: session
 * id, user, group, recursion flag. The TypeCode is built on the first type() call and then reused
 * from typeCode_ by insert, extract and other callers.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.TypeCode;

public final class VQueryLockHelper
{
   private static TypeCode typeCode_;

   public static void insert(org.omg.CORBA.Any any, VQueryLock val)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, val);
      // Writing and then reading back the bytes is how the value and its TypeCode get stored in
      // the Any.
      any.read_value(out.create_input_stream(), type());
   }

   public static VQueryLock extract(org.omg.CORBA.Any any)
   {
      if( any.type().equivalent(type()) )
      {
         org.omg.CORBA.portable.InputStream in = any.create_input_stream();
         return read(in);
      }
      // Reached when the Any holds some other type.
      throw new org.omg.CORBA.BAD_OPERATION();
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];

         members[0] = new org.omg.CORBA.StructMember();
         members[0].name = "m_DbSessionID";
         members[0].type = DbSessionIdHelper.type();

         members[1] = new org.omg.CORBA.StructMember();
         members[1].name = "m_UserOID";
         members[1].type = VSOIDHelper.type();

         members[2] = new org.omg.CORBA.StructMember();
         members[2].name = "m_GroupOID";
         members[2].type = VSOIDHelper.type();

         members[3] = new org.omg.CORBA.StructMember();
         members[3].name = "m_bRecursive";
         members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

         typeCode_ = orb.create_struct_tc(id(), "VQueryLock", members);
      }
      return typeCode_;
   }

   public static String id()
   {
      return "IDL:locking/VQueryLock:1.0";
   }

   public static VQueryLock read(org.omg.CORBA.portable.InputStream in)
   {
      VQueryLock result = new VQueryLock();
      // This order must match write below and the member list in type(), or every later field is
      // misread.
      result.m_DbSessionID = DbSessionIdHelper.read( in );
      result.m_UserOID = VSOIDHelper.read( in );
      result.m_GroupOID = VSOIDHelper.read( in );
      result.m_bRecursive = in.read_boolean();
      return result;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, VQueryLock val)
   {
      DbSessionIdHelper.write( out, val.m_DbSessionID );
      VSOIDHelper.write( out, val.m_UserOID );
      VSOIDHelper.write( out, val.m_GroupOID );
      out.write_boolean(val.m_bRecursive);
   }

}
