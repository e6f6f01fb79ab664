/*
 * Attribute with a single double value, read from the record and written back with the object
 * registered as modified in its context.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;

final class AAttrDoubleDef extends AAttrDef implements IAttrDoubleDef {
   public AAttrDoubleDef(IAttrDoubleDefRec rec, ADirectContext context) {
      super(rec, context);
   }

   public double getValue() {
      return ((IAttrDoubleDefRec)this.getData()).getDoubleValue();
   }

   public void setValue(double value) {
      ((IAttrDoubleDefRec)this.getData()).setDoubleValue(value);
      this.addModifiedObject();
   }
}
