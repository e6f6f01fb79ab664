/*
 * Streamable holder that carries one VWSDLImportedElements value for CORBA out and inout
 * parameters. Reading, writing and the type code are all delegated to VWSDLImportedElementsHelper.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VWSDLImportedElementsHolder implements Streamable {

   public VWSDLImportedElements value = null;

   public VWSDLImportedElementsHolder() {

   }

   public VWSDLImportedElementsHolder(VWSDLImportedElements value) {
      this.value = value;
   }

   public void _read(InputStream input_) {
      // Replaces the held value with a newly decoded struct.
      value = VWSDLImportedElementsHelper.read(input_);
   }

   public void _write(OutputStream output_) {
      VWSDLImportedElementsHelper.write(output_, value);
   }

   public TypeCode _type() {
      return VWSDLImportedElementsHelper.type();
   }
}
