/*
 * Carries a single VObjectInfo as a CORBA out or inout argument, streaming it through
 * VObjectInfoHelper and reporting that helper's type code.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VObjectInfoHolder implements Streamable {
   public VObjectInfo value = null;

   public VObjectInfoHolder() {
   }

   public VObjectInfoHolder(VObjectInfo initial) {
      this.value = initial;
   }

   /**
    * Overwrites value with a new struct read from the stream.
    */
   public void _read(InputStream in) {
      this.value = VObjectInfoHelper.read(in);
   }

   public void _write(OutputStream _out) {
      VObjectInfoHelper.write(_out, this.value);
   }

   public TypeCode _type() {
      return VObjectInfoHelper.type();
   }
}
