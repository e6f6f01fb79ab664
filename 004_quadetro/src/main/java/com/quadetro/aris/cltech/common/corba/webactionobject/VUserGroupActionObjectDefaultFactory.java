/*
 * Unmarshals VUserGroupActionObject values by passing a fresh VUserGroupActionObjectImpl to the
 * CORBA 2.3 stream, which reads the value's state into it.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VUserGroupActionObjectDefaultFactory implements ValueFactory
{
  public Serializable read_value( InputStream is )
  {
    return is.read_value(new VUserGroupActionObjectImpl());
  }

}
