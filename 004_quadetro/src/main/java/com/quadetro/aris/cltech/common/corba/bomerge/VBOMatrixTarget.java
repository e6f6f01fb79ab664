/*
 * Declares the matrix-target CORBA value type: a VBOTarget extended by a set-definition node id
 * and a list of dimension pairs, which are marshalled after the base fields.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VBOMatrixTarget extends com.quadetro.aris.cltech.common.corba.bomerge.VBOTarget
{
   public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_SetDefId;
   public com.quadetro.aris.cltech.common.corba.bomerge.VBODimensionPair[] m_SubCategoryIds;

   private static String[] _OB_truncatableIds_ =
   {
   		VBOMatrixTargetHelper.id()
   };

   /**
    * Only this type's own repository id is listed, and VBOMatrixTargetConvertor uses entry 0 as
    * its registry key.
    */
   public String[] _truncatable_ids() {
      return _OB_truncatableIds_;
   }

   public void _read(InputStream in)
   {
      // The base fields are read first so the stream is consumed in the order _write produces it;
      // the two fields below must also keep the same order in both methods.
      super._read(in);
      m_SetDefId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
      m_SubCategoryIds = com.quadetro.aris.cltech.common.corba.bomerge.VBODimensionPairListHelper.read(in);
   }

   public void _write(OutputStream out)
   {
      super._write(out);
      com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out, m_SetDefId);
      com.quadetro.aris.cltech.common.corba.bomerge.VBODimensionPairListHelper.write(out, m_SubCategoryIds);
   }

   public TypeCode _type()
   {
      return VBOMatrixTargetHelper.type();
   }
}
