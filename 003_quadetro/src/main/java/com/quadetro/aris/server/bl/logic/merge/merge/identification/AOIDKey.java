/*
 * Identifies an element by its OID. Equality and hash code come from the wrapped IOID, and
 * compareTo orders keys by that hash code, then by the OID's high value.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.datatypes.IOID;

public class AOIDKey extends AKey
{
  private IOID m_oid;

  public AOIDKey(IOID oid)
  {
    m_oid = oid;
  }

  /**
   * Keys sort by the OID's hash code, then by the OID's high value.
   */
  public int compareTo(Object o)
  {
    if (this.equals(o))
      return 0;
    else if (this.hashCode() != o.hashCode())
      return this.hashCode() < o.hashCode() ? -1 : 1;
    else
      return m_oid.getHVal() < ((AOIDKey) o).getOID().getHVal() ? -1 : 1;
  }

  public boolean equals(Object obj)
  {
    // The argument must be an AOIDKey; any other type fails this cast.
    AOIDKey oidKey = (AOIDKey) obj;

    return m_oid.equals(oidKey.getOID());
  }

  public int hashCode()
  {
    return m_oid.hashCode();
  }

  public IOID getOID()
  {
    return m_oid;
  }

}
