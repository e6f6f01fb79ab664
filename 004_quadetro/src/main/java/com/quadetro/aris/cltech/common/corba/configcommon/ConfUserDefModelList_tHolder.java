/*
 * Holds a VConfUserModel array as a CORBA Streamable for out and inout parameters, passing
 * reading, writing and type lookup to ConfUserDefModelList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfUserDefModelList_tHolder implements Streamable {
   public VConfUserModel[] value;

   public ConfUserDefModelList_tHolder() {
   }

   public ConfUserDefModelList_tHolder(VConfUserModel[] initialValue) {
      this.value = initialValue;
   }

   /**
    * Reading discards the previous array reference and stores the new one.
    */
   public void _read(InputStream i) {
      this.value = ConfUserDefModelList_tHelper.read(i);
   }

   public void _write(OutputStream o) {
      ConfUserDefModelList_tHelper.write(o, this.value);
   }

   public TypeCode _type() {
      return ConfUserDefModelList_tHelper.type();
   }
}
