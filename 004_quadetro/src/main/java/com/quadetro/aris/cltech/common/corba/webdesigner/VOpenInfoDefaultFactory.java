package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Value factory that unmarshals VOpenInfo by letting the stream fill in a new VOpenInfoImpl.
 */
public class VOpenInfoDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
  public java.io.Serializable read_value (org.omg.CORBA_2_3.portable.InputStream is)
  {
    return is.read_value (new VOpenInfoImpl ());
  }
}
