package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * The static component of the interface VModelTemplateFlagValidityEnum 
 */
public final class VModelTemplateFlagValidityEnumHelper
{

   /**
    * Returns the object reference passed in as a parameter typed to the
    * interface VModelTemplateFlagValidityEnumBI.
    * Throws a BadParamException if the passed-in object is not an IAdapter.
    * @param obj The object to convert.
    * @return A VModelTemplateFlagValidityEnumBI.
    * @exception BadParamException if the object is not an IAdapter.
    */
   public static final VModelTemplateFlagValidityEnumBI narrow (Object obj)
   {
      // A null argument also fails this instanceof test, so it raises BadParamException.
      if (obj instanceof IAdapter)
      {
         // The target is named by string, so moving or renaming the interface leaves this literal
         // stale; a result of another type fails the cast.
         return (VModelTemplateFlagValidityEnumBI) ((IAdapter) obj)._narrow(
           "com.quadetro.aris.cltech.common.core.configcommon.VModelTemplateFlagValidityEnumBI");
      }
      else
      {
         throw new BadParamException();
      }
   }
}
