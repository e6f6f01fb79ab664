/*
 * Keeps the mini-symbol settings of one attribute type in an AIconAttrStruct: one icon number for
 * the not-maintained state and a list of pairs mapping value type numbers to icon numbers. The
 * constructor starts the struct empty and fills it from the method's icon mapping for the
 * attribute type. Value type number 0 is the key of the pair that holds the maintained icon of
 * attributes without values. Lookups scan the pair array in order, a missing entry reads as icon
 * 0, and each addition copies the array into one that is a single slot longer.
 */
package com.quadetro.aris.client.components.configuration.logic.attrtype;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.method.IMethod;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for managing mini symbols
 */
final class AMiniSymbols
{
  private AIconAttrStruct miniSymbolData;

  /**
   * Serves both as the key of the maintained-icon pair and as the result of a lookup that finds no
   * pair.
   */
  private static final int UNDEFINED_VALUE_TYPENUM = 0;

  public AMiniSymbols(IMethod method, int attrTypeNum, boolean hasValues)
  {
    // The field has no initializer, so this branch always runs and a fresh struct is built for the
    // given attribute type.
    if (miniSymbolData == null)
    {
      miniSymbolData = new AIconAttrStruct(attrTypeNum, new AAttrValueIconPair[0], 0);
    }
    if (miniSymbolData.m_MaintainedIcons == null)
    {
      miniSymbolData.m_MaintainedIcons = new AAttrValueIconPair[0];
    }

    initIconMappingFromMethod(method, attrTypeNum, hasValues);
  }

  private void initIconMappingFromMethod(IMethod method, int attrTypeNum, boolean hasValues)
  {
    Integer integer;
    // Keys are Integer value type numbers: key -1 holds the not-maintained icon, key 0 the
    // maintained icon, other keys per-value icons.
    Map iconMapping = method.getIconAttrMapping(attrTypeNum);
    Iterator iterator;
    Integer iconTypeNum;

    // not maintained icons
    iconTypeNum = (Integer) iconMapping.get(new Integer(-1));
    if (iconTypeNum != null)
    {
      setNotMaintainedSymbol(iconTypeNum.intValue());
    }

    // Attributes with values copy icons only for the method's allowed value type numbers, so
    // mapping entries for other numbers are dropped; attributes without values read key 0 alone.
    if (hasValues)
    {
      // maintained valued icons
      Set valueTypNums = method.getAllowedAttrValueTypeNums(attrTypeNum);
      iterator = valueTypNums.iterator();
      while (iterator.hasNext())
      {
        integer = (Integer) iterator.next();
        iconTypeNum = (Integer) iconMapping.get(integer);
        // Allowed values that have no icon in the mapping get no pair, and later read as icon 0.
        if (iconTypeNum != null)
        {
          setValueSymbol(integer.intValue(), iconTypeNum.intValue());
        }
      }
    }
    else
    {
      // maintained icon
      iconTypeNum = (Integer) iconMapping.get(new Integer(UNDEFINED_VALUE_TYPENUM));
      if (iconTypeNum != null)
      {
        setMaintainedSymbol(iconTypeNum.intValue());
      }
    }

  }

  AIconAttrStruct getMiniSymbolData()
  {
    return miniSymbolData;
  }

  int getMaintainedSymbolNum()
  {
    // A maintained icon stored under key 0 is indistinguishable from having none, since both
    // return 0.
    return getValueSymbolNum(UNDEFINED_VALUE_TYPENUM);
  }

  void setMaintainedSymbol(int iconTypeNum)
  {
    setValueSymbol(UNDEFINED_VALUE_TYPENUM, iconTypeNum);
  }

  void clear()
  {
    // Drops every pair, including the maintained-icon pair at key 0; the not-maintained icon is
    // kept.
    miniSymbolData.m_MaintainedIcons = new AAttrValueIconPair[0];
  }

  /**
   * Updates the first pair with this key, or appends one; e.g. setValueSymbol(5, 12) twice leaves
   * a single pair (5, 12).
   */
  void setValueSymbol(int valueTypeNum, int iconTypeNum)
  {
    try
    {
      AAttrValueIconPair symbol = findSymbol(valueTypeNum);
      symbol.m_IconTypeNum = iconTypeNum;
    }
    catch (ASymbolNotFound ex)
    {
      addSymbol(valueTypeNum, iconTypeNum);
    }
  }

  int getValueSymbolNum(int typeNum)
  {
    try
    {
      // Returns 0 both when no pair exists and when the stored icon number is 0.
      return findSymbol(typeNum).m_IconTypeNum;
    }
    catch (ASymbolNotFound ex)
    {
      return UNDEFINED_VALUE_TYPENUM;
    }
  }


  int getNotMaintainedSymbolNum()
  {
    return miniSymbolData.m_IconTypeNumNotMaintained;
  }

  void setNotMaintainedSymbol(int iconTypeNum)
  {
    miniSymbolData.m_IconTypeNumNotMaintained = iconTypeNum;
  }

  /**
   * Appends without checking for an existing key; updateData avoids duplicates by calling clear
   * before adding.
   */
  void addSymbol(int valueTypeNum, int iconTypeNum)
  {
    int count = miniSymbolData.m_MaintainedIcons.length;
    // Arrays are grown by copying into one that is one slot longer, so n additions copy O(n²)
    // elements in total.
    AAttrValueIconPair extendedIconPairs[] = new AAttrValueIconPair[count + 1];
    System.arraycopy(miniSymbolData.m_MaintainedIcons, 0, extendedIconPairs, 0, count);
    extendedIconPairs[count] = new AAttrValueIconPair(valueTypeNum, iconTypeNum);
    miniSymbolData.m_MaintainedIcons = extendedIconPairs;
  }


  /**
   * Signals absence by throwing instead of returning null; setValueSymbol and getValueSymbolNum
   * turn that into an append or a 0.
   */
  private AAttrValueIconPair findSymbol(int attrValueNum) throws ASymbolNotFound
  {
    for (int i = 0; i < miniSymbolData.m_MaintainedIcons.length; i++)
    {
      AAttrValueIconPair attrIconPair = miniSymbolData.m_MaintainedIcons[i];
      if (attrIconPair.m_AttrValueTypeNum == attrValueNum)
      {
        return attrIconPair;
      }
    }
    throw new ASymbolNotFound();
  }


  /**
   * Inner class used only as the not-found signal of findSymbol.
   */
  private class ASymbolNotFound extends AException
  {
  }
}
