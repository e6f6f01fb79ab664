/*
 * Unmarshals a VObjDefSearchInfo by creating an empty VObjDefSearchInfoImpl and letting the CORBA
 * input stream fill in its state.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VObjDefSearchInfoDefaultFactory implements ValueFactory {
  public VObjDefSearchInfoDefaultFactory () { }
  public java.io.Serializable read_value (InputStream in) {
    return in.read_value(new VObjDefSearchInfoImpl());
  }
}
