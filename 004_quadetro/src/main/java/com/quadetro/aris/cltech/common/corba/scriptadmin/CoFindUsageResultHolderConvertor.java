/*
 * Converts find-usage result holders between the CORBA and core scriptadmin packages in both
 * directions, for single holders and for one- and two-dimensional arrays. Each overload builds new
 * holders and passes the wrapped value to CoFindUsageResultConvertor. The compile-time type of the
 * argument picks the direction, which is why the fully qualified names are needed. The class keeps
 * no state, so calls can come in any order.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoFindUsageResultHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder holder) {
    // A null holder maps to null, unlike the array overloads below, which turn a null array into
    // an empty one.
    if (holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder();
    // The holder object is new, but the contents of result.value depend on how the value convertor
    // handles holder.value, including a null value.
    result.value = CoFindUsageResultConvertor.convert(holder.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder holder) {
    if (holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder();
    result.value = CoFindUsageResultConvertor.convert(holder.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[] holder) {
    if (holder == null) {
      // A null array yields a zero-length array rather than null, so callers can loop over the
      // result without a null check.
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[0];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[holder.length];

    // Each element goes through the single-holder overload, so length and order are kept and a
    // null element stays null: {h, null} becomes {converted h, null}.
    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[][] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[holder.length][];

    for (int i = 0; i < holder.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
      // {{h}, null} becomes {{converted h}, {}}.
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[0];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[holder.length];

    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[][] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[0][];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[][] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultHolder[holder.length][];

    for (int i = 0; i < holder.length; i++) {
      // The reverse direction follows the same rule: null rows come back as empty CORBA arrays.
      result[i] = convert(holder[i]);
    }

    return result;
  }
}
