/*
 * Value factory that unmarshals VGfxOccActionObject values by having the stream fill a fresh
 * VGfxOccActionObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VGfxOccActionObjectDefaultFactory implements ValueFactory {
  public Serializable read_value(InputStream is) {
    return is.read_value(new VGfxOccActionObjectImpl());
  }
}
