/*
 * Builds the object model item for one stored record, bound to the direct context it is created
 * in.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.dl.IRecord;

interface IObjectFactory {
  IArisObject create(IRecord record, ADirectContext context);
}
