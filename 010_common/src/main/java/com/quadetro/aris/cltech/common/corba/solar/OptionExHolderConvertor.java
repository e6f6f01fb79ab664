/*
 * Converts OptionExHolder between the core package and this CORBA package, for single holders,
 * arrays and two-level arrays. Each new holder's value is converted through OptionExConvertor. The
 * array forms loop over the single-holder form.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class OptionExHolderConvertor
{
  public static OptionExHolder convert(com.quadetro.aris.cltech.common.core.solar.OptionExHolder holder)
  {
    // A null holder maps to null. A non-null holder whose value is null gives a new holder whose
    // value is also null, because OptionExConvertor passes null through.
    if (holder == null) {
      return null;
    }
    OptionExHolder result = new OptionExHolder();
    result.value = OptionExConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.solar.OptionExHolder convert(OptionExHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.OptionExHolder result = new com.quadetro.aris.cltech.common.core.solar.OptionExHolder();
    result.value = OptionExConvertor.convert(holder.value);
    return result;
  }

  public static OptionExHolder[] convert(com.quadetro.aris.cltech.common.core.solar.OptionExHolder[] holders)
  {
    // A null array becomes an empty array; null entries inside it stay null after conversion.
    if (holders == null) {
      return new OptionExHolder[0];
    }
    OptionExHolder[] results = new OptionExHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }

  public static OptionExHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.OptionExHolder[][] holders)
  {
    if (holders == null) {
      return new OptionExHolder[0][];
    }
    // Each row goes through the one-level overload, so a null row comes back as an empty array.
    OptionExHolder[][] results = new OptionExHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }

  /**
   * Same rules in the other direction: an empty result for null, and element-wise conversion
   * otherwise.
   */
  public static com.quadetro.aris.cltech.common.core.solar.OptionExHolder[] convert(OptionExHolder[] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[0];
    }
    com.quadetro.aris.cltech.common.core.solar.OptionExHolder[] results = new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[holders.length];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }

  /**
   * Two-level form: a null outer array gives length 0, and each null row gives an empty row.
   */
  public static com.quadetro.aris.cltech.common.core.solar.OptionExHolder[][] convert(OptionExHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.solar.OptionExHolder[][] results = new com.quadetro.aris.cltech.common.core.solar.OptionExHolder[holders.length][];
    for (int i = 0; i < holders.length; i++) {
      results[i] = convert(holders[i]);
    }
    return results;
  }
}
