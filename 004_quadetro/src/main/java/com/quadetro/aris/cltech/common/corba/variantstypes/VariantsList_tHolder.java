package com.quadetro.aris.cltech.common.corba.variantstypes;

/**
 * Holder class for : VariantsList_t
 */ 
public final class VariantsList_tHolder
   implements org.omg.CORBA.portable.Streamable
 {

   /**
    * internal VariantsList_t value
    */
   public com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[] value = null;

   /**
    * Creates a holder
    */
   public VariantsList_tHolder()
   {
   }

   /**
    * Creates a holder
    * @param initial the initial value
    */
   public VariantsList_tHolder(com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo[] initial)
   {
      // The array is kept by reference, not copied.
      value = initial;
   }

   /**
    * Reads the data value
    * @param in The data stream
    */
   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      // Replaces the reference with a newly read array and leaves the previous array as it was.
      value = com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper.read(in);
   }

   /**
    * Writes the data value
    * @param out The data stream
    */
   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      // A null value throws NullPointerException when the helper reads its length.
      com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper.write(out, value);
   }

   /**
    * Retrieves the type code a value of VariantsList_t
    * @return the type code
    */
   public org.omg.CORBA.TypeCode _type()
   {
      return com.quadetro.aris.cltech.common.corba.variantstypes.VariantsList_tHelper.type();
   }

}
