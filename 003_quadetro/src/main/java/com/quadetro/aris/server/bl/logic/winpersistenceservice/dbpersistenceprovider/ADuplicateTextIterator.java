/*
 * Returns groups of attribute text definitions that share a normalized text value. On the first
 * getNextObjects call, init runs the duplicate-text query through AAttrQueryEngine, and
 * sortRecords groups the kind-101 records by text with delimiters stripped and case upper-cased,
 * keeping only groups of two or more. Each later call returns one group as an array and removes it
 * from m_Records; an empty array marks the end. release clears the groups that remain.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IRecordIterator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ADuplicateTextIterator
  implements IRecordIterator
{
  private final IDbSession m_DbSession;
  private final int m_ATN;
  private final IOID m_Language;
  private final short m_ParentItemKind;
  /**
   * Stays null until init succeeds; each key is a normalized text and its value is the set of
   * records that share it.
   */
  private Map<String, Set<IRecord>> m_Records;
  private IGUID m_userDefAttrGUID;

  public ADuplicateTextIterator(IDbSession DbSession, int ATN, IGUID userDefAttrGUID, IOID language, short parentItemKind)
  {
    m_DbSession = DbSession;
    m_ATN = ATN;
    m_Language = language;
    m_ParentItemKind = parentItemKind;

    m_userDefAttrGUID = userDefAttrGUID;
  }

  /**
   * The query runs once, lazily. A DLException is logged and rethrown unchecked; m_Records stays
   * null, so the next init runs the query again.
   */
  private void init()
  {
    if (m_Records == null) {
      AAttrQueryEngine attrQueryEngine = new AAttrQueryEngine();
      try
      {
        m_Records = sortRecords(attrQueryEngine.executeDuplicateTextDefs(m_DbSession, m_ATN, m_userDefAttrGUID, m_Language, m_ParentItemKind));
      }
      catch (DLException e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * Texts that differ only in case, or only in what stripDelimiters removes, end up with the same
   * key; for example "Order" and "ORDER" both give "ORDER".
   */
  private static String removeCharacters(String sText)
  {
    sText = ATextHelper.stripDelimiters(sText);
    return sText.toUpperCase();
  }

  private Map<String, Set<IRecord>> sortRecords(Map<Integer, Set<IRecord>> RecordsRecordsMap)
  {
    if (RecordsRecordsMap == null) {
      return new HashMap();
    }
    // Kind 101 holds the text definitions; when it is absent or empty the result is an empty map,
    // so iteration ends at once.
    Collection textDefs = (Collection)RecordsRecordsMap.get(Integer.valueOf(101));
    if ((textDefs == null) || (textDefs.size() == 0)) {
      return new HashMap();
    }
    Map duplicateTextDefs = new HashMap();
    Iterator iterator = textDefs.iterator();
    while (iterator.hasNext()) {
      IRecord rec = (IRecord)iterator.next();
      try {
        // Field 6 holds the text value; a record whose read throws DLGenericAccessException is
        // logged and left out.
        String sTextValue = rec.getString(6);
        sTextValue = removeCharacters(sTextValue.trim());
        // Texts that are empty after normalization are not grouped.
        if ((sTextValue != null) && (sTextValue.length() > 0)) {
          Set set = (Set)duplicateTextDefs.get(sTextValue);
          if (set == null) {
            set = new HashSet();
            duplicateTextDefs.put(sTextValue, set);
          }
          set.add(rec);
        }
      }
      catch (DLGenericAccessException e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
      }
    }

    Map set = new HashMap();
    Set entries = duplicateTextDefs.entrySet();
    Iterator it = entries.iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry)it.next();
      String key = (String)entry.getKey();
      Set value = (Set)entry.getValue();
      // Only texts shared by two or more records count as duplicates. Example: "Order", "order "
      // and "Item" give one group "ORDER" with two records, and "Item" is dropped.
      if (value.size() > 1) {
        set.put(key, value);
      }
    }
    return set;
  }

  public IRecord[] getNextObjects()
  {
    init();

    // Groups come out in HashMap key order, which is not defined.
    Iterator iterator = m_Records.keySet().iterator();
    if (iterator.hasNext()) {
      String key = (String)iterator.next();
      Set RecordSet = (Set)m_Records.get(key);
      Map RecordsMap = new HashMap();
      // The set is wrapped in a kind-101 map so that AHelper.convertRecordMapToRecordSet can be
      // reused.
      RecordsMap.put(Integer.valueOf(101), RecordSet);
      Set records = AHelper.convertRecordMapToRecordSet(RecordsMap);
      // The group is removed so that the next call moves on to another one.
      m_Records.remove(key);
      return (IRecord[])records.toArray(new IRecord[records.size()]);
    }
    return new IRecord[0];
  }

  /**
   * After release m_Records is empty rather than null, so init does not query again and
   * getNextObjects returns empty arrays.
   */
  public void release()
  {
    if (m_Records != null)
      m_Records.clear();
  }
}
