/*
 * Converts option holders between the ejb.solar OptionHolder and the core.solar OptionHolder of
 * the same name, in both directions, for single objects, arrays and two-level arrays. Each
 * single-object overload builds a new holder and hands its value to OptionConvertor.convert. The
 * array overloads loop and call the single-object overload for every element, so one null check
 * per level decides what comes back.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public class OptionHolderConvertor {
  public static com.quadetro.aris.cltech.common.core.solar.OptionHolder convert(OptionHolder optionHolder) {
    // A null holder gives null, so a null array element stays null at its index.
    if (optionHolder == null) {
      return null;
    }
    com.quadetro.aris.cltech.common.core.solar.OptionHolder res = new com.quadetro.aris.cltech.common.core.solar.OptionHolder();
    res.value = OptionConvertor.convert(optionHolder.value);
    return res;
  }

  public static OptionHolder convert(com.quadetro.aris.cltech.common.core.solar.OptionHolder optionHolder) {
    if (optionHolder == null) {
      return null;
    }
    OptionHolder res = new OptionHolder();
    res.value = OptionConvertor.convert(optionHolder.value);
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.solar.OptionHolder[] convert(OptionHolder[] optionHolder) {
    // A null array gives an empty array rather than null, so callers can loop over the result
    // without a check.
    if (optionHolder == null) {
      return new com.quadetro.aris.cltech.common.core.solar.OptionHolder[0];
    }
    com.quadetro.aris.cltech.common.core.solar.OptionHolder [] res = new com.quadetro.aris.cltech.common.core.solar.OptionHolder[optionHolder.length];
    
    for (int i = 0; i < optionHolder.length; i++) {
      res[i] = convert(optionHolder[i]);
    }
    return res;
  }

  public static com.quadetro.aris.cltech.common.core.solar.OptionHolder[][] convert(OptionHolder[][] optionHolder) {
    if (optionHolder == null) {
      return new com.quadetro.aris.cltech.common.core.solar.OptionHolder[0][];
    }
    // Only the outer level is allocated here. Each row comes from the one-level overload, so a
    // null row becomes an empty row: {{a}, null} turns into {{a'}, {}}.
    com.quadetro.aris.cltech.common.core.solar.OptionHolder [][] res = new com.quadetro.aris.cltech.common.core.solar.OptionHolder[optionHolder.length][];
    
    for (int i = 0; i < optionHolder.length; i++) {
      res[i] = convert(optionHolder[i]);
    }
    return res;
  }

  public static OptionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.OptionHolder[] optionHolder) {
    if (optionHolder == null) {
      return new OptionHolder[0];
    }
    OptionHolder [] res = new OptionHolder[optionHolder.length];
    
    for (int i = 0; i < optionHolder.length; i++) {
      res[i] = convert(optionHolder[i]);
    }
    return res;
  }

  public static OptionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.OptionHolder[][] optionHolder) {
    if (optionHolder == null) {
      return new OptionHolder[0][];
    }
    OptionHolder [][] res = new OptionHolder[optionHolder.length][];
    
    for (int i = 0; i < optionHolder.length; i++) {
      res[i] = convert(optionHolder[i]);
    }
    return res;
  }
}
