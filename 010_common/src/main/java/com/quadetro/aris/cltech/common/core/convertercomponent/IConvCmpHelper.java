package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The static component of the interface IConvCmp 
 */
public final class IConvCmpHelper
{

   /**
    * Returns the object reference passed in as a parameter typed to the
    * interface IConvCmpBI.
    * Throws a BadParamException if the passed-in object is not an IAdapter.
    * @param obj The object to convert.
    * @return An IConvCmpBI.
    * @exception BadParamException if the object is not an IAdapter.
    */
   public static final IConvCmpBI narrow (Object obj)
   {
      // A null argument also fails this test and raises BadParamException.
      if (obj instanceof IAdapter)
      {
         // The string must match the interface's fully qualified name; a result of another type
         // fails the cast with ClassCastException.
         return (IConvCmpBI) ((IAdapter) obj)._narrow(
           "com.quadetro.aris.cltech.common.core.convertercomponent.IConvCmpBI");
      }
      else
      {
         throw new BadParamException();
      }
   }
}
