/*
 * Converts holders of find-usage result lists between the CORBA and core scriptadmin packages in
 * both directions, for single holders and for one- and two-dimensional arrays of holders. The
 * wrapped value is a whole CoFindUsageResult array. It is handed to an array overload of
 * CoFindUsageResultConvertor in a single call, so no per-element loop is needed here. The
 * argument's static type selects the direction, and the class keeps no state.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoFindUsageResultListHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder holder) {
    // A null holder maps to null, while a null array of holders maps to an empty array further
    // down.
    if (holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder();
    // The whole result list is converted in one call, so the list's length and the handling of a
    // null list are decided by CoFindUsageResultConvertor, not by this class.
    result.value = CoFindUsageResultConvertor.convert(holder.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder holder) {
    if (holder == null) {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder();
    result.value = CoFindUsageResultConvertor.convert(holder.value);

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[] holder) {
    if (holder == null) {
      // A null input gives a zero-length array rather than null.
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[holder.length];

    for (int i = 0; i < holder.length; i++) {
      // Each holder is converted on its own, keeping length and order; a null entry stays null.
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[][] convert(
      com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[][] result = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[holder.length][];

    for (int i = 0; i < holder.length; i++) {
      // Rows go through the one-dimensional overload, so {{h}, null} becomes {{converted h}, {}}:
      // a null row turns into an empty row, not null.
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[0];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[holder.length];

    for (int i = 0; i < holder.length; i++) {
      result[i] = convert(holder[i]);
    }

    return result;
  }

  public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[][] convert(
      com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResultListHolder[][] holder) {
    if (holder == null) {
      // For the reverse direction as well, a null outer array yields an empty array with no rows.
      return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[0][];
    }

    com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[][] result = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResultListHolder[holder.length][];

    for (int i = 0; i < holder.length; i++) {
      // Each row resolves to the core-to-CORBA one-dimensional overload because holder[i] is a
      // core holder array.
      result[i] = convert(holder[i]);
    }

    return result;
  }
}
