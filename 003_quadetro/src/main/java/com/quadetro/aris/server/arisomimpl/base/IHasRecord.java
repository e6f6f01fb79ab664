/*
 * Contract for objects backed by one IRecord, covering record access, state checks, garbage
 * marking, batch refresh and relation-loading control.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.dl.IRecord;

import java.util.Set;

public interface IHasRecord {
   IRecord getData();

   boolean isRecordDeleted();

   boolean isRecordChanged();

   boolean isNew();

   void markAsGarbage();

   void refresh(Set<IHasRecord> records);

   void markAllRelationsAsLoaded();
}
