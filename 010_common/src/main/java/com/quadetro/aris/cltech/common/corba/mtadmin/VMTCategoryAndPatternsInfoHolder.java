/*
 * Streamable wrapper that lets a VMTCategoryAndPatternsInfo travel as a CORBA out or inout
 * parameter. _read replaces value with a freshly read struct, _write sends value through the
 * helper, and _type reports the helper's struct TypeCode.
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
 * VMTCategoryAndPatternsInfoHolder.
 * 
 */
public final class VMTCategoryAndPatternsInfoHolder implements Streamable
{
   /**
    * Public and mutable; the no-argument constructor leaves it null until it is set or read.
    */
   public VMTCategoryAndPatternsInfo value;

   public VMTCategoryAndPatternsInfoHolder()
   {
   }

   public VMTCategoryAndPatternsInfoHolder(VMTCategoryAndPatternsInfo value)
   {
      this.value = value;
   }

   public void _read(InputStream inputstream)
   {
      value = VMTCategoryAndPatternsInfoHelper.read(inputstream);
   }

   public void _write(OutputStream outputstream)
   {
      VMTCategoryAndPatternsInfoHelper.write(outputstream, value);
   }

   public TypeCode _type()
   {
      return VMTCategoryAndPatternsInfoHelper.type();
   }
}
