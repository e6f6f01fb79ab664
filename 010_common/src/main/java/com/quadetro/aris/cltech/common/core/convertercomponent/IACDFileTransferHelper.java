package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The static component of the interface IACDFileTransfer 
 */
public final class IACDFileTransferHelper
{

   /**
    * Returns the object reference passed in as a parameter typed to the
    * interface IACDFileTransferBI.
    * Throws a BadParamException if the passed-in object is not an IAdapter.
    * @param obj The object to convert.
    * @return An IACDFileTransferBI.
    * @exception BadParamException if the object is not an IAdapter.
    */
   public static final IACDFileTransferBI narrow (Object obj)
   {
      // A null argument fails this instanceof test too and raises BadParamException.
      if (obj instanceof IAdapter)
      {
         // The target is named only by this string, so it must track the interface's fully
         // qualified name; a result of another type fails the cast.
         return (IACDFileTransferBI) ((IAdapter) obj)._narrow(
           "com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferBI");
      }
      else
      {
         throw new BadParamException();
      }
   }
}
