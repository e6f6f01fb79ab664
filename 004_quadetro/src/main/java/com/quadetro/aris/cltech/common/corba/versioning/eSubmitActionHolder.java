/*
 * Streamable holder that lets an eSubmitAction be passed as an out or inout parameter, delegating
 * all marshalling to the helper.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eSubmitActionHolder implements Streamable {
   public eSubmitAction value;

   public eSubmitActionHolder() {
   }

   public eSubmitActionHolder(eSubmitAction value) {
      this.value = value;
   }

   /**
    * Replaces the held value with the one read from the stream.
    */
   public void _read(InputStream stream) {
      this.value = eSubmitActionHelper.read(stream);
   }

   public void _write(OutputStream stream) {
      eSubmitActionHelper.write(stream, this.value);
   }

   public TypeCode _type() {
      return eSubmitActionHelper.type();
   }
}
