package com.quadetro.dl.util;

import com.quadetro.dl.IRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Collects records by table ID, in the form the update engine and the lock calls take
 * (table ID to the set of records of that table).
 */
public class ARecordBag
{
  private final Map<Integer, Set<IRecord>> m_mapTableID2Records = new HashMap<Integer, Set<IRecord>>();
  private int m_nSize = 0;

  public ARecordBag()
  {
  }

  /**
   * A record added twice is kept once.
   */
  public void addRecord( IRecord record )
  {
    Integer key = Integer.valueOf( record.getTableID() );
    Set<IRecord> set = m_mapTableID2Records.get( key );
    if( set == null )
    {
      set = new HashSet<IRecord>();
      m_mapTableID2Records.put( key, set );
    }
    if( set.add( record ) )
      m_nSize++;
  }

  /** @return the number of records in the bag */
  public int size()
  {
    return m_nSize;
  }

  /** @return the records by table ID; the map is the bag's own, not a copy */
  public Map<Integer, Set<IRecord>> getUpdateMap()
  {
    return m_mapTableID2Records;
  }
}
