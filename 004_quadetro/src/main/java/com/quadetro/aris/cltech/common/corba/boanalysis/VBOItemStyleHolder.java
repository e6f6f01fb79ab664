/*
 * Wraps one item-style struct in a mutable Streamable holder, as used for out and inout
 * parameters; reading, writing and the TypeCode are all delegated to VBOItemStyleHelper, and each
 * _read replaces value.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOItemStyleHolder implements Streamable {
   public VBOItemStyle value;

   public VBOItemStyleHolder() {
   }

   public VBOItemStyleHolder(VBOItemStyle value) {
      this.value = value;
   }

   public void _read(InputStream stream) {
      this.value = VBOItemStyleHelper.read(stream);
   }

   public void _write(OutputStream stream) {
      VBOItemStyleHelper.write(stream, this.value);
   }

   public TypeCode _type() {
      return VBOItemStyleHelper.type();
   }
}
