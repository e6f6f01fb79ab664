/*
 * Wraps a VConfUserDefAttr array as a CORBA Streamable so it can be passed as an out or inout
 * parameter. Reading, writing and the type code all go through ConfUserDefAttrList_tHelper, so the
 * wire format is defined there.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfUserDefAttrList_tHolder implements Streamable {
   public VConfUserDefAttr[] value;

   public ConfUserDefAttrList_tHolder() {
   }

   public ConfUserDefAttrList_tHolder(VConfUserDefAttr[] initialValue) {
      this.value = initialValue;
   }

   /**
    * Replaces the held reference with a freshly read array rather than filling the old one.
    */
   public void _read(InputStream i) {
      this.value = ConfUserDefAttrList_tHelper.read(i);
   }

   public void _write(OutputStream o) {
      ConfUserDefAttrList_tHelper.write(o, this.value);
   }

   public TypeCode _type() {
      return ConfUserDefAttrList_tHelper.type();
   }
}
