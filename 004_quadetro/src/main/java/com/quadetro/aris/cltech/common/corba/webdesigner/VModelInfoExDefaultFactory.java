/*
 * Valuetype factory: unmarshals incoming data into a new, empty VModelInfoExImpl supplied to the
 * stream.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelInfoExDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
   public VModelInfoExDefaultFactory()
   {
      super();
   }

   public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
   {
      return is.read_value(new VModelInfoExImpl());
   }
}
