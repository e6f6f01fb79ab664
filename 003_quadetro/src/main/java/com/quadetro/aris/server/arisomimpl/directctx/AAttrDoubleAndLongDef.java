/*
 * Attribute record carrying both a double and an integer value. Each getter reads one field, and
 * each setter writes one field, leaves the other untouched and then marks the object modified.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;

final class AAttrDoubleAndLongDef extends AAttrDef implements IAttrDoubleAndLongDef {
   public AAttrDoubleAndLongDef(IAttrDoubleAndLongDefRec rec, ADirectContext context) {
      super(rec, context);
   }

   public double getDouble() {
      return ((IAttrDoubleAndLongDefRec)this.getData()).getDoubleValue();
   }

   public int getValue() {
      // Reads the record's long-value field and returns it as an int.
      return ((IAttrDoubleAndLongDefRec)this.getData()).getLongValue();
   }

   public void setDouble(double value) {
      ((IAttrDoubleAndLongDefRec)this.getData()).setDoubleValue(value);
      this.addModifiedObject();
   }

   public void setValue(int value) {
      ((IAttrDoubleAndLongDefRec)this.getData()).setLongValue(value);
      this.addModifiedObject();
   }
}
