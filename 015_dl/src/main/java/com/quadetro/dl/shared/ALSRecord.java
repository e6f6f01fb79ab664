package com.quadetro.dl.shared;

import com.quadetro.dl.IDLOID;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * A record is a database entity, uniquily identified by its OID.<br>
 * The record might be a bloblore or a tlore, but will never be a clore,
 * since the db-lockservice does not deal with cluster.
 * The record contains information concerning its parent objects
 * concerning blockwriting and locking.
 * 
 */

public class ALSRecord
{
	private IDLOID m_OID;
	private IDLOID[] m_arParentOID;

  
  /**
   * creates a new ALSRecord for dblockservice, with two types of record:
   * - a blob-object has a valid OID and no parents
   * - a tlore object always has a oid and a valid set of parents
   * Duplicate and <code>null</code> parents are dropped.
   * @param oid the oid of my lore object
   * @param arParentOID specifies the objects (tlores) that are assigned 
   * to me.
   * - a one-element array containing IDLOID.INVALID_OID denotes a top-level 
   * object (not assigned to any tlore object)
   * - otherwise, the array contains the OIDs of all parents I'm assigned to
   * via assignment or attribute assignment type.
   */
  public ALSRecord(IDLOID oid, IDLOID[] arParentOID)
  {
    m_OID = oid;
    m_arParentOID = eliminateDuplicatesAndNulls(arParentOID);
	// Dedup and sort together make records built from the same parents hold identical arrays, in
	// any input order or repetition.
	sortParents();
  }
  
  private IDLOID[] eliminateDuplicatesAndNulls(IDLOID[] oids)
  {
	  // An empty array stays empty. A null array throws NullPointerException on .length.
	  if(oids.length == 0)

		  return new IDLOID[0];

	  // A single element bypasses the set. null yields an empty array; anything else, e.g.
	  // {IDLOID.INVALID_OID}, is kept as one element.
	  if(oids.length == 1)
	  {
		if(oids[0] == null)
		{
		  return new IDLOID[0];
		}    	
		else
		{
			return new IDLOID[] {oids[0]};
		}
	  }
	  else
	  {
		  // Duplicates are found through IDLOID equals and hashCode. Example: {a, null, a, b}
		  // becomes {a, b}. HashSet order is arbitrary, so sortParents must run afterwards.
		  Set<IDLOID> result = new HashSet<IDLOID>(oids.length);
		for (IDLOID oid : oids) 
		{
			if(oid != null) 
			{
				result.add(oid);
			}
		}
		return result.toArray(new IDLOID[result.size()]);
	  }
  }
  
/**
 * Orders OIDs by low value, then high value, then table id.
 */
private static final class AOIDSorter implements Comparator<IDLOID>
{
  /**
   * Arguments are never null here, because eliminateDuplicatesAndNulls removes nulls before
   * sorting.
   */
  public int compare(IDLOID oid1, IDLOID oid2)
  {
    if(oid1 == oid2)
    {
      return 0;
    }
    if(oid1.equals(oid2))
    {
      return 0;
    }
    if(oid1.getLVal() != oid2.getLVal())
    {
      return oid1.getLVal() < oid2.getLVal() ? -1 : 1;
    }
    if(oid1.getHVal() != oid2.getHVal())
    {
      return oid1.getHVal() < oid2.getHVal() ? -1 : 1;
    }
    if(oid1.getTableID() < oid2.getTableID())
    {
      return -1;
    }
    return 1;
  }
}  
  
/**
 * Stateless, so one shared instance serves every record.
 */
private static AOIDSorter g_oidSorter = new AOIDSorter();

private void sortParents()
{
	// Zero or one parent is already in order.
	if(m_arParentOID.length <= 1)
	{
	  return;
	}
	else
	{
		Arrays.sort(m_arParentOID, g_oidSorter);
	}	        
}

/**
 * @return the OID of this record.
 */
public IDLOID getID()
{
  return m_OID;
}

/**
 * @return the OIDs of my parents.
 */
public IDLOID[] getParentID()
{
	// Returns a copy, so callers cannot reorder or replace the stored parents.
	return m_arParentOID.clone();
}

/**
 * Minimalistic implementation - only looks on OID-identity.
 * @param other the other record
 */

public boolean equals(Object other)
{
  if(this == other)
  	return true;
  ALSRecord rec = (ALSRecord)other;  
    
  return m_OID.equals(rec.m_OID);
}

/**
 * Minimalist implementation of hashCode - only dependent on OID vals
 * @return the hashcode only looking @ oid
 */
public int hashCode()
{
  // Uses only the OID, matching equals, which ignores parents.
  return m_OID.hashCode();
}

public String toString()
{
  // 100 is only the starting capacity; the buffer grows as needed.
  StringBuffer buf = new StringBuffer(100);
  buf.append(m_OID);
  buf.append(" [");
  for(int i = 0; i < m_arParentOID.length; i++)
  {
    if(i > 0)
    {
      buf.append(',');
    }
    if(m_arParentOID[i] != null)
    {
      buf.append(m_arParentOID[i]);
    }
    else
    {
      buf.append("null");
    }
  }
  buf.append("]");
  return buf.toString();
}
}
