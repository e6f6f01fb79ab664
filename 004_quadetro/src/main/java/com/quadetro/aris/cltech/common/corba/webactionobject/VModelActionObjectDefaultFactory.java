/*
 * Value factory that unmarshals a VModelActionObject by handing the stream a fresh
 * VModelActionObjectImpl to fill through its _read.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VModelActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory 
{
  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in)
  {
    return in.read_value(new VModelActionObjectImpl());
  } // read_value

} // class VModelActionObjectDefaultFactory
