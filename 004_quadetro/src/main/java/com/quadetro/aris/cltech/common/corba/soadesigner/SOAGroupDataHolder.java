/*
 * Streamable holder for one SOAGroupData value, used for CORBA out and inout parameters; reading,
 * writing and the type code all go to SOAGroupDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for SOAGroupData values.
 */
public final class SOAGroupDataHolder
   implements Streamable
{
   public SOAGroupData value;

   public SOAGroupDataHolder()
   {
   }

   public SOAGroupDataHolder( SOAGroupData value )
   {
      this.value = value;
   }

   public void _read( InputStream is )
   {
      // Replaces value with the value read from the stream; the helper throws BAD_PARAM unless the
      // stream is a CORBA 2.3 input stream.
      value = SOAGroupDataHelper.read(is);
   }

   public void _write( OutputStream os )
   {
      SOAGroupDataHelper.write(os, value);
   }

   public TypeCode _type()
   {
      return SOAGroupDataHelper.type();
   }

} // SOAGroupDataHolder
