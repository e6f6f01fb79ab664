/*
 * Creates incoming VExplorerItemData values as VExplorerItemDataImpl instances by handing the
 * stream a fresh one to fill.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VExplorerItemDataDefaultFactory
  implements ValueFactory
{
  public Serializable read_value(InputStream is)
  {
    return is.read_value(new VExplorerItemDataImpl());
  }
}
