package com.quadetro.aris.cltech.common.corba.variantstypes;

/**
 * Holder class for : VariantType
 */ 
public final class VariantTypeHolder
   implements org.omg.CORBA.portable.Streamable
 {

   /**
    * internal VariantType value
    */
   public com.quadetro.aris.cltech.common.corba.variantstypes.VariantType value = null;

   /**
    * Creates a holder
    */
   public VariantTypeHolder()
   {
   }

   /**
    * Creates a holder
    * @param initial the initial value
    */
   public VariantTypeHolder(com.quadetro.aris.cltech.common.corba.variantstypes.VariantType initial)
   {
      // The reference is kept as given. A null value is allowed here, but _write then throws
      // NullPointerException in the helper.
      value = initial;
   }

   /**
    * Reads the data value
    * @param in The data stream
    */
   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      // Replaces the current value with the one decoded from the stream.
      value = com.quadetro.aris.cltech.common.corba.variantstypes.VariantTypeHelper.read(in);
   }

   /**
    * Writes the data value
    * @param out The data stream
    */
   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      com.quadetro.aris.cltech.common.corba.variantstypes.VariantTypeHelper.write(out, value);
   }

   /**
    * Retrieves the type code a value of {@link com.quadetro.aris.cltech.common.corba.variantstypes.VariantType}
    * @return the type code
    */
   public org.omg.CORBA.TypeCode _type()
   {
      // Uses the helper's cached type code, so holder and helper always report the same type.
      return com.quadetro.aris.cltech.common.corba.variantstypes.VariantTypeHelper.type();
   }

}
