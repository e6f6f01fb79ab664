/*
 * Value factory that unmarshals a VLangInfo by giving the stream a new VLangInfoImpl to fill,
 * since VLangInfo itself is abstract.
 */
package com.quadetro.aris.cltech.common.corba.web;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

public class VLangInfoDefaultFactory
  implements ValueFactory
{
  public Serializable read_value (InputStream is)
  {
    return is.read_value (new VLangInfoImpl ());
  }
}
