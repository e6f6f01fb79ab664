/*
 * Indexes merge records two ways: sets of records keyed by table ID, and single records keyed by
 * record ID, so content classes can list a table's records or find one record by ID. addRecord,
 * the constructors and both addAll overloads fill both indexes, and removeRecord clears both. Each
 * typed getter returns the live set stored under a fixed table ID and creates an empty one on
 * first lookup, so reading also adds keys. Content classes share an instance as their context map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ARecordMap {
  /**
   * ID index keyed by the ID from AArisDatatypeExtension.getArisRecord; a later record with an
   * equal ID replaces the earlier one here, while the table set keeps the earlier one unless the
   * two records are equal.
   */
  private Map<IOID, IRecord> m_oid2Record = new HashMap<IOID, IRecord>();
  /**
   * Map containing all necessary book keeping information, keyed by table id.
   */
  private Map<Integer, Set<IRecord>> m_recordMap = new HashMap<Integer, Set<IRecord>>();

  
  /**
   * Create an empty record map
   */
  public ARecordMap() {
    // Delegates with null, which skips the copy loop and leaves both indexes empty.
    this(null);
  }
  
  /**
   * Each record is re-added through addRecord, so it is filed under its own getTableID rather than
   * the key it had in the given map, and the given sets are never shared; null yields an empty
   * map.
   */
  public ARecordMap(Map<Integer, Set<IRecord>> recordMap) {
    if(recordMap != null) {
      for(Set<IRecord> list: recordMap.values()) {
        this.addAll(list);
      }
    }
  }
  
  /**
   * Returns null when no record with an equal ID has been added, or after it was removed.
   */
  public final IRecord findRecord(IOID oid) {
    return m_oid2Record.get(oid);
  }
  
  
  /**
   * Adds the record to the internal set.
   * @param rec 
   */
  public final void addRecord(IRecord rec) {
    // Null records are silently ignored.
    if(rec != null) {
      // The table set is created on demand by getRecordsFromDLMap, then the record is indexed by
      // its ID.
      getRecordsFromDLMap(rec.getTableID()).add(rec);
      m_oid2Record.put(AArisDatatypeExtension.getArisRecord(rec).getID(), rec);
    }
  }
  
  public final void addAll(Collection<? extends IRecord> recs) {
    if(recs != null) {
      for(IRecord rec: recs) {
        this.addRecord(rec);
      }
    }
  }

  public final void removeRecord(IRecord rec) {
    // Uses get rather than getRecordsFromDLMap so removing from a table never seen does not create
    // an empty entry.
    Set<IRecord> records = m_recordMap.get(rec.getTableID());
    if(records != null) {
      records.remove(rec);
    }
    
    // Removal is by ID, so whatever record is indexed under an equal ID is dropped from the ID
    // index.
    m_oid2Record.remove(AArisDatatypeExtension.getArisRecord(rec).getID());

  }
  
  /**
   * Merges through the map-based overload below, which keeps the other map's table keys, including
   * empty sets, and copies sets instead of sharing them.
   */
  public final void addAll(ARecordMap elements) {
    this.addAll(elements.getRecordMap());
  }
  
  /**
   * Each typed getter returns the live set for its table ID, not a copy: changes made through it
   * alter this map but not the ID index, and an unknown table yields a new empty set that stays in
   * the map.
   */
  public final Collection<IRecord> getModelRecords() {
    return getRecordsFromDLMap(30);
  }

  public final Collection<IRecord> getObjOccRecords() {
    return getRecordsFromDLMap(33);
  }

  public final Collection<IRecord> getCxnOccRecords() {
    return getRecordsFromDLMap(34);
  }

  public final Collection<IRecord> getRelationOccRecords() {
    return getRecordsFromDLMap(62);
  }

  public final Collection<IRecord> getAttrOccRecords() {
    return getRecordsFromDLMap(38);
  }

  public final Collection<IRecord> getComOccRecords() {
    return getRecordsFromDLMap(35);
  }

  public final Collection<IRecord> getTextOccRecords() {
    return getRecordsFromDLMap(36);
  }
  
  public final Collection<IRecord> getCxnDefRecords() {
    return getRecordsFromDLMap(26);
  }

  public final Collection<IRecord> getRelationDefRecords() {
    return getRecordsFromDLMap(29);
  }
  
  public final Collection<IRecord> getObjDefRecords() {
    return getRecordsFromDLMap(25);
  }

  public final Collection<IRecord> getGfxRecords() {
    return getRecordsFromDLMap(37);
  }

  public final Collection<IRecord> getLaneRecords() {
    return getRecordsFromDLMap(40);
  }

  public final Collection<IRecord> getUnionRecords() {
    return getRecordsFromDLMap(32);
  }
  
  public final Collection<IRecord> getComDefRecords() {
    return getRecordsFromDLMap(27);
  }

  public final Collection<IRecord> getTextDefRecords() {
    return getRecordsFromDLMap(28);
  }

  public final Collection<IRecord> getUserRecords() {
    return getRecordsFromDLMap(14);
  }

  public final Collection<IRecord> getUserGroupRecords() {
    return getRecordsFromDLMap(15);
  }

  public final Collection<IRecord> getLanguageRecords() {
    return getRecordsFromDLMap(11);
  }

  public final Collection<IRecord> getFontStyleSheetRecords() {
    return getRecordsFromDLMap(12);
  }

  public final Collection<IRecord> getFontStyleNodeRecords() {
    return getRecordsFromDLMap(13);
  }
  
  public final Collection<IRecord>  getAssignmentRecords() {
    return getRecordsFromDLMap(39);
  }
  
  public final Collection<IRecord> getPrefixRecords() {
    return getRecordsFromDLMap(8);
  }
  
  public final Collection<IRecord> getLDAPPropertiesRecords() {
    return getRecordsFromDLMap(10);
  }
  
  public final Collection<IRecord> getUserToUserGroupRecords() {
    return getRecordsFromDLMap(16);
  }
  
  public final Collection<IRecord> getGroupRecords() {
    return getRecordsFromDLMap(20);
  }
  
  public final Collection<IRecord> getArisRootRecords() {
    return getRecordsFromDLMap(22);
  }

  public final Collection<IRecord> getAccessPermissionRecords() {
    return getRecordsFromDLMap(21);
  }

  /**
   * The double cast reinterprets the raw live set without checking elements; a record that is not
   * an IAttrDefRec shows up only as a ClassCastException when read.
   */
  public final Collection<IAttrDefRec> getAttrTextDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(101);
  }
  
  public final Collection<IAttrDefRec> getAttrLongDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(106);
  }
  
  public final Collection<IAttrDefRec> getAttrDateDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(102);
  }
  public final Collection<IAttrDefRec> getAttrTextAndLongDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(109);
  }
  
  public final Collection<IAttrDefRec> getAttrTimeDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(103);
  }
  
  public final Collection<IAttrDefRec> getAttrTimeStampDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(104);
  }
  
  public final Collection<IAttrDefRec> getAttrBlobDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(111);
  }
  
  public final Collection<IAttrDefRec> getAttrDoubleDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(107);
  }
  
  public final Collection<IAttrDefRec> getAttrDoubleAndLongDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(108);
  }
  
  public final Collection<IAttrDefRec> getAttrPeriodDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(105);
  }
  
  public final Collection<IAttrDefRec> getAttrGUIDAndLongDefRecords() {
    return (Collection<IAttrDefRec>) (Collection<?>) getRecordsFromDLMap(110);
  }
  
  public final Collection<IAttrDefRec> getAttrDefRecords() {
    // Builds a new set, so changing the result does not affect this map; the eleven lookups still
    // leave an empty entry for each attribute table that had none, and equal records appear only
    // once.
    Collection<IAttrDefRec> attrRecs = new HashSet<IAttrDefRec>();
    
    attrRecs.addAll(getAttrTextDefRecords());
    attrRecs.addAll(getAttrLongDefRecords());
    attrRecs.addAll(getAttrDateDefRecords());
    attrRecs.addAll(getAttrTextAndLongDefRecords());
    attrRecs.addAll(getAttrTimeDefRecords());
    attrRecs.addAll(getAttrTimeStampDefRecords());
    attrRecs.addAll(getAttrBlobDefRecords());
    attrRecs.addAll(getAttrDoubleDefRecords());
    attrRecs.addAll(getAttrDoubleAndLongDefRecords());
    attrRecs.addAll(getAttrPeriodDefRecords());
    attrRecs.addAll(getAttrGUIDAndLongDefRecords());
    
    return attrRecs;
  }

  /**
   * Hands out the live backing map, used by AWriterRecordMap and by addAll(ARecordMap) on another
   * instance.
   */
  protected final Map<Integer, Set<IRecord>> getRecordMap() {
    return m_recordMap;
  }
  
  private Collection<IRecord> getRecordsFromDLMap(Integer tableID) {
    // Lazily creates and stores the set so callers always get a writable, non-null collection: a
    // first call with 30 stores an empty set under 30 and returns it, and later calls return that
    // same set.
    Set<IRecord> result = m_recordMap.get(tableID);
    if(result == null) {
      result = new HashSet<IRecord>();
      m_recordMap.put(tableID, result);
    }
    return result;
  }

  private void addAll(Map<Integer, Set<IRecord>> elements) {
    for(Map.Entry<Integer, Set<IRecord>> entry: elements.entrySet()) {
      // Existing sets are extended in place; a missing table gets a copy, so later additions here
      // do not reach the source map's sets.
      if(m_recordMap.containsKey(entry.getKey())) {
        m_recordMap.get(entry.getKey()).addAll(entry.getValue());
      }
      else {
        m_recordMap.put(entry.getKey(), new HashSet<IRecord>(entry.getValue()));
      }
      
      // Records are indexed by ID under the source key rather than their own getTableID, replacing
      // any earlier record with an equal ID.
      for(IRecord rec: entry.getValue()) {
        m_oid2Record.put(AArisDatatypeExtension.getArisRecord(rec).getID(),
            rec);
      }
    }
    
  }
}
