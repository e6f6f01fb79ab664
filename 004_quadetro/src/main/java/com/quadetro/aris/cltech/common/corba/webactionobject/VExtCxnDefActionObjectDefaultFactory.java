/*
 * Value factory that unmarshals a VExtCxnDefActionObject by handing a new
 * VExtCxnDefActionObjectImpl to the stream, which fills in its state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VExtCxnDefActionObjectDefaultFactory
   implements ValueFactory  {

  public Serializable read_value (InputStream is) {
    return is.read_value(new VExtCxnDefActionObjectImpl());
  }
}
