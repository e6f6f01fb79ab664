/*
 * Unmarshals a VBOSource by having the stream fill in a new VBOSourceImpl.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBOSourceDefaultFactory implements org.omg.CORBA.portable.ValueFactory {

  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream p_IStream)
  {
    return p_IStream.read_value( new VBOSourceImpl());
  }

}
