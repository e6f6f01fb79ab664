/*
 * Converts SModelOptionsHolder wrappers between the ejb and core packages, for single holders,
 * arrays and two-dimensional arrays. A single holder is rebuilt as a new target holder whose value
 * goes through SModelOptionsConvertor, so a registered user-defined convertor for the options
 * applies to the wrapped value. The holder itself is never looked up in the registry. The array
 * overloads pass each slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class SModelOptionsHolderConvertor {

/**
 * Конструктор по умолчанию
 */
public SModelOptionsHolderConvertor() {
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder convert(SModelOptionsHolder initial) {
  if (initial == null)
     return null;
  // A holder whose value is null still produces a new holder with a null value, because
  // SModelOptionsConvertor returns null for null input. Only a null holder yields null.
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder();
  result.value = SModelOptionsConvertor.convert(initial.value);
  return result;
}

public static  SModelOptionsHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder initial) {
  if (initial == null)
     return null;
  SModelOptionsHolder result = new SModelOptionsHolder();
  result.value = SModelOptionsConvertor.convert(initial.value);
  return result;
}

/**
 * A null array gives an empty array, and a null holder in any slot stays null in the result.
 */
public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[] convert(SModelOptionsHolder[] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[0];

  int length = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[length];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

/**
 * A null outer array gives an empty array, and each null row becomes an empty row through the
 * one-dimensional overload. A row of length 3 gives a row of length 3 whose slots are converted
 * one by one.
 */
public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[][] convert(SModelOptionsHolder[][] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[0][];

  int length = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[length][];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

public static  SModelOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[] initial) {
  if (initial == null)
     return new SModelOptionsHolder[0];

  int length = initial.length;
  SModelOptionsHolder[] result = new SModelOptionsHolder[length];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

public static  SModelOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptionsHolder[][] initial) {
  if (initial == null)
     return new SModelOptionsHolder[0][];

  int length = initial.length;
  SModelOptionsHolder[][] result = new SModelOptionsHolder[length][];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

}
