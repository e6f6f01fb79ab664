package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The static component of the interface IConsolidationProgress 
 */
public final class IConsolidationProgressHelper
{

   /**
    * Returns the object reference passed in as a parameter typed to the
    * interface IConsolidationProgressBI.
    * Throws a BadParamException if the passed-in object is not an IAdapter.
    * @param obj The object to convert.
    * @return An IConsolidationProgressBI.
    * @exception BadParamException if the object is not an IAdapter.
    */
   public static final IConsolidationProgressBI narrow (Object obj)
   {
      // A null argument also fails this test and raises BadParamException.
      if (obj instanceof IAdapter)
      {
         // The string must match the interface's fully qualified name, since nothing checks it at
         // compile time; another result type fails the cast.
         return (IConsolidationProgressBI) ((IAdapter) obj)._narrow(
           "com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI");
      }
      else
      {
         throw new BadParamException();
      }
   }
}
