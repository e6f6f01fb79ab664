/*
 * Maps UserModelNumList_tHolder between the core package and this package, singly or as one- or
 * two-dimensional arrays. Wider overloads delegate per element to narrower ones. The int array in
 * value is assigned, not cloned, so source and result share the same array and a change through
 * one is seen through the other. Null holders map to null; null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class UserModelNumList_tHolderConvertor
{
  /**
   * Builds a fresh holder around the same value array; a null source yields null.
   */
  public static UserModelNumList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder event)
  {
    if (event == null) {
      return null;
    }
    UserModelNumList_tHolder result = new UserModelNumList_tHolder();
    result.value = event.value;
    return result;
  }

  /**
   * Reverse of the overload above, under the same null rule.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder convert(UserModelNumList_tHolder event)
  {
    if (event == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder();
    result.value = event.value;
    return result;
  }

  /**
   * Result length equals input length; each slot goes through the single-holder overload, so null
   * slots stay null.
   */
  public static UserModelNumList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[] events)
  {
    if (events == null) {
      return new UserModelNumList_tHolder[0];
    }
    UserModelNumList_tHolder[] result = new UserModelNumList_tHolder[events.length];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[] convert(UserModelNumList_tHolder[] events)
  {
    if (events == null) {
      return new com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[0];
    }
    com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[events.length];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  /**
   * Rows are converted by the one-dimensional overload, which turns a null row into a zero-length
   * array; for example {null, {h}} yields {{}, {h'}}.
   */
  public static UserModelNumList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[][] events)
  {
    if (events == null) {
      return new UserModelNumList_tHolder[0][];
    }
    UserModelNumList_tHolder[][] result = new UserModelNumList_tHolder[events.length][];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[][] convert(UserModelNumList_tHolder[][] events)
  {
    if (events == null) {
      return new com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.UserModelNumList_tHolder[events.length][];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }
}
