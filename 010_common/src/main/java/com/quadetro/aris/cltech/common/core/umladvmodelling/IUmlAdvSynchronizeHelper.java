/*
 * Converts a generic object to IUmlAdvSynchronizeBI by having an IAdapter narrow itself; any other
 * object is rejected.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IUmlAdvSynchronizeHelper {
   public static final IUmlAdvSynchronizeBI narrow(Object classObject) {
      if (classObject instanceof IAdapter)
         return (IUmlAdvSynchronizeBI) ((IAdapter) classObject)._narrow("com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI");
      else
         throw new BadParamException();
   }
}
