/*
 * Unmarshals a VOccInfo by handing the stream a new, empty VOccInfoImpl for it to fill in.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VOccInfoDefaultFactory implements ValueFactory {
  public VOccInfoDefaultFactory () { }
  public java.io.Serializable read_value (InputStream in) {
    return in.read_value(new VOccInfoImpl());
  }
}
