/*
 * Valuetype factory: hands a fresh empty VModelInfoImpl to the stream, which unmarshals the
 * incoming state into it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelInfoDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
   public VModelInfoDefaultFactory()
   {
      super();
   }

   public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
   {
      return is.read_value(new VModelInfoImpl());
   }
}
