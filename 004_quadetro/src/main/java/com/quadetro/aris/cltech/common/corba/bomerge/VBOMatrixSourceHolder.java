/*
 * Mutable Streamable wrapper that carries a matrix-source value as an out or inout argument;
 * reading, writing and the TypeCode all delegate to VBOMatrixSourceHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOMatrixSourceHolder implements org.omg.CORBA.portable.Streamable
{
   public VBOMatrixSource value;

   public VBOMatrixSourceHolder()
   {
   }
   public VBOMatrixSourceHolder(VBOMatrixSource v)
   {
      value = v;
   }
   public void _read(InputStream in)
   {
      value = VBOMatrixSourceHelper.read(in);
   }
   public void _write(OutputStream out)
   {
      VBOMatrixSourceHelper.write(out, value);
   }
   public TypeCode _type()
   {
      return VBOMatrixSourceHelper.type();
   }
}
