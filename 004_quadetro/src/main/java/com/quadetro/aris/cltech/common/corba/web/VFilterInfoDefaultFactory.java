package com.quadetro.aris.cltech.common.corba.web;

public class VFilterInfoDefaultFactory
  implements org.omg.CORBA.portable.ValueFactory  
{  
    /**
    *
    * Reads the state of a new VFilterInfoImpl from the stream.
    *
    */
  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in)
  {
    // Hands the stream an empty VFilterInfoImpl to fill from the wire.
    return in.read_value(new VFilterInfoImpl());
  }
}
