/*
 * Presents a delegate object occurrence through the context layer. Read calls forward to the
 * delegate, and each related object or list it returns is passed through
 * AContextHelper.createFilteredWrapper, so callers receive context wrappers. Mutators and create
 * methods first unwrap wrapper arguments to their delegates and forward the call. They then
 * register the changed or new ID as touchable for the occurrence's model. Embedding is kept in
 * unions: a union with flag bit 1 groups a parent occurrence (bit 16, or else the largest member)
 * with its embedded occurrences, and setEmbeddingParent and the embedding queries read and rewrite
 * that structure.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.utils.AFlagHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AObjOcc extends AArisObject implements IObjOcc {
   /**
    * Shared zero-length result that getEmbeddedObjOccs returns when this occurrence is not an
    * embedding parent, so callers get an empty array rather than null.
    */
   private static final IObjOcc[] EMPTY = new IObjOcc[0];
   /**
    * Same role for getEmbeddedCxnOccs when this occurrence is not an embedding parent.
    */
   private static final ICxnOcc[] EMPTY_CXNOCCS = new ICxnOcc[0];

   public AObjOcc(IArisObject object, AArisContext context) {
      super(object, context);
   }

   @Override
   public Object getExtension(String name) {
      // Only the name "embeddedOcc" is handled here, and it builds a new AEmbeddedOcc on every
      // call; every other name goes to the superclass.
      return "embeddedOcc".equals(name) ? new AEmbeddedOcc(this) : super.getExtension(name);
   }

   public ICxnOcc createCxnOcc(ICxnDef def, IObjOcc occ) throws AAOMException {
      // The casts require both arguments to be wrappers of this layer (ACxnDef and AObjOcc);
      // anything else throws ClassCastException. The ID registered as touched is the new
      // connection's, not this occurrence's.
      ICxnOcc cxnOcc = (ICxnOcc)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().createCxnOcc(((ACxnDef)def).getMyDelegate(), ((AObjOcc)occ).getMyDelegate()));
      this.getContext().registerTouchable((AModel)this.getModel(), cxnOcc.getID());
      return cxnOcc;
   }

   public ABrush getBrush() {
      return this.getMyDelegate().getBrush();
   }

   public IObjOcc[] getBusinessOccs() {
      // The delegate list is filtered and wrapped before conversion, so the array length is what
      // the context lets through, not the raw delegate count.
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getBusinessOccs());
      return (IObjOcc[])list.toArray(new IObjOcc[list.size()]);
   }

   public IGUID getSymbolGUID() {
      return this.getMyDelegate().getSymbolGUID();
   }

   public int getSymbolNum() {
      return this.getMyDelegate().getSymbolNum();
   }

   public IObjOcc getOriginalOcc() {
      return (IObjOcc)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getOriginalOcc());
   }

   public APosition getPosition() {
      return this.getMyDelegate().getPosition();
   }

   public APosition getSize() {
      return this.getMyDelegate().getSize();
   }

   public ICxnOcc[] getOutgoingCxns() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getOutgoingCxns());
      return (ICxnOcc[])list.toArray(new ICxnOcc[list.size()]);
   }

   public ICxnOcc[] getIncomingCxns() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getIncomingCxns());
      return (ICxnOcc[])list.toArray(new ICxnOcc[list.size()]);
   }

   public ICxnOcc[] getCxns() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getCxns());
      return (ICxnOcc[])list.toArray(new ICxnOcc[list.size()]);
   }

   public ICxnOccBase[] getCxnBases() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getCxnBases());
      return (ICxnOccBase[])list.toArray(new ICxnOccBase[list.size()]);
   }

   public IExtCxnOcc[] getExtCxns() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getExtCxns());
      return (IExtCxnOcc[])list.toArray(new IExtCxnOcc[list.size()]);
   }

   public ICxnOccBase[] getIncomingCxnBases() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getIncomingCxnBases());
      return (ICxnOccBase[])list.toArray(new ICxnOccBase[list.size()]);
   }

   public ICxnOccBase[] getOutgoingCxnBases() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getOutgoingCxnBases());
      return (ICxnOccBase[])list.toArray(new ICxnOccBase[list.size()]);
   }

   public void setBrush(ABrush brush) throws AAOMException {
      this.getMyDelegate().setBrush(brush);
      // Registration follows the delegate call, so if the delegate throws, nothing is marked as
      // touched.
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setSymbolGUID(IGUID guid) throws AAOMException {
      this.getMyDelegate().setSymbolGUID(guid);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setSymbolNum(int symbolNum) throws AAOMException {
      this.getMyDelegate().setSymbolNum(symbolNum);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setOriginalOcc(IObjOcc occ) throws AAOMException {
      // Null is passed through so the original-occurrence link can be cleared; a non-null argument
      // must be an AObjOcc wrapper.
      IObjOcc delegateOcc = occ != null ? ((AObjOcc)occ).getMyDelegate() : null;
      this.getMyDelegate().setOriginalOcc(delegateOcc);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setPosition(APosition position) throws AAOMException {
      this.getMyDelegate().setPosition(position);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setSize(APosition size) throws AAOMException {
      this.getMyDelegate().setSize(size);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public IExtCxnOcc createExtCxnOcc(IExtCxnDef def, IConnectableOcc occ) throws AAOMException {
      // The target may be any connectable occurrence wrapper; it is unwrapped with the generic
      // getDelegate and then cast to IConnectableOcc.
      IExtCxnOcc extCxnOcc = (IExtCxnOcc)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().createExtCxnOcc(((AExtCxnDef)def).getMyDelegate(), (IConnectableOcc)((AArisObject)occ).getDelegate()));
      this.getContext().registerTouchable((AModel)this.getModel(), extCxnOcc.getID());
      return extCxnOcc;
   }

   public int getFlags() {
      return this.getMyDelegate().getFlags();
   }

   public int getHints() {
      return this.getMyDelegate().getHints();
   }

   public APen getPen() {
      return this.getMyDelegate().getPen();
   }

   public IExtCxnOcc[] getOutgoingExtCxns() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getOutgoingExtCxns());
      return (IExtCxnOcc[])list.toArray(new IExtCxnOcc[list.size()]);
   }

   public IExtCxnOcc[] getIncomingExtCxns() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getIncomingExtCxns());
      return (IExtCxnOcc[])list.toArray(new IExtCxnOcc[list.size()]);
   }

   public void setFlags(int flags) throws AAOMException {
      this.getMyDelegate().setFlags(flags);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setHints(int hints) throws AAOMException {
      this.getMyDelegate().setHints(hints);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setPen(APen pen) throws AAOMException {
      this.getMyDelegate().setPen(pen);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public IAttrOcc createAttrOcc(int attrType) throws AAOMException {
      IAttrOcc attrOcc = (IAttrOcc)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().createAttrOcc(attrType));
      this.getContext().registerTouchable((AModel)this.getModel(), attrOcc.getID());
      return attrOcc;
   }

   public IAttrOcc createAttrOcc(int attrType, IGUID guid) throws AAOMException {
      IAttrOcc attrOcc = (IAttrOcc)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().createAttrOcc(attrType, guid));
      this.getContext().registerTouchable((AModel)this.getModel(), attrOcc.getID());
      return attrOcc;
   }

   public IAttrOcc[] getAttrOccs() {
      List list = AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getAttrOccs());
      return (IAttrOcc[])list.toArray(new IAttrOcc[list.size()]);
   }

   public IDefinition getDefinition() {
      return (IDefinition)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getDefinition());
   }

   public IModel getModel() {
      return (IModel)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getModel());
   }

   public IUnion getUnion() {
      return (IUnion)AContextHelper.createFilteredWrapper(this.getContext(), this.getMyDelegate().getUnion());
   }

   public void setUnion(IUnion union) throws AAOMException {
      // Null clears the union; a non-null argument must be an AUnion wrapper so its delegate can
      // be handed down.
      IUnion delegateUnion = union != null ? ((AUnion)union).getMyDelegate() : null;
      this.getMyDelegate().setUnion(delegateUnion);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setZOrder(int zOrder) throws AAOMException {
      this.getMyDelegate().setZOrder(zOrder);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public int getZOrder() {
      return this.getMyDelegate().getZOrder();
   }

   public IGUID getExternalGUID() {
      return this.getMyDelegate().getExternalGUID();
   }

   public void setExternalGUID(IGUID guid) throws AAOMException {
      this.getMyDelegate().setExternalGUID(guid);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public int getSequenceNumber() {
      return this.getMyDelegate().getSequenceNumber();
   }

   public void setSequenceNumber(int sequenceNumber) throws AAOMException {
      this.getMyDelegate().setSequenceNumber(sequenceNumber);
      this.getContext().registerTouchable((AModel)this.getModel(), this.getID());
   }

   public void setEmbeddingParent(IObjOcc occ) throws AAOMException {
      // The current parent is read before anything changes. It is used both to detect a no-op and
      // to clean up the old parent afterwards.
      IObjOcc embeddingParent = this.getEmbeddingParent();
      // Nothing happens when the new parent equals the current one by ID, or when both are null.
      // So, past this check, a null occ implies embeddingParent is non-null.
      if ((embeddingParent == null || occ == null || !embeddingParent.getID().equals(occ.getID())) && embeddingParent != occ) {
         if (embeddingParent != null) {
            // Before leaving the old parent, connections between this occurrence and the old
            // parent that carry bit 16 lose their embedding bits.
            ICxnOcc[] cxns = this.getCxns();

            for(int i = 0; i < cxns.length; ++i) {
               ICxnOcc cxn = cxns[i];
               if ((cxn.getFlags() & 16) != 0 && (cxn.getSource().getID().equals(embeddingParent.getID()) || cxn.getTarget().getID().equals(embeddingParent.getID()))) {
                  // -17 is ~16 and -3 is ~2, so the two calls clear bits 16 and 2 and keep the
                  // others; flags 19 (16+2+1) end as 1.
                  cxn.setFlags(cxn.getFlags() & -17);
                  cxn.setFlags(cxn.getFlags() & -3);
               }
            }
         }

         IUnion union;
         if (occ == null) {
            // When this occurrence is itself an embedding parent, its own embedding union is
            // detached from the outer union. Its embedded children therefore leave together with
            // it instead of staying behind.
            if (this.isEmbeddingParent(this)) {
               this.getUnion().setUnion(null);
            } else {
               this.setUnion(null);
            }

            // dissolve the parent's embedding union once its last embedded occurrence is gone
            if (embeddingParent.getEmbeddedObjOccs().length == 0) {
               union = embeddingParent.getUnion();
               IUnion outerUnion = union.getUnion();
               // -2 clears bit 1, so the union stops counting as an embedding union before
               // deletion. The former parent then loses bit 16 and rejoins the union that enclosed
               // the deleted one, which may be null.
               union.setFlags(union.getFlags() & -2);
               union.delete();
               embeddingParent.setFlags(embeddingParent.getFlags() & -17);
               embeddingParent.setUnion(outerUnion);
            }

         } else {
            if (!this.isEmbeddingParent(occ)) {
               // A new parent without an embedding union gets one in its own model. The union is
               // marked with bit 1 and nested inside the parent's previous union, and the parent
               // moves into it and receives bit 16, so isEmbeddingParent(occ) now holds.
               union = occ.getModel().createUnion();
               union.setFlags(1);
               union.setUnion(occ.getUnion());
               occ.setUnion(union);
               occ.setFlags(occ.getFlags() | 16);
            }

            // Mirrors the detach branch: a nested parent moves its whole union under the new
            // parent's union, while a plain occurrence joins that union directly.
            if (this.isEmbeddingParent(this)) {
               this.getUnion().setUnion(occ.getUnion());
            } else {
               this.setUnion(occ.getUnion());
            }

         }
      }
   }

   /**
    * True only if the occurrence's union carries bit 1 and either the occurrence has bit 16 or it
    * is the largest object occurrence among the union's direct members. An unmarked parent is
    * therefore still recognised by size.
    */
   private boolean isEmbeddingParent(IObjOcc occ) {
      if (occ.getUnion() != null && (occ.getUnion().getFlags() & 1) != 0) {
         if ((occ.getFlags() & 16) != 0) {
            return true;
         } else {
            IObjOcc largest = this.getLargest(occ.getUnion().getMembers());
            return largest != null && largest.getID().equals(occ.getID());
         }
      } else {
         return false;
      }
   }

   public IObjOcc getEmbeddingParent() {
      if (this.isEmbeddingParent(this)) {
         // For a nested parent, the enclosing parent sits one union level up, and that outer union
         // must also carry bit 1; otherwise there is no parent.
         IUnion union = this.getUnion().getUnion();
         return union != null && (union.getFlags() & 1) != 0 ? this.getEmbeddedObjOcc(union) : null;
      } else {
         // A non-parent's parent is picked from its own union by getEmbeddedObjOcc, which returns
         // null when the occurrence has no union.
         return this.getEmbeddedObjOcc(this.getUnion());
      }
   }

   public IObjOcc[] getEmbeddedObjOccs() {
      if (!this.isEmbeddingParent(this)) {
         return EMPTY;
      } else {
         IUnionMember[] members = this.getUnion().getMembers();
         // The set drops duplicates reached along both paths below. Result order follows the
         // HashSet, not the member order.
         Set set = new HashSet();

         for(int i = 0; i < members.length; ++i) {
            IUnionMember member = members[i];
            // Skips this occurrence itself, compared by ID.
            if (!member.getID().equals(this.getID())) {
               IObjOcc embeddedObjOcc;
               // A nested embedding union stands for its parent occurrence, so a child that is
               // itself a parent is reported once as that occurrence, not as its own members.
               if (member instanceof IUnion) {
                  IUnion union = (IUnion)member;
                  if ((union.getFlags() & 1) != 0) {
                     embeddedObjOcc = this.getEmbeddedObjOcc(union);
                     if (embeddedObjOcc != null) {
                        set.add(embeddedObjOcc);
                     }
                  }
               }

               if (member instanceof IObjOcc) {
                  embeddedObjOcc = (IObjOcc)member;
                  set.add(embeddedObjOcc);
               }
            }
         }

         return (IObjOcc[])set.toArray(new IObjOcc[set.size()]);
      }
   }

   /**
    * Picks the parent of a union: the first direct object occurrence with bit 16, else the largest
    * one by getLargest. Returns null for a null union or one without object occurrences.
    */
   private IObjOcc getEmbeddedObjOcc(IUnion union) {
      if (union == null) {
         return null;
      } else {
         IUnionMember[] members = union.getMembers();

         for(int i = 0; i < members.length; ++i) {
            IUnionMember member = members[i];
            if (member instanceof IObjOcc) {
               IObjOcc occ = (IObjOcc)member;
               if ((occ.getFlags() & 16) != 0) {
                  return occ;
               }
            }
         }

         return this.getLargest(members);
      }
   }

   // a later member wins if it is at least as wide and as high as the current candidate
   private IObjOcc getLargest(IUnionMember[] members) {
      // Stays null when no member is an object occurrence; members of other kinds are ignored.
      IObjOcc largest = null;

      for(int i = 0; i < members.length; ++i) {
         IUnionMember member = members[i];
         if (member instanceof IObjOcc) {
            IObjOcc occ = (IObjOcc)member;
            if (largest == null) {
               largest = occ;
            } else {
               APosition largestSize = largest.getSize();
               APosition size = occ.getSize();
               // With sizes (100,50) then (100,60) the second wins, but (120,40) after (100,50)
               // does not, because it is lower. When sizes are not nested, the member order
               // decides.
               if (size.getX() >= largestSize.getX() && size.getY() >= largestSize.getY()) {
                  largest = occ;
               }
            }
         }
      }

      return largest;
   }

   public ICxnOcc[] getEmbeddedCxnOccs() {
      if (!this.isEmbeddingParent(this)) {
         return EMPTY_CXNOCCS;
      } else {
         IObjOcc[] embeddedObjOccs = this.getEmbeddedObjOccs();
         // The embedded occurrences go into a set so the source and target of each connection can
         // be looked up by membership.
         Set embeddedSet = new HashSet(Arrays.asList(embeddedObjOccs));
         ICxnOcc[] cxns = this.getCxns();
         Set result = new HashSet();

         for(int i = 0; i < cxns.length; ++i) {
            ICxnOcc cxn = cxns[i];
            // A connection counts only when it carries both bits 16 and 2 and at least one end is
            // an embedded occurrence; these are the bits setEmbeddingParent clears.
            if ((cxn.getFlags() & 16) != 0 && (cxn.getFlags() & 2) != 0 && (embeddedSet.contains(cxn.getSource()) || embeddedSet.contains(cxn.getTarget()))) {
               result.add(cxn);
            }
         }

         return (ICxnOcc[])result.toArray(new ICxnOcc[result.size()]);
      }
   }

   private IObjOcc getMyDelegate() {
      return (IObjOcc)this.getDelegate();
   }

   @Override
   public void delete() throws AAOMException {
      // The definition's lock owner is cleared only when three things hold: the model has a lock
      // owner, the model has flag 32768, and no other such locked model holds an occurrence of the
      // same definition. Short-circuiting means the definition's occurrences are scanned only when
      // the first two hold.
      if (this.isModelPermanentlyLocked() && this.mustTakeCareOfPermanentlyLockedObjDefs() && !this.isObjDefPermanentlyLockedByOtherModel()) {
         ((IObjDef)this.getDefinition()).setLockOwner(null);
      }

      super.delete();
   }

   private boolean isModelPermanentlyLocked() throws AAOMException {
      // A model counts as permanently locked as soon as it has any lock owner.
      return this.getModel().getLockOwner() != null;
   }

   private boolean mustTakeCareOfPermanentlyLockedObjDefs() {
      return mustTakeCareOfPermanentlyLockedObjDefs(this.getModel());
   }

   private static boolean mustTakeCareOfPermanentlyLockedObjDefs(IModel model) {
      // Bit 32768 of the model flags decides whether definition locks follow the model lock. The
      // method is static so it can also be applied to the other models scanned below.
      return AFlagHelper.getFlag(model.getFlags(), 32768);
   }

   private boolean isObjDefPermanentlyLockedByOtherModel() throws AAOMException {
      IObjDef definition = (IObjDef)this.getDefinition();
      // A definition without a lock owner is never held by another model.
      if (definition.getLockOwner() == null) {
         return false;
      } else {
         IOID modelId = this.getModel().getID();
         IOcc[] occs = definition.getOccs();

         for(int i = 0; i < occs.length; ++i) {
            IOcc occ = occs[i];
            IModel model = occ.getModel();
            // Occurrences in this model are skipped. A single occurrence in another model that has
            // the flag and a lock owner is enough to keep the definition locked.
            if (!model.getID().equals(modelId) && mustTakeCareOfPermanentlyLockedObjDefs(model) && model.getLockOwner() != null) {
               return true;
            }
         }

         return false;
      }
   }
}
