/*
 * Session-side registry that finds loaded objects by IOID and also holds the modified-object list
 * and the pre-save callbacks registered with a session.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.ISession;

public interface IInternalSession {
   IArisObject getLoadedObject(IOID id);

   IArisObject[] getAllLoadedObjects();

   void addLoadedObject(IArisObject object);

   void addModifiedObject(IArisObject object);

   void registerPreSaveNotify(IPreSaveNotify notify);

   ISession getSession();
}
