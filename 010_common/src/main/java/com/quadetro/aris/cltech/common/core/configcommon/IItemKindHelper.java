package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The static component of the interface IItemKind 
 */
public final class IItemKindHelper
{

   /**
    * Returns the object reference passed in as a parameter typed to the
    * interface IItemKindBI.
    * Throws a BadParamException if the passed-in object is not an IAdapter.
    * @param obj The object to convert.
    * @return An IItemKindBI.
    * @exception BadParamException if the object is not an IAdapter.
    */
   public static final IItemKindBI narrow (Object obj)
   {
      // A null argument fails this test too and raises BadParamException.
      if (obj instanceof IAdapter)
      {
         // The string must match the interface's fully qualified name; a result of another type
         // fails the cast with ClassCastException.
         return (IItemKindBI) ((IAdapter) obj)._narrow(
           "com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI");
      }
      else
      {
         throw new BadParamException();
      }
   }
}
