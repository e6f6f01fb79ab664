/*
 * Streamable wrapper around one IConfigService in the public value field, so the reference can be
 * passed back to a caller; _read replaces value and _write sends it, both through
 * IConfigServiceHelper.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IConfigServiceHolder implements Streamable {
   public IConfigService value;

   public IConfigServiceHolder() {
   }

   public IConfigServiceHolder(IConfigService initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream in) {
      this.value = IConfigServiceHelper.read(in);
   }

   public void _write(OutputStream out) {
      IConfigServiceHelper.write(out, this.value);
   }

   public TypeCode _type() {
      return IConfigServiceHelper.type();
   }
}
