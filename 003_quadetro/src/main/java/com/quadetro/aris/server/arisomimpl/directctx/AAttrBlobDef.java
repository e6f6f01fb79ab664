/*
 * Attribute holding a BLOB value, which it reads from the record; on set, it writes the value and
 * registers the object as modified with its context.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;

final class AAttrBlobDef extends AAttrDef implements IAttrBlobDef {
   public AAttrBlobDef(IAttrBlobDefRec rec, ADirectContext context) {
      super(rec, context);
   }

   public ABLOB getBLOB() {
      return ((IAttrBlobDefRec)this.getData()).getBlobValue();
   }

   public void setBLOB(ABLOB blob) {
      ((IAttrBlobDefRec)this.getData()).setBlobValue(blob);
      this.addModifiedObject();
   }
}
