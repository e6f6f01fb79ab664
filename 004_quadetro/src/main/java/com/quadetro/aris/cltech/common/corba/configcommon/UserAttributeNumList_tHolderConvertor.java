/*
 * Converts holders between the core configcommon package and this package, in both directions, for
 * a single holder, a one-dimensional array and a two-dimensional array. The array overloads call
 * the narrower overloads once per element. Only the value field is carried over, by plain
 * assignment, with no element-by-element copy. A null holder maps to null, while a null array maps
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class UserAttributeNumList_tHolderConvertor
{
  /**
   * Returns a new holder whose value is the source's value, or null when the source is null, never
   * an empty holder.
   */
  public static UserAttributeNumList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder event)
  {
    if (event == null) {
      return null;
    }
    UserAttributeNumList_tHolder result = new UserAttributeNumList_tHolder();
    result.value = event.value;
    return result;
  }

  /**
   * Same as the overload above in the opposite direction, with the same null rule.
   */
  public static com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder convert(UserAttributeNumList_tHolder event)
  {
    if (event == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder();
    result.value = event.value;
    return result;
  }

  /**
   * Keeps length and positions, so a null element stays null through the single-holder overload;
   * for example {h, null} becomes {h', null}.
   */
  public static UserAttributeNumList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[] events)
  {
    if (events == null) {
      return new UserAttributeNumList_tHolder[0];
    }
    UserAttributeNumList_tHolder[] result = new UserAttributeNumList_tHolder[events.length];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[] convert(UserAttributeNumList_tHolder[] events)
  {
    if (events == null) {
      return new com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[0];
    }
    com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[events.length];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  /**
   * Only the outer array is created here, and each row is filled by the one-dimensional overload,
   * so a null row becomes an empty array rather than null; for example {null, {h}} becomes {{},
   * {h'}}.
   */
  public static UserAttributeNumList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[][] events)
  {
    if (events == null) {
      return new UserAttributeNumList_tHolder[0][];
    }
    UserAttributeNumList_tHolder[][] result = new UserAttributeNumList_tHolder[events.length][];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[][] convert(UserAttributeNumList_tHolder[][] events)
  {
    if (events == null) {
      return new com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.UserAttributeNumList_tHolder[events.length][];
    for (int i = 0; i < events.length; i++) {
      result[i] = convert(events[i]);
    }
    return result;
  }
}
