/*
 * Converts between the CORBA-side ConsolidationSettingsList_tHolder and the core-side holder with
 * the same name, in both directions. It covers single holders and one- and two-dimensional arrays.
 * A single holder is copied into a new holder whose value passes through
 * VConsolidationSettingsConvertor. Array overloads allocate a same-length array and convert each
 * slot with the overload one dimension lower, so every path ends in the single-holder conversion.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

public class ConsolidationSettingsList_tHolderConvertor {
  /**
   * A null holder gives null rather than an empty holder; a null value inside is passed on to
   * VConsolidationSettingsConvertor unchanged.
   */
  public static com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder convert(
      ConsolidationSettingsList_tHolder holder) {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder value =
          new com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder();
    value.value = VConsolidationSettingsConvertor.convert(holder.value);
    return value;
  }

  /**
   * Same conversion in the opposite direction, again returning a freshly created holder.
   */
  public static ConsolidationSettingsList_tHolder convert(
      com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder holder) {
    if (holder == null) {
      return null;
    }
    ConsolidationSettingsList_tHolder value = new ConsolidationSettingsList_tHolder();
    value.value = VConsolidationSettingsConvertor.convert(holder.value);
    return value;
  }

  public static com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[] convert(
      ConsolidationSettingsList_tHolder[] holder) {
    // A null array becomes an empty array, so array overloads never return null; null entries
    // still map to null.
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[0];
    }
    com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[] t =
        new com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }

  public static com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[][] convert(
      ConsolidationSettingsList_tHolder[][] holder) {
    if (holder == null) {
      return new com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[][] t =
        new com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }

  public static ConsolidationSettingsList_tHolder[] convert(
      com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[] holder) {
    if (holder == null) {
      return new ConsolidationSettingsList_tHolder[0];
    }
    ConsolidationSettingsList_tHolder[] t = new ConsolidationSettingsList_tHolder[holder.length];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }

  public static ConsolidationSettingsList_tHolder[][] convert(
      com.quadetro.aris.cltech.common.core.consolidation.ConsolidationSettingsList_tHolder[][] holder) {
    if (holder == null) {
      // A null outer array in this direction also becomes an empty array.
      return new ConsolidationSettingsList_tHolder[0][];
    }
    ConsolidationSettingsList_tHolder[][] t = new ConsolidationSettingsList_tHolder[holder.length][];
    for (int i = 0; i < holder.length; i++) {
      t[i] = convert(holder[i]);
    }
    return t;
  }
}
