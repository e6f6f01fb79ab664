/*
 * Wraps a graphic record so its BLOB, pen, position, size, z-order and union membership can be
 * read and changed, with each setter marking the object modified afterwards. The model and union
 * are resolved through the context from IDs on the record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;

final class AGfxObj extends AArisObject implements IGfxObj {
   public AGfxObj(IGfxRec rec, ADirectContext ctx) {
      super(rec, ctx);
   }

   /**
    * The record's data field is what this class exposes as the BLOB.
    */
   public ABLOB getBLOB() {
      return ((IGfxRec)this.getData()).getData();
   }

   public APen getPen() {
      return ((IGfxRec)this.getData()).getPen();
   }

   public APosition getPosition() {
      return ((IGfxRec)this.getData()).getPosition();
   }

   public APosition getSize() {
      return ((IGfxRec)this.getData()).getSize();
   }

   public int getTypeNum() {
      return ((IGfxRec)this.getData()).getTypeNum();
   }

   public void setBLOB(ABLOB arg) {
      ((IGfxRec)this.getData()).setData(arg);
      this.addModifiedObject();
   }

   public void setPen(APen arg) {
      ((IGfxRec)this.getData()).setPen(arg);
      this.addModifiedObject();
   }

   public void setPosition(APosition arg) {
      ((IGfxRec)this.getData()).setPosition(arg);
      this.addModifiedObject();
   }

   public void setSize(APosition arg) {
      ((IGfxRec)this.getData()).setSize(arg);
      this.addModifiedObject();
   }

   public IUnion getUnion() {
      return (IUnion)this.getContext().resolveObject(((IGfxRec)this.getData()).getUnionID());
   }

   /**
    * Keeps the union's member list and the record's union ID in step. The old union, looked up
    * only if it is already loaded, drops this ID, and the new union adds it. A null argument
    * clears the ID, and an old union that is not loaded is left untouched.
    */
   public void setUnion(IUnion u) {
      AUnion oldUnion = (AUnion)this.getContext().getLoadedObject(((IGfxRec)this.getData()).getUnionID());
      if(oldUnion != null) {
         oldUnion.m_Members.removeObj(this.getID());
      }

      if(u != null) {
         ((AUnion)u).m_Members.addObj(this.getID());
         ((IGfxRec)this.getData()).setUnionID(u.getID());
      } else {
         ((IGfxRec)this.getData()).setUnionID(null);
      }

      this.addModifiedObject();
   }

   public int getZOrder() {
      return ((IGfxRec)this.getData()).getZOrder();
   }

   public void setZOrder(int arg) {
      ((IGfxRec)this.getData()).setZOrder(arg);
      this.addModifiedObject();
   }

   public IModel getModel() {
      return (IModel)this.getContext().resolveObject(((IGfxRec)this.getData()).getModelID());
   }
}
