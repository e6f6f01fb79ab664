/*
 * Base for attribute objects, reading the parent item, type number, type GUID and language from an
 * IAttrDefRec. The ID getters return raw IOIDs from the record. getParent and getLanguage turn
 * those IDs into objects through the context's resolveObject and cast the result.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;

class AAttrDef extends AArisObject implements IAttrDef {
   AAttrDef(IAttrDefRec rec, ADirectContext context) {
      super(rec, context);
   }

   public IHasAttr getParent() {
      // The resolved object must implement IHasAttr, or the cast fails.
      return (IHasAttr)this.getContext().resolveObject(this.getParentID());
   }

   public IOID getParentID() {
      return ((IAttrDefRec)this.getData()).getParentItemID();
   }

   public int getTypeNum() {
      return ((IAttrDefRec)this.getData()).getAttrTypeNum();
   }

   public ILanguage getLanguage() {
      return (ILanguage)this.getContext().resolveObject(((IAttrDefRec)this.getData()).getLanguageID());
   }

   public IOID getLanguageID() {
      return ((IAttrDefRec)this.getData()).getLanguageID();
   }

   public IGUID getTypeGUID() {
      return ((IAttrDefRec)this.getData()).getTypeGUID();
   }
}
