/*
 * Access-right object that only wraps its IAccessRightRec in a context and adds no behaviour.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;

class AAccessRight extends AArisObject {
   public AAccessRight(IAccessRightRec rec, ADirectContext context) {
      super(rec, context);
   }
}
