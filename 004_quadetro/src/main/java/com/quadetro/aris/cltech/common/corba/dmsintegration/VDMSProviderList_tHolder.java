/*
 * Streamable holder for a VDMSProvider array that gives out and inout arguments a mutable slot;
 * _read, _write and _type all delegate to VDMSProviderList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSProviderList_tHolder implements org.omg.CORBA.portable.Streamable
{
   /**
    * Left null by the no-argument constructor until it is set or filled by _read.
    */
   public VDMSProvider[] value;

   //------------------------------------------------------------
   // Constructors
   //------------------------------------------------------------
   public VDMSProviderList_tHolder()
   {
   }

   public VDMSProviderList_tHolder(VDMSProvider[] value)
   {
      this.value = value;
   }

   //------------------------------------------------------------
   // methods inherited from Streamable
   //------------------------------------------------------------
   public void _read(org.omg.CORBA.portable.InputStream _in)
   {
      // Replaces value with a new array read from the stream.
      value = VDMSProviderList_tHelper.read(_in);
   }

   public void _write(org.omg.CORBA.portable.OutputStream _out)
   {
      VDMSProviderList_tHelper.write(_out,value);
   }

   public org.omg.CORBA.TypeCode _type()
   {
      return VDMSProviderList_tHelper.type();
   }
}
