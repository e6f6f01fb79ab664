/*
 * Creates incoming VItemData values as VItemDataImpl instances, handing the stream a fresh one for
 * it to fill.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VItemDataDefaultFactory
  implements ValueFactory
{
  public Serializable read_value(InputStream is)
  {
    return is.read_value(new VItemDataImpl());
  }
}
