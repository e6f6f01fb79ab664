/*
 * Converts a generic object to IVersioningProgressResultBI by having an IAdapter narrow itself;
 * any other object is rejected.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IVersioningProgressResultHelper {
   public static final IVersioningProgressResultBI narrow(Object classObject) {
      // A null argument fails this instanceof test too, so it also ends in BadParamException.
      if (classObject instanceof IAdapter)
         return (IVersioningProgressResultBI) ((IAdapter) classObject)._narrow("com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI");
      else
         throw new BadParamException();
   }
}
