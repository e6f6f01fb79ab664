/*
 * Attribute holding a date value, which it reads from the record; on set, it writes the value and
 * registers the object as modified with its context.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;

final class AAttrDateDef extends AAttrDef implements IAttrDateDef {
   public AAttrDateDef(IAttrDateDefRec rec, ADirectContext context) {
      super(rec, context);
   }

   public ADate getDate() {
      return ((IAttrDateDefRec)this.getData()).getDateValue();
   }

   public void setDate(ADate date) {
      ((IAttrDateDefRec)this.getData()).setDateValue(date);
      this.addModifiedObject();
   }
}
