/*
 * Exposes a stored relation-occurrence record as an external connection occurrence. Getters read
 * layout values such as flags, hints, pen, z-order and points straight from the record, and each
 * setter writes the record and then calls addModifiedObject. The linked definition, model, source
 * and target are stored as IDs and turned into objects through the context's resolveObject on each
 * call. The generic connection-base accessors forward to the ext-connection lists inherited from
 * the connectable base.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;

final class AExtCxnOcc extends AConnectableOcc implements IExtCxnOcc {
   IOID getDefinitionID() {
      return ((IRelationOccRec)this.getData()).getDefinitionID();
   }

   IOID getModelID() {
      return ((IRelationOccRec)this.getData()).getModelID();
   }

   /**
    * This occurrence is itself connectable, so the constructor installs its own relations for ext
    * connections that have it as source and as target, after super has attached the record and
    * context.
    */
   public AExtCxnOcc(IRelationOccRec rec, ADirectContext ctx) {
      super(rec, ctx);
      this.m_OutgoingExtCxns = new ARelationExtCxnOccSourceExtCxns(this);
      this.m_IncomingExtCxns = new ARelationExtCxnOccTargetExtCxns(this);
   }

   public IDefinition getDefinition() {
      return (IDefinition)this.getContext().resolveObject(((IRelationOccRec)this.getData()).getDefinitionID());
   }

   public IModel getModel() {
      return (IModel)this.getContext().resolveObject(this.getModelID());
   }

   public int getFlags() {
      return ((IRelationOccRec)this.getData()).getFlags();
   }

   public int getHints() {
      return ((IRelationOccRec)this.getData()).getHints();
   }

   public APen getPen() {
      return ((IRelationOccRec)this.getData()).getPen();
   }

   /**
    * Every setter here follows the record write with addModifiedObject, keeping the context's set
    * of modified objects in step with the record.
    */
   public void setFlags(int Flags) {
      ((IRelationOccRec)this.getData()).setFlags(Flags);
      this.addModifiedObject();
   }

   public void setHints(int Hints) {
      ((IRelationOccRec)this.getData()).setHints(Hints);
      this.addModifiedObject();
   }

   public void setPen(APen pen) {
      ((IRelationOccRec)this.getData()).setPen(pen);
      this.addModifiedObject();
   }

   public int getZOrder() {
      return ((IRelationOccRec)this.getData()).getZOrder();
   }

   public void setZOrder(int ZOrder) {
      ((IRelationOccRec)this.getData()).setZOrder(ZOrder);
      this.addModifiedObject();
   }

   public APosition[] getPoints() {
      return ((IRelationOccRec)this.getData()).getPoints();
   }

   /**
    * Resolves the from-connectable ID through the context on every call. getSourceID below returns
    * the same ID without the lookup, and getTarget mirrors this for the to-connectable ID.
    */
   public IConnectableOcc getSource() {
      return (IConnectableOcc)this.getContext().resolveObject(this.getSourceID());
   }

   IOID getSourceID() {
      return ((IRelationOccRec)this.getData()).getFromConnectableID();
   }

   public IConnectableOcc getTarget() {
      return (IConnectableOcc)this.getContext().resolveObject(this.getTargetID());
   }

   IOID getTargetID() {
      return ((IRelationOccRec)this.getData()).getToConnectableID();
   }

   public void setPoints(APosition[] positions) {
      ((IRelationOccRec)this.getData()).setPoints(positions);
      this.addModifiedObject();
   }

   /**
    * The cxn-base accessors and getSourceObj/getTargetObj are aliases that meet the base
    * connection interface through this class's ext-connection and endpoint methods.
    */
   public ICxnOccBase[] getCxnBases() {
      return this.getExtCxns();
   }

   public ICxnOccBase[] getIncomingCxnBases() {
      return this.getIncomingExtCxns();
   }

   public ICxnOccBase[] getOutgoingCxnBases() {
      return this.getOutgoingExtCxns();
   }

   public IConnectableOcc getSourceObj() {
      return this.getSource();
   }

   public IConnectableOcc getTargetObj() {
      return this.getTarget();
   }
}
