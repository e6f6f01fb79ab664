/*
 * Unmarshals a VComObjDefActionObject by passing a new, empty Impl instance to the stream to fill.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VComObjDefActionObjectDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
   public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
   {
      return is.read_value(new VComObjDefActionObjectImpl());
   }
}
