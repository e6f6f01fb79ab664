/*
 * Supplies the CORBA plumbing for the matrix-source value type: its repository id, a lazily built
 * TypeCode, Any insertion and extraction, and stream read and write keyed by repository id. The
 * Holder and the Any methods depend on type(), which in turn depends on the TypeCodes of the
 * sheet-set list and of the VBOSource base.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOMatrixSourceHelper
{
   private static TypeCode typeCode_;

   public static void insert(Any any, VBOMatrixSource v)
   {
      any.insert_Value(v, type());
   }

   public static VBOMatrixSource extract(Any any)
   {
      // Extraction needs an equivalent TypeCode and a value that is null or of this type; anything
      // else raises BAD_OPERATION.
      if (any.type().equivalent(type()))
      {
         Serializable value = any.extract_Value();
         if (value == null || value instanceof VBOMatrixSource)
         {
            return (VBOMatrixSource)value;
         }
      }
      throw new BAD_OPERATION();
   }

   public static TypeCode type()
   {
      // The TypeCode is built on the first call and kept in typeCode_, so later calls return the
      // same object.
      if (typeCode_ == null)
      {
         ORB orb = ORB.init();

         ValueMember[] members = new ValueMember[1];
        members[0] = new ValueMember();
members[0].name = "m_SheetSetInsts";
members[0].type = VBOSheetIdSetInstanceIdListHelper.type();
members[0].access = 1;

         // The value TypeCode names VBOSource's TypeCode as its concrete base and declares only
         // m_SheetSetInsts as its own member.
         TypeCode overriddenTC = VBOSourceHelper.type();
         typeCode_ = orb.create_value_tc(
            id(),
            "VBOMatrixSource",
            org.omg.CORBA.VM_NONE.value,
            overriddenTC,
            members);
      }
      return typeCode_;
   }

   public static String id()
   {
      return "IDL:bomerge/VBOMatrixSource:1.0";
   }

   public static VBOMatrixSource read(InputStream in)
   {
      // Value types are read through the CORBA 2.3 read_value with a repository id, so a plain
      // stream is rejected with BAD_PARAM; write applies the same rule.
      if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      {
         throw new BAD_PARAM();
      }
      return (VBOMatrixSource)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
   }

   public static void write(OutputStream out, VBOMatrixSource v)
   {
      if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      {
         throw new BAD_PARAM();
      }
      ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(v, id());
   }
}
