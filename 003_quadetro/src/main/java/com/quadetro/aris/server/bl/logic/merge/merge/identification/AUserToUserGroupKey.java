/*
 * Identifies the link between a user and a user group by the pair of their OIDs. Equality needs
 * both OIDs to match, and compareTo orders by hash code, then field by field.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.datatypes.IOID;

public class AUserToUserGroupKey extends AKey
{

  private IOID m_oidUserGroup = null;
  private IOID m_oidUser = null;

  public AUserToUserGroupKey(IOID oidUser, IOID oidUserGroup)
  {
    m_oidUser = oidUser;
    m_oidUserGroup = oidUserGroup;
  }

  public IOID getoidUser()
  {
    return m_oidUser;
  }

  public IOID getoidUserGroup()
  {
    return m_oidUserGroup;
  }

  public int compareTo(Object o)
  {
    if (this.equals(o))
      return 0;
    else if (this.hashCode() != o.hashCode() || !(o instanceof AUserToUserGroupKey))
      return this.hashCode() < o.hashCode() ? -1 : 1;
    // Reached only when o is an AUserToUserGroupKey with an equal hash code; ties are broken by
    // user high, user low, group high, then group low value.
    AUserToUserGroupKey other = (AUserToUserGroupKey) o;
    int c = cmp(m_oidUser.getHVal(), other.m_oidUser.getHVal());
    if (c == 0)
      c = cmp(m_oidUser.getLVal(), other.m_oidUser.getLVal());
    if (c == 0)
      c = cmp(m_oidUserGroup.getHVal(), other.m_oidUserGroup.getHVal());
    if (c == 0)
      c = cmp(m_oidUserGroup.getLVal(), other.m_oidUserGroup.getLVal());
    return c;
  }

  private static int cmp(int a, int b)
  {
    return a < b ? -1 : (a == b ? 0 : 1);
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof AUserToUserGroupKey))
      return false;

    AUserToUserGroupKey compared = (AUserToUserGroupKey) obj;
    return m_oidUserGroup.equals(compared.m_oidUserGroup)
        && m_oidUser.equals(compared.m_oidUser);
  }

  public int hashCode()
  {
    // Multiplies the group's high value by the user's low value; the int product may wrap on
    // overflow.
    return m_oidUserGroup.getHVal() * m_oidUser.getLVal();
  }

}
