/*
 * Wraps a VObjectInfo array so it can be passed as a CORBA out or inout argument, delegating
 * streaming and type reporting to ObjectInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ObjectInfoList_tHolder implements Streamable {
   public VObjectInfo[] value = null;

   public ObjectInfoList_tHolder() {
   }

   public ObjectInfoList_tHolder(VObjectInfo[] initial) {
      this.value = initial;
   }

   /**
    * Replaces value with a freshly read array, and any previous array is dropped.
    */
   public void _read(InputStream in) {
      this.value = ObjectInfoList_tHelper.read(in);
   }

   public void _write(OutputStream _out) {
      ObjectInfoList_tHelper.write(_out, this.value);
   }

   public TypeCode _type() {
      return ObjectInfoList_tHelper.type();
   }
}
