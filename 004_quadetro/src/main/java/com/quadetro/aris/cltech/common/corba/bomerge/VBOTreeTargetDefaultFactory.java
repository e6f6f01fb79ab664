/*
 * Value factory that unmarshals a VBOTreeTarget by giving the stream a fresh VBOTreeTargetImpl to
 * fill.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;
import org.omg.CORBA_2_3.portable.InputStream;

/*
value factory definition
*/
public class VBOTreeTargetDefaultFactory implements ValueFactory
{
  public Serializable read_value(InputStream istream)
  {
    return istream.read_value(new VBOTreeTargetImpl());
  }
}
