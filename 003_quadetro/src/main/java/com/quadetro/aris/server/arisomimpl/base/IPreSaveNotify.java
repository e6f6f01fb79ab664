/*
 * Callback that receives object IDs before a save, returns IDs, and can be cleared.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.common.datatypes.IOID;

public interface IPreSaveNotify {
   IOID[] preSave(IOID[] ids);

   void clear();
}
