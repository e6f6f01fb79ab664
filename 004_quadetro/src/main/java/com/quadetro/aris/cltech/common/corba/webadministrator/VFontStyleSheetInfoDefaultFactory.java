/*
 * Unmarshals VFontStyleSheetInfo by handing the stream a fresh VFontStyleSheetInfoImpl, which the
 * ORB fills through its _read method.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VFontStyleSheetInfoDefaultFactory
  implements ValueFactory
{
  public Serializable read_value(InputStream is)
  {
    return is.read_value(new VFontStyleSheetInfoImpl());
  }
}
