package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The static component of the interface IConfNameStruct 
 */
public final class IConfNameStructHelper
{

   /**
    * Returns the object reference passed in as a parameter typed to the
    * interface IConfNameStructBI.
    * Throws a BadParamException if the passed-in object is not an IAdapter.
    * @param obj The object to convert.
    * @return An IConfNameStructBI.
    * @exception BadParamException if the object is not an IAdapter.
    */
   public static final IConfNameStructBI narrow (Object obj)
   {
      // A null argument also fails this test and raises BadParamException.
      if (obj instanceof IAdapter)
      {
         // The target type is named only by this string, so it must match the interface's fully
         // qualified name; another result type fails the cast.
         return (IConfNameStructBI) ((IAdapter) obj)._narrow(
           "com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI");
      }
      else
      {
         throw new BadParamException();
      }
   }
}
