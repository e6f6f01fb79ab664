/*
 * Marshals the VLockEntryResult struct to and from CORBA streams and Any values, and describes it
 * with a TypeCode. read and write walk the seven fields in one fixed order, the same order type()
 * lists the struct members in, and hand the nested identifiers to VSOIDHelper. insert and extract
 * wrap the stream methods for Any values and both use type(), which builds the TypeCode on its
 * first call and keeps it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.TypeCode;

public final class VLockEntryResultHelper
{
   private static TypeCode typeCode_;

   public static void insert(org.omg.CORBA.Any any, VLockEntryResult val)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, val);
      // Reading the written bytes back into the Any is what stores both the value and its TypeCode
      // in it.
      any.read_value(out.create_input_stream(), type());
   }

   public static VLockEntryResult extract(org.omg.CORBA.Any any)
   {
      // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other kind
      // throws BAD_OPERATION.
      if( any.type().equivalent(type()) )
      {
         org.omg.CORBA.portable.InputStream in = any.create_input_stream();
         return read(in);
      }
      throw new org.omg.CORBA.BAD_OPERATION();
   }

   public static org.omg.CORBA.TypeCode type()
   {
      if (typeCode_ == null)
      {
         org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
         org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];

         members[0] = new org.omg.CORBA.StructMember();
         members[0].name = "m_OID";
         members[0].type = VSOIDHelper.type();

         members[1] = new org.omg.CORBA.StructMember();
         members[1].name = "m_groupOID";
         members[1].type = VSOIDHelper.type();

         members[2] = new org.omg.CORBA.StructMember();
         members[2].name = "m_Name";
         // The wstring members map to Java String and the long members to 32-bit Java int.
         members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

         members[3] = new org.omg.CORBA.StructMember();
         members[3].name = "m_ItemKind";
         members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

         members[4] = new org.omg.CORBA.StructMember();
         members[4].name = "m_ItemType";
         members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

         members[5] = new org.omg.CORBA.StructMember();
         members[5].name = "m_ErrorCode";
         members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

         members[6] = new org.omg.CORBA.StructMember();
         members[6].name = "m_ErrorMessage";
         members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

         typeCode_ = orb.create_struct_tc(id(), "VLockEntryResult", members);
      }
      return typeCode_;
   }

   public static String id()
   {
      return "IDL:locking/VLockEntryResult:1.0";
   }

   public static VLockEntryResult read(org.omg.CORBA.portable.InputStream in)
   {
      // Fields must be read in exactly the order write sends them; swapping two lines would
      // misread every field after them.
      VLockEntryResult result = new VLockEntryResult();
      result.m_OID = VSOIDHelper.read( in );
      result.m_groupOID = VSOIDHelper.read( in );
      result.m_Name = in.read_wstring();
      result.m_ItemKind = in.read_long();
      result.m_ItemType = in.read_long();
      result.m_ErrorCode = in.read_long();
      result.m_ErrorMessage = in.read_wstring();
      return result;
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, VLockEntryResult val)
   {
      VSOIDHelper.write( out, val.m_OID );
      VSOIDHelper.write( out, val.m_groupOID );
      out.write_wstring(val.m_Name);
      out.write_long(val.m_ItemKind);
      out.write_long(val.m_ItemType);
      out.write_long(val.m_ErrorCode);
      out.write_wstring(val.m_ErrorMessage);
   }

}
