/*
 * Wraps one VRoleImportInfo in a mutable Streamable box for CORBA holder parameters, reading,
 * writing and typing it through VRoleImportInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VRoleImportInfoHolder implements Streamable {

   public VRoleImportInfo value;
   public VRoleImportInfoHolder() {
   }

   public VRoleImportInfoHolder(VRoleImportInfo initial) {
      value = initial;
   }

   /**
    * Replaces value with a newly read struct rather than filling the existing one.
    */
   public void _read(InputStream from) {
      value = VRoleImportInfoHelper.read(from);
   }

   public void _write(OutputStream into) {
      VRoleImportInfoHelper.write(into, value);
   }

   public TypeCode _type() {
      return VRoleImportInfoHelper.type();
   }
}
