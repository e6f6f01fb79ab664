/*
 * Wraps a VConfUserDefAttrValue array as a CORBA Streamable for out and inout parameters. All
 * marshalling and the type code are delegated to ConfUserDefAttrValueList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfUserDefAttrValueList_tHolder implements Streamable {
   public VConfUserDefAttrValue[] value;

   public ConfUserDefAttrValueList_tHolder() {
   }

   public ConfUserDefAttrValueList_tHolder(VConfUserDefAttrValue[] initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream i) {
      this.value = ConfUserDefAttrValueList_tHelper.read(i);
   }

   public void _write(OutputStream o) {
      // A null value fails here, because the helper reads the array length before it writes
      // anything.
      ConfUserDefAttrValueList_tHelper.write(o, this.value);
   }

   public TypeCode _type() {
      return ConfUserDefAttrValueList_tHelper.type();
   }
}
