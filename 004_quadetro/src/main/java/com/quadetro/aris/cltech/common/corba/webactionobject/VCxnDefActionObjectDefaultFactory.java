/*
 * Lets the ORB unmarshal this value type by reading the stream's state into a new
 * VCxnDefActionObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VCxnDefActionObjectDefaultFactory implements ValueFactory {

  public Serializable read_value(InputStream is) {
    return is.read_value(new VCxnDefActionObjectImpl());
  }

}
