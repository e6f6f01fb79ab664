/*
 * Binds a font style node record to the direct context as a plain object with no members of its
 * own.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;

final class AFontStyleNode extends AArisObject {
   public AFontStyleNode(IFontStyleNodeRec rec, ADirectContext ctx) {
      super(rec, ctx);
   }
}
