/*
 * Streamable holder for one VDMSProviderProperty that gives out and inout arguments a slot to
 * fill; each Streamable method delegates to VDMSProviderPropertyHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSProviderPropertyHolder implements org.omg.CORBA.portable.Streamable
{
   /**
    * Null after the no-argument constructor until it is set or read.
    */
   public VDMSProviderProperty value;

   //------------------------------------------------------------
   // Constructors
   //------------------------------------------------------------
   public VDMSProviderPropertyHolder()
   {
   }

   public VDMSProviderPropertyHolder(VDMSProviderProperty value)
   {
      this.value = value;
   }

   //------------------------------------------------------------
   // methods inherited from Streamable
   //------------------------------------------------------------
   public void _read(org.omg.CORBA.portable.InputStream _in)
   {
      // Each read creates a new struct rather than filling the old one.
      value = VDMSProviderPropertyHelper.read(_in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream _out)
   {
      VDMSProviderPropertyHelper.write(_out,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return VDMSProviderPropertyHelper.type();
   }
}
