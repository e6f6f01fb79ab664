/*
 * Translates OptionHolder objects between the corba.solar and core.solar packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single conversion creates a
 * fresh holder and converts its value through OptionConvertor. The array overloads loop and call
 * the next lower overload, ending at the single-holder case.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class OptionHolderConvertor {

public static com.quadetro.aris.cltech.common.core.solar.OptionHolder convert(OptionHolder holder) {
  // A null holder maps to null. A holder with a null value maps to a new holder whose value is
  // null, because OptionConvertor returns null for null.
  if(holder == null) {
    return null;
  }
  com.quadetro.aris.cltech.common.core.solar.OptionHolder result = new com.quadetro.aris.cltech.common.core.solar.OptionHolder();
  result.value = OptionConvertor.convert(holder.value);
  return result;
}

public static OptionHolder convert(com.quadetro.aris.cltech.common.core.solar.OptionHolder holder) {
  if(holder == null) {
    return null;
  }
  OptionHolder result = new OptionHolder();
  result.value = OptionConvertor.convert(holder.value);
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.OptionHolder[] convert(OptionHolder[] holder) {
  if(holder == null) {
    // A null array yields a zero-length array, so a null holder array and an empty one convert to
    // the same result.
    return new com.quadetro.aris.cltech.common.core.solar.OptionHolder[0];
  }
  com.quadetro.aris.cltech.common.core.solar.OptionHolder result[] = new com.quadetro.aris.cltech.common.core.solar.OptionHolder[holder.length];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.OptionHolder[][] convert(OptionHolder[][] holder) {
  if(holder == null) {
    return new com.quadetro.aris.cltech.common.core.solar.OptionHolder[0][0];
  }
  // Only the outer dimension is allocated. Each row comes from the one-dimensional overload, so a
  // null row becomes an empty row rather than null.
  com.quadetro.aris.cltech.common.core.solar.OptionHolder result[][] = new com.quadetro.aris.cltech.common.core.solar.OptionHolder[holder.length][];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static OptionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.OptionHolder[] holder) {
  if(holder == null) {
    return new OptionHolder[0];
  }
  OptionHolder result[] = new OptionHolder[holder.length];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

public static OptionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.OptionHolder[][] holder) {
  // Same rule in the reverse direction: a null input gives an empty two-dimensional array.
  if(holder == null) {
    return new OptionHolder[0][0];
  }
  OptionHolder result[][] = new OptionHolder[holder.length][];
  for(int i=0; i<holder.length; i++) {
    result[i] = convert(holder[i]);
  }
  return result;
}

}
