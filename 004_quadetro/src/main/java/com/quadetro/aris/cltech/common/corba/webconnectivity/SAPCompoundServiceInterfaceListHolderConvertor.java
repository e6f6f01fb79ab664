/*
 * Converts list-holder objects between the CORBA webconnectivity package and the core
 * webconnectivity package, in both directions. It handles single holders and one- and
 * two-dimensional arrays of them. Each single-holder overload creates a new holder on the other
 * side and passes the held value to SAPCompoundServiceInterfaceConvertor. The array overloads loop
 * over their input and call the single-holder overload for the matching direction. The
 * two-dimensional overloads call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPCompoundServiceInterfaceListHolderConvertor {

 /**
  * A null holder maps to null. Otherwise the returned holder is a new object, and its value is
  * whatever SAPCompoundServiceInterfaceConvertor returns for the source value.
  */
 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder convert(SAPCompoundServiceInterfaceListHolder source) {
  if (source != null) {
   com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder destination = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder();
   destination.value = SAPCompoundServiceInterfaceConvertor.convert(source.value);
   return destination;
  } else {
   return null;
  }
 }

 /**
  * Does the same as the overload above in the opposite direction, from a core holder to a CORBA
  * holder, and also maps null to null.
  */
 public static SAPCompoundServiceInterfaceListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder source) {
  if (source != null) {
   SAPCompoundServiceInterfaceListHolder destination = new SAPCompoundServiceInterfaceListHolder();
   destination.value = SAPCompoundServiceInterfaceConvertor.convert(source.value);
   return destination;
  } else {
   return null;
  }
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[] convert(SAPCompoundServiceInterfaceListHolder[] sources) {
  // A null array yields an empty array rather than null, so the result can be iterated without a
  // null check.
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[] {};
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[sources.length];
  for (int i = 0; i < sources.length; i++) {
   // The output keeps the input's length and order. A null element stays null, because the
   // single-holder overload returns null for it.
   destinations[i] = SAPCompoundServiceInterfaceListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[][] convert(SAPCompoundServiceInterfaceListHolder[][] sources) {
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[][] {};
  // Only the outer dimension is allocated here, and each row is filled by the one-dimensional
  // overload. A null row therefore becomes an empty row, e.g. {{h}, null} converts to {{h'}, {}}.
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[][] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPCompoundServiceInterfaceListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPCompoundServiceInterfaceListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[] sources) {
  if (sources == null)
   return new  SAPCompoundServiceInterfaceListHolder[] {};
  SAPCompoundServiceInterfaceListHolder[] destinations = new SAPCompoundServiceInterfaceListHolder[sources.length];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPCompoundServiceInterfaceListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPCompoundServiceInterfaceListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPCompoundServiceInterfaceListHolder[][] sources) {
  if (sources == null)
   return new  SAPCompoundServiceInterfaceListHolder[][] {};
  SAPCompoundServiceInterfaceListHolder[][] destinations = new SAPCompoundServiceInterfaceListHolder[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPCompoundServiceInterfaceListHolderConvertor.convert(sources[i]);
  }
  return destinations;
 }

}
