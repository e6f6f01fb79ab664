/*
 * Wraps a VBPExportResult for CORBA out and inout parameters, delegating reading, writing and the
 * type code to VBPExportResultHelper, which alone defines the wire layout.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBPExportResultHolder implements Streamable {
   public VBPExportResult value;

   public VBPExportResultHolder() {
      // nothing
   }

   public VBPExportResultHolder(VBPExportResult a_Value) {
      super();
      value = a_Value;
   }

   public void _read(InputStream a_InputStream) {
      value = VBPExportResultHelper.read(a_InputStream);
   }

   /**
    * Set value before calling this; the helper dereferences it to write the error list first.
    */
   public void _write(OutputStream a_OutputStream) {
      VBPExportResultHelper.write(a_OutputStream, value);
   }

   public TypeCode _type() {
      return VBPExportResultHelper.type();
   }
}
