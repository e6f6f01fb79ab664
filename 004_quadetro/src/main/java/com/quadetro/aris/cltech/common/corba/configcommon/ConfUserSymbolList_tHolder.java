/*
 * Carries a VConfUserSymbol array as a CORBA Streamable for out and inout parameters, with the
 * wire format and type code supplied by ConfUserSymbolList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfUserSymbolList_tHolder implements Streamable {
   public VConfUserSymbol[] value;

   public ConfUserSymbolList_tHolder() {
   }

   public ConfUserSymbolList_tHolder(VConfUserSymbol[] initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream i) {
      this.value = ConfUserSymbolList_tHelper.read(i);
   }

   public void _write(OutputStream o) {
      // Writing a holder whose value is null throws, since the helper takes the array length
      // first.
      ConfUserSymbolList_tHelper.write(o, this.value);
   }

   public TypeCode _type() {
      return ConfUserSymbolList_tHelper.type();
   }
}
