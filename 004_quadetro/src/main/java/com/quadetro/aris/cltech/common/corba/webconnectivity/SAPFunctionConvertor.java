/*
 * Maps SAPFunction between its CORBA form and its core form in both directions, for single objects
 * and for one- and two-dimensional arrays. The single-object overloads build a new target, pass
 * oid through VSOIDConvertor and copy functionName. The array overloads delegate to them element
 * by element.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class SAPFunctionConvertor {

 /**
  * Null input returns null; otherwise a new core SAPFunction is filled field by field.
  */
 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction convert(SAPFunction source) {
  if (source != null) {
   com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction destination = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction();
   destination.oid = VSOIDConvertor.convert(source.oid);
   // The name string is shared, not copied; Java strings are immutable, so neither object can
   // change it for the other.
   destination.functionName = source.functionName;
   return destination;
  } else {
   return null;
  }
 }

 /**
  * Does the same in the reverse direction, core to CORBA, with the same null rule and field
  * mapping.
  */
 public static SAPFunction convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction source) {
  if (source != null) {
   SAPFunction destination = new SAPFunction();
   destination.oid = VSOIDConvertor.convert(source.oid);
   destination.functionName = source.functionName;
   return destination;
  } else {
   return null;
  }
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] convert(SAPFunction[] sources) {
  // A null array becomes an empty array, not null.
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] {};
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[sources.length];
  for (int i = 0; i < sources.length; i++) {
   // Each element goes through the single-object overload, so null entries stay null and the
   // output has the same length as the input.
   destinations[i] = SAPFunctionConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[][] convert(SAPFunction[][] sources) {
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[][] {};
  // Rows are not allocated here; each is replaced by the one-dimensional result, so a null row
  // turns into a zero-length row.
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[][] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPFunction[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[] sources) {
  if (sources == null)
   return new  SAPFunction[] {};
  SAPFunction[] destinations = new SAPFunction[sources.length];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPFunction[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction[][] sources) {
  if (sources == null)
   return new  SAPFunction[][] {};
  SAPFunction[][] destinations = new SAPFunction[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPFunctionConvertor.convert(sources[i]);
  }
  return destinations;
 }

}
