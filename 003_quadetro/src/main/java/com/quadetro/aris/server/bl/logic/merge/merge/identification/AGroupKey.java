package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import java.util.ArrayList;

public class AGroupKey extends AKey implements Comparable
{
  private AGroupKey m_Parent;
  private String m_sGroupName;
  private int m_hashCode;
  private boolean m_bHashCodeInit;

  /**
   * The parent is set after the name checks, so a rejected name never leaves a half-built key.
   */
  public AGroupKey(AGroupKey key, String sGroupName)
  {
    this(sGroupName);

    m_Parent = key;
  }

  public AGroupKey(String sGroupName)
  {
    if (sGroupName == null)
      throw new IllegalArgumentException("groupname may not be null");

    m_sGroupName = sGroupName;
    // Trimming comes before the empty check, so a name of only spaces is rejected as well.
    m_sGroupName = m_sGroupName.trim();
    if (m_sGroupName.length() == 0)
      throw new IllegalArgumentException("groupname may not be empty");
  }

  public void setParentKey(AGroupKey parent)
  {
    m_Parent = parent;
  }

  /**
   * We do not allow empty groupnames (either "" or used spaces) in the merger
   * 
   * @return true if all names in the path are valid or only the root has an invalid name
   */
  public boolean isValid()
  {
    // check path of group for valid names
    for (AGroupKey key = this; key != null; key = key.getParentKey())
    {
      if (!isValidName(key.getName()))
        return key.getParentKey() == null;
    }
    return true;
  }

  public String toString()
  {
    return getGroupPath("");
  }

  /**
   * @param sReplacementForInvalidGroupName
   *        optional invalid replacement string for names not valid by {@link #isValidName(String)}
   * @return the path of group names separated by "/"
   */
  public String getGroupPath(String sReplacementForInvalidGroupName)
  {
    // Each level puts "/" and then its name in front, so root "A" with child "B" gives "A/B/", and
    // the final cut leaves "A/B".
    StringBuffer sb = new StringBuffer(m_sGroupName != null ? m_sGroupName.length() * 3 : 20);

    for (AGroupKey key = this; key != null; key = key.getParentKey())
    {
      sb.insert(0, "/");
      sb.insert(0, isValidName(key.getName()) ? key.getName() : sReplacementForInvalidGroupName);
    }
    return sb.toString().substring(0, sb.length() - 1);
  }

  public AGroupKey getParentKey()
  {
    return m_Parent;
  }

  public String getName()
  {
    return m_sGroupName;
  }

  public int hashCode()
  {
    // Cached on the first call, so the parent must be set before the key is hashed. The root's
    // name is left out, matching compareTo, which ignores it. With root hash 0, a child whose name
    // hashes to h gets h, then h + 59*h = 60*h.
    int prime = 59;
    if (!m_bHashCodeInit)
    {
      if (getLevel() != 0)
      {
        int hc = m_sGroupName == null ? 0 : m_sGroupName.hashCode();
        m_hashCode += prime * m_hashCode + hc;
      }
      int hc = m_Parent == null ? 0 : m_Parent.hashCode();
      m_hashCode += prime * m_hashCode + hc;
      m_bHashCodeInit = true;
    }

    return m_hashCode;
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
      return false;

    return this.compareTo(obj) == 0;
  }

  /**
   * Shorter paths sort before deeper ones. Two roots are always equal whatever their names.
   * Otherwise names are compared from this key upward, stopping below the root, and meeting the
   * same instance at a level ends the comparison as equal.
   */
  public int compareTo(Object o)
  {
    AGroupKey groupKey = (AGroupKey) o;
    AGroupKey key = this;

    // compare the names along the path of both groups
    if (key == groupKey)
      return 0;
    else
    {
      ArrayList allSrvParents = key.getPathKeys();
      ArrayList allClientParents = groupKey.getPathKeys();

      int nSrvParentCount = allSrvParents.size() - 1;
      int nClientParentCount = allClientParents.size() - 1;
      if (nSrvParentCount != nClientParentCount)
        return nClientParentCount < nSrvParentCount ? 1 : -1;

      if (nSrvParentCount == 0)
        return 0;

      for (int i = 0; i < allClientParents.size() - 1; i++)
      {
        AGroupKey clientKey = (AGroupKey) allClientParents.get(i);
        AGroupKey srvKey = (AGroupKey) allSrvParents.get(i);

        if (srvKey == clientKey)
          return 0;
        else
        {
          int nRet = srvKey.getName().compareTo(clientKey.getName());
          if (nRet != 0)
            return nRet;
        }
      }

      return 0;
    }

  }

  /**
   * The root is level 0.
   */
  public int getLevel()
  {
    int nLevel = 0;

    AGroupKey parent = this;
    while ((parent = parent.getParentKey()) != null)
    {
      nLevel++;
    }

    return nLevel;
  }

  private boolean isValidName(String sName)
  {
    return sName != null && sName.length() > 0;
  }

  /**
   * @return a list which contains all levels starting with this key up to the root
   */
  private ArrayList<AGroupKey> getPathKeys()
  {
    ArrayList<AGroupKey> all = new ArrayList<AGroupKey>();

    AGroupKey key = this;
    while (key != null)
    {
      all.add(key);
      key = key.getParentKey();
    }

    return all;
  }

}
