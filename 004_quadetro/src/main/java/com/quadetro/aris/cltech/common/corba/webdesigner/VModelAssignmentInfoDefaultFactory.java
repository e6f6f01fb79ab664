package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelAssignmentInfoDefaultFactory implements org.omg.CORBA.portable.ValueFactory
{
   public VModelAssignmentInfoDefaultFactory()
   {
      super();
   }

   public java.io.Serializable read_value(org.omg.CORBA_2_3.portable.InputStream is)
   {
      // Unmarshals into a new VModelAssignmentInfoImpl, the class the convertors match exactly.
      return is.read_value(new VModelAssignmentInfoImpl());
   }
}
