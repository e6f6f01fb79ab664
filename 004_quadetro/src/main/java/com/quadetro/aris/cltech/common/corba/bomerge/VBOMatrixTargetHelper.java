/*
 * Supplies the CORBA plumbing for the matrix-target value type: the repository id, a cached
 * TypeCode, Any insertion and extraction, and stream read and write keyed by repository id.
 * VBOMatrixTarget and its Holder rely on id() and type(), and type() builds on the TypeCodes of
 * the node id, the dimension-pair list and the VBOTarget base.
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

public final class VBOMatrixTargetHelper
{
   private static TypeCode typeCode_;

   public static void insert(Any any, VBOMatrixTarget v)
   {
      any.insert_Value(v, type());
   }

   public static VBOMatrixTarget extract(Any any)
   {
      // Extraction succeeds only for an equivalent TypeCode holding null or a VBOMatrixTarget;
      // otherwise it raises BAD_OPERATION.
      if (any.type().equivalent(type()))
      {
         Serializable value = any.extract_Value();
         if (value == null || value instanceof VBOMatrixTarget)
         {
            return (VBOMatrixTarget)value;
         }
      }
      throw new BAD_OPERATION();
   }

   public static TypeCode type()
   {
      // Built once on the first call and cached in typeCode_; later calls skip the ORB and return
      // the stored TypeCode.
      if (typeCode_ == null)
      {
         ORB orb = ORB.init();

         // The two members are listed in the same order in which VBOMatrixTarget._write marshals
         // them.
         ValueMember[] members = new ValueMember[2];
        members[0] = new ValueMember();
members[0].name = "m_SetDefId";
members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
members[0].access = 1;
members[1] = new ValueMember();
members[1].name = "m_SubCategoryIds";
members[1].type = VBODimensionPairListHelper.type();
members[1].access = 1;

         // VBOTarget's TypeCode is named as the concrete base, matching the class hierarchy of
         // VBOMatrixTarget.
         TypeCode overriddenTC = VBOTargetHelper.type();
         typeCode_ = orb.create_value_tc(
            id(),
            "VBOMatrixTarget",
            org.omg.CORBA.VM_NONE.value,
            overriddenTC,
            members);
      }
      return typeCode_;
   }

   public static String id()
   {
      return "IDL:bomerge/VBOMatrixTarget:1.0";
   }

   public static VBOMatrixTarget read(InputStream in)
   {
      // read_value with a repository id exists only on CORBA 2.3 streams, so any other stream
      // raises BAD_PARAM; write applies the same rule.
      if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      {
         throw new BAD_PARAM();
      }
      return (VBOMatrixTarget)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
   }

   public static void write(OutputStream out, VBOMatrixTarget v)
   {
      if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      {
         throw new BAD_PARAM();
      }
      ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(v, id());
   }
}
