/*
 * ValueFactory that hands a new VConnectableDefActionObjectImpl to the stream, which fills it in
 * from the wire.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VConnectableDefActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
  {
      return is.read_value(new VConnectableDefActionObjectImpl());
  }
}
