/*
 * Copies VAttrValueIconPair field by field between the core package and this package, for single
 * values and for one- and two-dimensional arrays. Both fields are primitive ints, so each result
 * is an independent copy. Array overloads delegate per element to the narrower ones. Null values
 * map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VAttrValueIconPairConvertor
{
  /**
   * Copies m_AttrValueTypeNum and m_IconTypeNum into a new pair; a null source returns null.
   */
  public static VAttrValueIconPair convert(com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair event)
  {
    if (event == null) {
      return null;
    }
    VAttrValueIconPair result = new VAttrValueIconPair();
    result.m_AttrValueTypeNum = event.m_AttrValueTypeNum;
    result.m_IconTypeNum = event.m_IconTypeNum;
    return result;
  }

  /**
   * Same field copy in the reverse direction.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair convert(VAttrValueIconPair event)
  {
    if (event == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair result = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair();
    result.m_AttrValueTypeNum = event.m_AttrValueTypeNum;
    result.m_IconTypeNum = event.m_IconTypeNum;
    return result;
  }

  /**
   * Result has the input's length and order; null elements remain null.
   */
  public static VAttrValueIconPair[] convert(com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[] events)
  {
    if (events == null) {
      return new VAttrValueIconPair[0];
    }
    VAttrValueIconPair[] result = new VAttrValueIconPair[events.length];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[] convert(VAttrValueIconPair[] events)
  {
    if (events == null) {
      return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[0];
    }
    com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[] result = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[events.length];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  /**
   * Rows are handled by the one-dimensional overload, so a null row becomes an empty array; for
   * example {null, {p}} yields {{}, {p'}}.
   */
  public static VAttrValueIconPair[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[][] events)
  {
    if (events == null) {
      return new VAttrValueIconPair[0][];
    }
    VAttrValueIconPair[][] result = new VAttrValueIconPair[events.length][];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[][] convert(VAttrValueIconPair[][] events)
  {
    if (events == null) {
      return new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[0][];
    }
    com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair[events.length][];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }
}
