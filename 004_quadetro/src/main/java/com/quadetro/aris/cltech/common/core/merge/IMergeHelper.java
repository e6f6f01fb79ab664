/*
 * Converts a generic object to IMergeBI by asking an IAdapter for that interface by its full name;
 * any other object, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IMergeHelper {
   public static final IMergeBI narrow(Object obj) {
      if(obj instanceof IAdapter) {
         return (IMergeBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.merge.IMergeBI");
      } else {
         throw new BadParamException();
      }
   }
}
