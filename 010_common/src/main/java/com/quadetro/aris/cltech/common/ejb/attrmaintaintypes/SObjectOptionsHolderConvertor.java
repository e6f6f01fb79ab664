/*
 * Converts SObjectOptionsHolder wrappers between the ejb and core packages, for single holders,
 * arrays and two-dimensional arrays. Each holder is rebuilt as a new target holder, and only its
 * wrapped value goes through SObjectOptionsConvertor, which may consult a registered user-defined
 * convertor. The holder itself skips any registry lookup. The array overloads keep lengths and
 * pass each slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

public class SObjectOptionsHolderConvertor {

/**
 * Конструктор по умолчанию
 */
public SObjectOptionsHolderConvertor() {
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder convert(SObjectOptionsHolder initial) {
  if (initial == null)
     return null;
  // A holder with a null value becomes a new holder with a null value. Only a null holder produces
  // null.
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder();
  result.value = SObjectOptionsConvertor.convert(initial.value);
  return result;
}

public static  SObjectOptionsHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder initial) {
  if (initial == null)
     return null;
  SObjectOptionsHolder result = new SObjectOptionsHolder();
  result.value = SObjectOptionsConvertor.convert(initial.value);
  return result;
}

/**
 * A null array gives an empty array, and null slots remain null after the per-element call.
 */
public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[] convert(SObjectOptionsHolder[] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[0];

  int length = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[length];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

public static  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[][] convert(SObjectOptionsHolder[][] initial) {
  if (initial == null)
     return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[0][];

  int length = initial.length;
  com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[][] result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[length][];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

public static  SObjectOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[] initial) {
  if (initial == null)
     return new SObjectOptionsHolder[0];

  int length = initial.length;
  SObjectOptionsHolder[] result = new SObjectOptionsHolder[length];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

/**
 * A null outer array gives an empty array, and a null row becomes an empty row because the
 * one-dimensional overload never returns null.
 */
public static  SObjectOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptionsHolder[][] initial) {
  if (initial == null)
     return new SObjectOptionsHolder[0][];

  int length = initial.length;
  SObjectOptionsHolder[][] result = new SObjectOptionsHolder[length][];
  for (int i=0; i<length; i++)
     result[i] = convert(initial[i]);
  return result;
}

}
