/*
 * Value factory that unmarshals a VBOItemData by having the stream fill a fresh VBOItemDataImpl.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOItemDataDefaultFactory
    implements org.omg.CORBA.portable.ValueFactory
{
  public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is) {
    return is.read_value(new VBOItemDataImpl());
  }

}
