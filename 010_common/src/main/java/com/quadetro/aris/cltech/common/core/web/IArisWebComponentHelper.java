/*
 * Converts a generic object to IArisWebComponentBI by having an IAdapter narrow itself; any other
 * object is rejected.
 */
package com.quadetro.aris.cltech.common.core.web;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IArisWebComponentHelper {
   public static final IArisWebComponentBI narrow(Object classObject) {
      // The cast throws ClassCastException if _narrow returns an object of another type.
      if (classObject instanceof IAdapter)
         return (IArisWebComponentBI) ((IAdapter) classObject)._narrow("com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI");
      else
         throw new BadParamException();
   }
}
