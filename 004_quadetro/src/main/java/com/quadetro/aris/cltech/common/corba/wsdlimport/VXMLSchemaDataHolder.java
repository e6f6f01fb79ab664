/*
 * Streamable holder that carries one VXMLSchemaData for CORBA out and inout parameters. Stream
 * reading, writing and the type code all come from VXMLSchemaDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VXMLSchemaDataHolder implements Streamable {

   public VXMLSchemaData value = null;

   public VXMLSchemaDataHolder() {

   }

   public VXMLSchemaDataHolder(VXMLSchemaData value) {
      this.value = value;
   }

   public void _read(InputStream input_) {
      value = VXMLSchemaDataHelper.read(input_);
   }

   public void _write(OutputStream output_) {
      // Writes whatever value currently holds, so value must be set before marshalling.
      VXMLSchemaDataHelper.write(output_, value);
   }

   public TypeCode _type() {
      return VXMLSchemaDataHelper.type();
   }
}
