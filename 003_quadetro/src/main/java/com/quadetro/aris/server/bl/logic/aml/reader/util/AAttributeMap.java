/*
 * Stores attribute values by attribute type number and locale id, keeping the first value stored
 * for each key. addAttribute first folds the locale by the method's language dependency, so values
 * that differ only in locale can share a key; addUnchecked keeps the locale as given.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.Map;

public final class AAttributeMap
{
  private final Map<Key, AAttrValue> m_ATNLOCALE2Value;

  public AAttributeMap()
  {
    m_ATNLOCALE2Value = new HashMap<Key, AAttrValue>(1);
  }

  public boolean contains(int atn, int localeId)
  {
    return m_ATNLOCALE2Value.containsKey(new Key(atn, localeId));
  }

  public AAttrValue get(int atn, int localeId)
  {
    return m_ATNLOCALE2Value.get(new Key(atn, localeId));
  }

  public void addUnchecked (AAttrValue attr)
  {
    addAttr(new Key(attr.getATN(), attr.getLocaleId()), attr);
  }

  /**
   * Returns the value already stored under the key, in which case attr is not stored, or null when
   * attr was stored. With code-page dependency, two locales on the same code page share one key,
   * so the second value is rejected and the first is returned.
   */
  public AAttrValue addAttribute(AAttrValue attr, IAMLMethod method)
  {
    Key k;
    // language dependency: 1 = language independent, 2 = per code page
    switch(method.getLanguageDep(attr.getATN()))
    {
      case 1:
        k = new Key(attr.getATN(), 0);
        break;
      case 2:
        k = new Key(attr.getATN(), -ALocaleConverter.getCodePage((short) attr.getLocaleId()));
        break;
      default:
        k = new Key(attr.getATN(), attr.getLocaleId());
    }
    return addAttr(k, attr);
  }

  private AAttrValue addAttr(Key atnLid, AAttrValue v)
  {
    AAttrValue oldValue = m_ATNLOCALE2Value.get(atnLid);
    if (oldValue == null)
    {
      m_ATNLOCALE2Value.put(atnLid, v);
    }
    return oldValue;
  }

  public Map<Key, AAttrValue> getATNLOCALE2Value()
  {
    // Returns the live map, so changes made by the caller affect this map.
    return m_ATNLOCALE2Value;
  }

  public static class Key
  {
    private final int m_ATN;
    private final int m_LocaleId;

    public int getATN()
    {
      return m_ATN;
    }

    public int getLocaleId()
    {
      return m_LocaleId;
    }

    private Key(int atn, int localeId)
    {
      m_ATN = atn;
      m_LocaleId = localeId;
    }

    public boolean equals(Object o)
    {
      if (!(o instanceof Key))
      {
        return false;
      }

      Key key = (Key) o;

      return key.m_ATN == m_ATN && key.m_LocaleId == m_LocaleId;
    }

    public int hashCode()
    {
      // Equal keys hash alike; (1000, 1031) hashes to 1000 + 7 * 1031 = 8217.
      return m_ATN + 7 * m_LocaleId;
    }
  }
}
