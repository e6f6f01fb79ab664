/*
 * Converts a generic object to IUmlAdvCopyProgressBI by having an IAdapter narrow itself; any
 * other object is rejected.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IUmlAdvCopyProgressHelper {
   public static final IUmlAdvCopyProgressBI narrow(Object classObject) {
      // A null argument fails this instanceof test too, so it also ends in BadParamException.
      if (classObject instanceof IAdapter)
         return (IUmlAdvCopyProgressBI) ((IAdapter) classObject)._narrow("com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvCopyProgressBI");
      else
         throw new BadParamException();
   }
}
