/*
 * Base object of the direct context, wrapping one IRecord together with the ADirectContext that
 * created it and reporting itself to that context whenever it changes. Deletion is a flag plus a
 * walk over delete-dependent relations that subclasses supply; here the relation lists are empty
 * and getRelation returns null. Equality and hashing follow the wrapped record. A small lazily
 * created map holds per-object transient data kept apart from the record.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisomimpl.base.IHasRecord;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AArisObject implements IArisObject, IHasRecord {
   private IRecord m_Data;
   private ADirectContext m_Context;
   /**
    * Created on the first addTransientData call and dropped by clearTransientData; null means
    * there are no entries.
    */
   private Map<Object, Object> m_TransientData;
   /**
    * Set by delete and setDeleted; cleared by undelete, or by setData with a record whose state is
    * not 4.
    */
   private boolean m_isDeleted = false;
   private boolean m_isGarbage = false;

   AArisObject(IRecord data, ADirectContext context) {
      this.m_Data = data;
      this.m_Context = context;
   }

   public IOID getID() {
      return AArisDatatypeExtension.getArisRecord(this.m_Data).getID();
   }

   public int getItemKind() {
      // Maps the table ID inside this object's IOID to a class ID and casts it to int.
      return (int)AClassID2TableIDConverter.getClassID(this.getID().getTableID());
   }

   public Object addTransientData(Object key, Object value) {
      // The map starts with capacity 2; like Map.put, the call returns the key's previous value or
      // null.
      if (this.m_TransientData == null) {
         this.m_TransientData = new HashMap(2);
      }

      return this.m_TransientData.put(key, value);
   }

   public void clearTransientData() {
      if (this.m_TransientData != null) {
         this.m_TransientData.clear();
      }
      this.m_TransientData = null;
   }

   public Object getTransientData(Object key) {
      return this.m_TransientData == null ? null : this.m_TransientData.get(key);
   }

   public Object removeTransientData(Object key) {
      return this.m_TransientData == null ? null : this.m_TransientData.remove(key);
   }

   public Object getExtension(String name) {
      // Only these two names are recognised, returning the raw record or this object; any other
      // name, including null, gives null.
      if ("RecordInterface".equals(name)) {
         return this.m_Data;
      } else {
         return "DirectObject".equals(name) ? this : null;
      }
   }

   public IRecord getData() {
      return this.m_Data;
   }

   public void markAllRelationsAsLoaded() {
      List<ARelation> allRelations = this.getAllRelations();
      for (ARelation rel : allRelations) {
         rel.setLoaded(true);
      }
   }

   void setData(IRecord data) {
      this.m_Data = data;
      // For example, a deleted object given a record in state 2 becomes undeleted, while one given
      // a record in state 4 stays deleted.
      if (this.m_isDeleted && data.getState() != 4) {
         this.m_isDeleted = false;
      }

   }

   ADirectContext getContext() {
      return this.m_Context;
   }

   public IContext getMyContext() {
      return this.getContext();
   }

   IObjectProvider getObjectProvider() {
      return this.getContext().getObjectProvider();
   }

   IDbTransaction getTA() {
      return this.getContext().getTA();
   }

   void addModifiedObject() {
      this.getContext().addModifiedObject(this);
   }

   public void delete() {
      // Marks this object and every object reached through delete-dependent relations as deleted,
      // and registers each one with the context as modified.
      this.deleteDependents(new IObjFunctor() {
         public void perform(AArisObject object) {
            object.deleteObject();
         }
      });
   }

   public void undelete() throws AAOMException {
      // Clears the deleted flag on the same set of objects but does not register them as modified.
      this.deleteDependents(new IObjFunctor() {
         public void perform(AArisObject object) {
            object.undeleteObject();
         }
      });
   }

   private void deleteObject() {
      this.setDeleted();
      this.addModifiedObject();
   }

   public void setDeleted() {
      this.m_isDeleted = true;
   }

   private void undeleteObject() {
      this.m_isDeleted = false;
   }

   // Applies the functor to this object and, transitively, to all objects reachable via delete-dependent relations.
   private void deleteDependents(IObjFunctor functor) {
      // Holds the IDs of processed objects and is checked before queueing, so cyclic relations
      // still end the walk.
      HashSet visitedIds = new HashSet();
      HashSet pending = new HashSet();
      pending.add(this);

      while(pending.size() != 0) {
         AArisObject current = (AArisObject)pending.iterator().next();
         pending.remove(current);
         visitedIds.add(current.getID());
         // Relations are followed only after the functor has run; related IDs the context cannot
         // look up (null result) are skipped.
         functor.perform(current);
         Iterator relationIter = current.getDeleteDependentRelations().iterator();

         while(relationIter.hasNext()) {
            ARelation relation = (ARelation)relationIter.next();
            IOID[] relatedIds = relation.getRelatedObjects().toArray(new IOID[0]);
            IOID[] ids = relatedIds;
            int length = relatedIds.length;

            for(int i = 0; i < length; ++i) {
               IOID id = ids[i];
               IArisObject related = this.getContext().lookupObject(id);
               if (related != null && !visitedIds.contains(related.getID())) {
                  pending.add(related);
               }
            }
         }
      }

   }

   /**
    * Hook for subclasses; the base returns a new empty list, so delete on a plain object affects
    * only that object.
    */
   List<ARelation> getDeleteDependentRelations() {
      return new ArrayList();
   }

   List<ARelation> getAllRelations() {
      return new ArrayList();
   }

   public void invalidateLoadedRelations() {
      List<ARelation> allRelations = this.getAllRelations();
      for (ARelation rel : allRelations) {
         rel.setLoaded(false);
      }
   }

   ARelation getRelation(int from, int to) {
      return null;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AArisObject)) {
         return false;
      } else {
         AArisObject other = (AArisObject)o;
         if (this.m_Data != null) {
            // Objects are equal when they wrap equal records or both hold no record, which matches
            // hashCode below.
            if (this.m_Data.equals(other.m_Data)) {
               return true;
            }
         } else if (other.m_Data == null) {
            return true;
         }

         return false;
      }
   }

   public int hashCode() {
      return this.m_Data != null ? this.m_Data.hashCode() : 0;
   }

   public boolean isGarbage() {
      return this.m_isGarbage;
   }

   public boolean isDeleted() {
      return this.m_isDeleted;
   }

   public boolean isRecordDeleted() {
      return this.isDeleted();
   }

   public boolean isRecordChanged() {
      // True only while the record state is 2; isNew checks for state 3 in the same way.
      return this.m_Data.getState() == 2;
   }

   public boolean isNew() {
      return this.m_Data.getState() == 3;
   }

   public void markAsGarbage() {
      this.m_isGarbage = true;
   }

   /**
    * Only IArisObject entries reach the context, duplicates collapse by equals, and an empty set
    * sends an empty array.
    */
   public void refresh(Set<IHasRecord> records) {
      HashSet objects = new HashSet(records.size());
      Iterator iter = records.iterator();

      while(iter.hasNext()) {
         IHasRecord record = (IHasRecord)iter.next();
         if (record instanceof IArisObject) {
            objects.add((IArisObject)record);
         }
      }

      this.getContext().refreshObjects((IArisObject[])objects.toArray(new IArisObject[objects.size()]));
   }

   private interface IObjFunctor {
      void perform(AArisObject object);
   }
}
