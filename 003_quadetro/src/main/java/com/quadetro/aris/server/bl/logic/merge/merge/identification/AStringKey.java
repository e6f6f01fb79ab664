/*
 * Identifies an element by a string, with equality and hash code taken from that string.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.identification;

public class AStringKey extends AKey
{
  private String m_string;

  public AStringKey(String sKey)
  {
    super();
    m_string = sKey;
  }

  public String getKey()
  {
    return m_string;
  }

  /**
   * Orders by the strings' hash codes first and uses lexical order only when hash codes collide,
   * e.g. "Aa" and "BB" both hash to 2112.
   */
  public int compareTo(Object o)
  {
    if (this.equals(o))
      return 0;
    else
      return m_string.hashCode() != ((AStringKey) o).getKey().hashCode()
        ? (m_string.hashCode() < ((AStringKey) o).getKey().hashCode() ? -1 : 1)
        : m_string.compareTo(((AStringKey) o).getKey());
  }

  public boolean equals(Object obj)
  {
    AStringKey sKey = (AStringKey) obj;
    return m_string.equals(sKey.getKey());
  }

  public int hashCode()
  {
    return m_string.hashCode();
  }

  public String toString()
  {
    return m_string;
  }

}
