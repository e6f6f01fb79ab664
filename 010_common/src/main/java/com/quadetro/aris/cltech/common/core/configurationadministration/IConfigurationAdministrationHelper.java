package com.quadetro.aris.cltech.common.core.configurationadministration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The static component of the interface IConfigurationAdministration 
 */
public final class IConfigurationAdministrationHelper
{

   /**
    * Returns the object reference passed in as a parameter typed to the
    * interface IConfigurationAdministrationBI.
    * Throws a BadParamException if the passed-in object is not an IAdapter.
    * @param obj The object to convert.
    * @return An IConfigurationAdministrationBI.
    * @exception BadParamException if the object is not an IAdapter.
    */
   public static final IConfigurationAdministrationBI narrow (Object obj)
   {
      // A null argument fails this instanceof test as well and raises BadParamException.
      if (obj instanceof IAdapter)
      {
         // The target is named only by this string, so it must track the interface's fully
         // qualified name; a result of another type fails the cast.
         return (IConfigurationAdministrationBI) ((IAdapter) obj)._narrow(
           "com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI");
      }
      else
      {
         throw new BadParamException();
      }
   }
}
