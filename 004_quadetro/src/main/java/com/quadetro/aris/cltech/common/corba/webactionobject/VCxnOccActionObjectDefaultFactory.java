/*
 * Unmarshals an incoming value by reading its state into a new VCxnOccActionObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VCxnOccActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory {

  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
    return is.read_value(new VCxnOccActionObjectImpl());
  }
}
