package com.quadetro.aris.server.bl.logic.merge.merge.identification;

/**
 * This class implements the ability to map fields, which are locale dependent, to specific locale
 * entry.
 * 
 */
public final class ALanguageKey extends AKey implements Comparable
{
  private int m_nLocaleId;

  /**
   * Sets the numerical locale ID.
   * 
   * @param nLocaleId
   */
  public ALanguageKey(int nLocaleId)
  {
    m_nLocaleId = nLocaleId;
  }

  /**
   * Keys sort by locale ID. A null argument throws NullPointerException; any other type is ordered
   * by its own hashCode.
   */
  public final int compareTo(Object obj)
  {
    if (this.equals(obj))
      return 0;
    else
      return this.hashCode() < obj.hashCode() ? -1 : 1;
  }

  /**
   * Only another ALanguageKey with the same locale ID is equal.
   */
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof ALanguageKey))
      return false;

    ALanguageKey compared = (ALanguageKey) obj;
    return m_nLocaleId == compared.m_nLocaleId;
  }

  public final int hashCode()
  {
    return m_nLocaleId;
  }

  /**
   * Returns the locale ID that was passed to the constructor.
   * 
   * @return locale ID
   */
  public final int getLocaleId()
  {
    return this.m_nLocaleId;
  }

}
