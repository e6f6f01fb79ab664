/*
 * Translates the Option record between the corba.solar and core.solar types, in both directions,
 * for single values, arrays and two-dimensional arrays. Each single-value convert builds a new
 * target object and fills its three members through the transfer, method and special option
 * convertors. The array overloads loop over their input and call the next lower overload, so every
 * element ends up in a single-value convert.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class OptionConvertor {

public static com.quadetro.aris.cltech.common.core.solar.Option convert(Option value) {
  // A null record maps to null, so a null slot inside an array stays null in the converted array.
  if(value == null) {
    return null;
  }
  com.quadetro.aris.cltech.common.core.solar.Option result = new com.quadetro.aris.cltech.common.core.solar.Option();
  result.m_optTransfer = TransferOptionConvertor.convert(value.m_optTransfer);
  result.m_optMethod = MethodOptionConvertor.convert(value.m_optMethod);
  result.m_optSpecial = SpecialOptionConvertor.convert(value.m_optSpecial);
  return result;
}

public static  Option convert(com.quadetro.aris.cltech.common.core.solar.Option value) {
  if(value == null) {
    return null;
  }
  Option result = new Option();
  result.m_optTransfer = TransferOptionConvertor.convert(value.m_optTransfer);
  result.m_optMethod = MethodOptionConvertor.convert(value.m_optMethod);
  result.m_optSpecial = SpecialOptionConvertor.convert(value.m_optSpecial);
  return result;
}

public static com.quadetro.aris.cltech.common.core.solar.Option[] convert(Option[] values) {
  if(values == null) {
    // A null array becomes a zero-length array, never null, so callers can iterate the result
    // without checking it.
    return new com.quadetro.aris.cltech.common.core.solar.Option[0];
  }
  com.quadetro.aris.cltech.common.core.solar.Option[] results = new com.quadetro.aris.cltech.common.core.solar.Option[values.length];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

public static com.quadetro.aris.cltech.common.core.solar.Option[][] convert(Option[][] values) {
  if(values == null) {
    // A null outer array also becomes empty rather than null.
    return new com.quadetro.aris.cltech.common.core.solar.Option[0][0];
  }
  // Only the outer dimension is allocated here. Each row comes from the one-dimensional overload,
  // so a null row becomes an empty row: {null, {x}} converts to {{}, {x'}}.
  com.quadetro.aris.cltech.common.core.solar.Option[][] results = new com.quadetro.aris.cltech.common.core.solar.Option[values.length][];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

public static  Option[] convert(com.quadetro.aris.cltech.common.core.solar.Option[] values) {
  if(values == null) {
    return new Option[0];
  }
  Option[] results = new Option[values.length];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

public static  Option[][] convert(com.quadetro.aris.cltech.common.core.solar.Option[][] values) {
  if(values == null) {
    return new Option[0][0];
  }
  Option[][] results = new Option[values.length][];
  for(int i=0; i<values.length; i++) {
    results[i] = convert(values[i]);
  }
  return results;
}

}
