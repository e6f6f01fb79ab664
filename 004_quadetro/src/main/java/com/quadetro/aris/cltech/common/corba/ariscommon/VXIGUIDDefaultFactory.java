/*
 * Value factory that unmarshals a VXIGUID by giving the stream a fresh VXIGUIDImpl to fill in
 * place.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VXIGUIDDefaultFactory implements ValueFactory {

  public java.io.Serializable read_value(InputStream is) {
    return is.read_value(new VXIGUIDImpl());
  }
}
