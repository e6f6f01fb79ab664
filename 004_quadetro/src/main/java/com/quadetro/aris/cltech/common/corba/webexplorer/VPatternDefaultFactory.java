/*
 * Unmarshals a VPattern value by letting the stream fill a fresh VPatternImpl.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VPatternDefaultFactory implements ValueFactory {
  public Serializable read_value(InputStream stream) {
    return stream.read_value(new VPatternImpl());
  }
}
