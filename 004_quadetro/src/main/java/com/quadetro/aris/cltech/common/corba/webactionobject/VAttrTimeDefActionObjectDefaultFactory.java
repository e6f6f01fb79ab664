/*
 * Valuetype factory that hands the stream a new VAttrTimeDefActionObjectImpl, a concrete instance
 * of the abstract type, to unmarshal into.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrTimeDefActionObjectDefaultFactory
  implements org.omg.CORBA.portable.ValueFactory
{

  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
  {
    return is.read_value(new VAttrTimeDefActionObjectImpl());
  }
} // class VAttrTimeDefActionObjectDefaultFactory
