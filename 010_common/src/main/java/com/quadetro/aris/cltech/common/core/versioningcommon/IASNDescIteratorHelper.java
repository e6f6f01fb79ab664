/*
 * Converts a generic object to IASNDescIteratorBI by having an IAdapter narrow itself; any other
 * object is rejected.
 */
package com.quadetro.aris.cltech.common.core.versioningcommon;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IASNDescIteratorHelper {
   public static final IASNDescIteratorBI narrow(Object classObject) {
      // A null argument fails this instanceof test too, so it also ends in BadParamException.
      if (classObject instanceof IAdapter)
         return (IASNDescIteratorBI) ((IAdapter) classObject)._narrow("com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI");
      else
         throw new BadParamException();
   }
}
