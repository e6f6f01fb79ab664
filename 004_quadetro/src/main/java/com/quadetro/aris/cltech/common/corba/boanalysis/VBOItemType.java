/*
 * Abstract item-type value type that marshals its one integer field as a CORBA long, with TypeCode
 * and id taken from VBOItemTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VBOItemType implements StreamableValue {
   /**
    * Holds only this type's own repository id, set once in the static block and returned as the
    * same array on each call.
    */
   private static String[] _OB_truncatableIds_;
   public int m_iKind;

   public String[] _truncatable_ids() {
      return _OB_truncatableIds_;
   }

   public VBOItemType() {
   }

   public void _read(InputStream stream) {
      this.m_iKind = stream.read_long();
   }

   public void _write(OutputStream stream) {
      stream.write_long(this.m_iKind);
   }

   public TypeCode _type() {
      return VBOItemTypeHelper.type();
   }

   static {
      _OB_truncatableIds_ = new String[]{VBOItemTypeHelper.id()};
   }
}
