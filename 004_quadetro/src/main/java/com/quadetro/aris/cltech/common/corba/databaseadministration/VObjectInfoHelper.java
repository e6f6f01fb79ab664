/*
 * Marshals the VObjectInfo struct for CORBA. type() describes it as a struct of two UTF16String
 * members, and read and write move the fields through UTF16StringHelper. insert and extract wrap
 * that for Any values.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VObjectInfoHelper {
   private static TypeCode typeCode_ = null;

   public static void insert(Any a, VObjectInfo that) {
      OutputStream out = a.create_output_stream();
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static VObjectInfo extract(Any a) {
      // Rejects with BAD_OPERATION any Any whose type code is not equivalent to this struct's,
      // before reading anything.
      if (!a.type().equivalent(type())) {
         throw new BAD_OPERATION();
      } else {
         InputStream in = a.create_input_stream();
         return read(in);
      }
   }

   public static TypeCode type() {
      // Built once on first use and cached; the member order here must match the field order that
      // read and write use.
      if (typeCode_ == null) {
         ORB orb = ORB.init();
         StructMember[] _members0 = new StructMember[2];
         _members0[0] = new StructMember();
         _members0[0].name = "m_GroupPath";
         _members0[0].type = UTF16StringHelper.type();
         _members0[1] = new StructMember();
         _members0[1].name = "m_Name";
         _members0[1].type = UTF16StringHelper.type();
         typeCode_ = orb.create_struct_tc(id(), "VObjectInfo", _members0);
      }

      return typeCode_;
   }

   public static String id() {
      String _id = "IDL:databaseadministration/VObjectInfo:1.0";
      return _id;
   }

   public static VObjectInfo read(InputStream in) {
      VObjectInfo _result = new VObjectInfo();
      // m_GroupPath is read before m_Name, the same order write emits; swapping either side would
      // assign the fields to each other.
      _result.m_GroupPath = UTF16StringHelper.read(in);
      _result.m_Name = UTF16StringHelper.read(in);
      return _result;
   }

   public static void write(OutputStream _out, VObjectInfo _s) {
      UTF16StringHelper.write(_out, _s.m_GroupPath);
      UTF16StringHelper.write(_out, _s.m_Name);
   }
}
