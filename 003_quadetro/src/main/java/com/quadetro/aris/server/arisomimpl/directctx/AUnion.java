package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;

import java.util.List;

/**
 * A union (grouping) of graphic items of a model. Its members are the occurrences, graphic
 * objects and unions whose record carries this union's ID; m_Members holds their IDs.
 */
final class AUnion extends AArisObject implements IUnion {

   final ARelation m_Members = new ARelationUnionMembers(this);

   public AUnion(IUnionRec rec, ADirectContext ctx) {
      super(rec, ctx);
   }

   /**
    * Members are object, connection-free occurrences (33, 35, 36), graphic objects (37) and
    * unions (32).
    */
   ARelation getRelation(int type, int relIndex) {
      switch (type) {
      case 32:
      case 33:
      case 35:
      case 36:
      case 37:
         return m_Members;
      default:
         return super.getRelation(type, relIndex);
      }
   }

   List<ARelation> getAllRelations() {
      List<ARelation> list = super.getAllRelations();
      list.add(m_Members);
      return list;
   }

   public int getFlags() {
      return ((IUnionRec)this.getData()).getFlags();
   }

   public void setFlags(int flags) {
      ((IUnionRec)this.getData()).setFlags(flags);
      this.addModifiedObject();
   }

   public IUnionMember[] getMembers() {
      List<IArisObject> members = m_Members.load();
      return members.toArray(new IUnionMember[members.size()]);
   }

   public IUnion getUnion() {
      return (IUnion)this.getContext().resolveObject(((IUnionRec)this.getData()).getUnionID());
   }

   /**
    * Keeps the unions' member lists and this record's union ID in step, like the other members.
    */
   public void setUnion(IUnion u) {
      AUnion oldUnion = (AUnion)this.getContext().getLoadedObject(((IUnionRec)this.getData()).getUnionID());
      if (oldUnion != null) {
         oldUnion.m_Members.removeObj(this.getID());
      }
      if (u != null) {
         ((AUnion)u).m_Members.addObj(this.getID());
         ((IUnionRec)this.getData()).setUnionID(u.getID());
      } else {
         ((IUnionRec)this.getData()).setUnionID(null);
      }
      this.addModifiedObject();
   }

   public int getZOrder() {
      return ((IUnionRec)this.getData()).getZOrder();
   }

   public void setZOrder(int zOrder) {
      ((IUnionRec)this.getData()).setZOrder(zOrder);
      this.addModifiedObject();
   }

   public IModel getModel() {
      return (IModel)this.getContext().resolveObject(((IUnionRec)this.getData()).getModelID());
   }
}
