/*
 * Assignment object that only wraps its IAssignmentRec in a context and adds no behaviour.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;

final class AAssignement extends AArisObject {
   public AAssignement(IAssignmentRec rec, ADirectContext context) {
      super(rec, context);
   }
}
