/*
 * Value factory that unmarshals a VOccActionObject by letting the stream fill a fresh
 * VOccActionObjectImpl, since the abstract type cannot be instantiated.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VOccActionObjectDefaultFactory
    implements org.omg.CORBA.portable.ValueFactory 
{

  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
  {
    return is.read_value(new VOccActionObjectImpl());
  }
  
}
