/*
 * Converts SAPFunctionListHolder objects between the CORBA and core packages in both directions,
 * singly and as one- and two-dimensional arrays. Each single holder is recreated, with its
 * SAPFunction array mapped by SAPFunctionConvertor's array overload. The array overloads walk
 * their input and call the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPFunctionListHolderConvertor {

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder convert(SAPFunctionListHolder source) {
  if (source != null) {
   com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder destination = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder();
   // SAPFunctionConvertor's array overload returns an empty array for null. A holder whose value
   // is null therefore converts to a holder with an empty array, not a null one.
   destination.value = SAPFunctionConvertor.convert(source.value);
   return destination;
  } else {
   return null;
  }
 }

 /**
  * Does the same in the reverse direction; a null holder still maps to null.
  */
 public static SAPFunctionListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder source) {
  if (source != null) {
   SAPFunctionListHolder destination = new SAPFunctionListHolder();
   destination.value = SAPFunctionConvertor.convert(source.value);
   return destination;
  } else {
   return null;
  }
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[] convert(SAPFunctionListHolder[] sources) {
  // A null array of holders yields an empty array. A non-null array keeps its length, its order
  // and any null entries.
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[] {};
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[sources.length];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[][] convert(SAPFunctionListHolder[][] sources) {
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[][] {};
  // Each row is converted by the one-dimensional overload, so a null row becomes a zero-length
  // row.
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[][] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPFunctionListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[] sources) {
  if (sources == null)
   return new  SAPFunctionListHolder[] {};
  SAPFunctionListHolder[] destinations = new SAPFunctionListHolder[sources.length];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPFunctionListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionListHolder[][] sources) {
  if (sources == null)
   return new  SAPFunctionListHolder[][] {};
  SAPFunctionListHolder[][] destinations = new SAPFunctionListHolder[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

}
