/*
 * Converts a generic object to IVariantsErrorBI by having an IAdapter narrow itself; any other
 * object is rejected.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IVariantsErrorHelper {
   public static final IVariantsErrorBI narrow(Object classObject) {
      // A null argument fails this instanceof test too, so it also ends in BadParamException.
      if (classObject instanceof IAdapter)
         return (IVariantsErrorBI) ((IAdapter) classObject)._narrow("com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI");
      else
         throw new BadParamException();
   }
}
