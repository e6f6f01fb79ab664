/*
 * Mutable Streamable wrapper around one VRoleInfo for CORBA holder parameters; it reads, writes
 * and reports its TypeCode through VRoleInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VRoleInfoHolder implements Streamable {

   public VRoleInfo value;
   public VRoleInfoHolder() {
   }

   public VRoleInfoHolder(VRoleInfo initial) {
      value = initial;
   }

   /**
    * Swaps in a freshly read struct; the previous value object is left untouched.
    */
   public void _read(InputStream from) {
      value = VRoleInfoHelper.read(from);
   }

   public void _write(OutputStream into) {
      VRoleInfoHelper.write(into, value);
   }

   public TypeCode _type() {
      return VRoleInfoHelper.type();
   }
}
