/*
 * Lets the ORB unmarshal an incoming VConnectableDefInfo by giving it a new
 * VConnectableDefInfoImpl to fill from the stream.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VConnectableDefInfoDefaultFactory
  implements ValueFactory
{
  public Serializable read_value(InputStream is)
  {
    return is.read_value(new VConnectableDefInfoImpl());
  }
}
