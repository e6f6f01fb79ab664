/*
 * Holds an item-style array as a Streamable value for out and inout parameters, passing reading,
 * writing and the TypeCode to VBOItemStyleListHelper, so the list travels as a count followed by
 * the structs.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOItemStyleListHolder implements Streamable {
   public VBOItemStyle[] value;

   public VBOItemStyleListHolder() {
   }

   public VBOItemStyleListHolder(VBOItemStyle[] value) {
      this.value = value;
   }

   public void _read(InputStream stream) {
      this.value = VBOItemStyleListHelper.read(stream);
   }

   public void _write(OutputStream stream) {
      VBOItemStyleListHelper.write(stream, this.value);
   }

   public TypeCode _type() {
      return VBOItemStyleListHelper.type();
   }
}
