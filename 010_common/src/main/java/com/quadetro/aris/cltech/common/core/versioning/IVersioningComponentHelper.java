/*
 * Converts a generic object to IVersioningComponentBI by having an IAdapter narrow itself; any
 * other object is rejected.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IVersioningComponentHelper {
   public static final IVersioningComponentBI narrow(Object classObject) {
      // The cast throws ClassCastException if _narrow returns an object of another type.
      if (classObject instanceof IAdapter)
         return (IVersioningComponentBI) ((IAdapter) classObject)._narrow("com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI");
      else
         throw new BadParamException();
   }
}
