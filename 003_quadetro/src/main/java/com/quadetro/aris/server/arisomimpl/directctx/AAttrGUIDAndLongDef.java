/*
 * Attribute holding a GUID and an integer, reached through the record's generic field access at
 * index 6 for the GUID and index 7 for the integer. Access failures are logged at SEVERE and
 * absorbed, so the getters then return null or 0 instead of throwing.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.dl.DLGenericAccessException;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AAttrGUIDAndLongDef extends AAttrDef implements IAttrGUIDAndLongDef {
   public AAttrGUIDAndLongDef(IAttrGUIDAndLongDefRec rec, ADirectContext context) {
      super(rec, context);
   }

   public IGUID getGUID() {
      try {
         return AArisDatatypeExtension.getArisRecord(this.getData()).getGUID(6);
      } catch (DLGenericAccessException e) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
         return null;
      }
   }

   public int getValue() {
      try {
         // A returned 0 can therefore mean either a stored 0 or a failed read.
         return this.getData().getInt(7);
      } catch (DLGenericAccessException e) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
         return 0;
      }
   }

   public void setGUID(IGUID guid) {
      try {
         AArisDatatypeExtension.getArisRecord(this.getData()).setGUID(6, guid);
      } catch (DLGenericAccessException e) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
      }

      // Runs even when the write above threw and was logged, so the object is registered as
      // modified either way.
      this.addModifiedObject();
   }

   public void setValue(int value) {
      try {
         this.getData().setInt(7, value);
      } catch (DLGenericAccessException e) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
      }

      this.addModifiedObject();
   }
}
