/*
 * Carries an IMTAdmin reference as a CORBA out or inout parameter by delegating _read, _write and
 * _type to IMTAdminHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * 
 * <b>The CORBA interface specification.</b><br>
 * <br>
 * IMTAdminHolder.
 * 
 */
public final class IMTAdminHolder implements Streamable
{
   public IMTAdmin value;

   public IMTAdminHolder()
   {
   }

   public IMTAdminHolder(IMTAdmin value)
   {
      this.value = value;
   }

   public void _read(InputStream inputstream)
   {
      // Replaces value with whatever the stream holds, which is null when a null reference was
      // written.
      value = IMTAdminHelper.read(inputstream);
   }

   public void _write(OutputStream outputstream)
   {
      IMTAdminHelper.write(outputstream, value);
   }

   public TypeCode _type()
   {
      return IMTAdminHelper.type();
   }
}
