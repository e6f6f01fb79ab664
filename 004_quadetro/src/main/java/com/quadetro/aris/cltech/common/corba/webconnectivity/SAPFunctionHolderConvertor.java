/*
 * Converts SAPFunctionHolder objects between the CORBA and core packages in both directions,
 * singly and as one- and two-dimensional arrays. A single holder is rebuilt as a new holder whose
 * value comes from SAPFunctionConvertor, so a null value inside a holder stays null. The array
 * overloads map each entry through the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPFunctionHolderConvertor {

 /**
  * A null holder returns null; a non-null one produces a new holder, never the source itself.
  */
 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder convert(SAPFunctionHolder source) {
  if (source != null) {
   com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder destination = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder();
   // SAPFunctionConvertor builds a new SAPFunction here, so the two holders do not share the held
   // object.
   destination.value = SAPFunctionConvertor.convert(source.value);
   return destination;
  } else {
   return null;
  }
 }

 /**
  * Applies the same mapping in the core-to-CORBA direction.
  */
 public static SAPFunctionHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder source) {
  if (source != null) {
   SAPFunctionHolder destination = new SAPFunctionHolder();
   destination.value = SAPFunctionConvertor.convert(source.value);
   return destination;
  } else {
   return null;
  }
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[] convert(SAPFunctionHolder[] sources) {
  // A null array gives an empty array. Below, the element count and order are kept and null
  // entries stay null.
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[] {};
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[sources.length];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[][] convert(SAPFunctionHolder[][] sources) {
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[][] {};
  // Inner rows come from the one-dimensional overload, so a null row becomes an empty row: {null,
  // {h}} converts to {{}, {h'}}.
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[][] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPFunctionHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[] sources) {
  if (sources == null)
   return new  SAPFunctionHolder[] {};
  SAPFunctionHolder[] destinations = new SAPFunctionHolder[sources.length];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPFunctionHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunctionHolder[][] sources) {
  if (sources == null)
   return new  SAPFunctionHolder[][] {};
  SAPFunctionHolder[][] destinations = new SAPFunctionHolder[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

}
