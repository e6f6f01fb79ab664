/*
 * Maps SAPOperation between its CORBA and core forms in both directions, singly and as one- and
 * two-dimensional arrays. The single-object overloads build a new target, convert oid through
 * VSOIDConvertor and copy both name strings. The array overloads apply those overloads to every
 * element, and the two-dimensional ones hand each row to the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class SAPOperationConvertor {

 /**
  * Returns null for null; otherwise it returns a new core object with each of the three fields
  * mapped.
  */
 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation convert(SAPOperation source) {
  if (source != null) {
   com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation destination = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation();
   destination.oid = VSOIDConvertor.convert(source.oid);
   // Both strings are shared by reference; they are immutable, so neither object can change them
   // for the other.
   destination.SAPOperationName = source.SAPOperationName;
   destination.technicalName = source.technicalName;
   return destination;
  } else {
   return null;
  }
 }

 /**
  * Core-to-CORBA counterpart with the same field mapping and null rule.
  */
 public static SAPOperation convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation source) {
  if (source != null) {
   SAPOperation destination = new SAPOperation();
   destination.oid = VSOIDConvertor.convert(source.oid);
   destination.SAPOperationName = source.SAPOperationName;
   destination.technicalName = source.technicalName;
   return destination;
  } else {
   return null;
  }
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] convert(SAPOperation[] sources) {
  // A null array gives an empty array rather than null.
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] {};
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[sources.length];
  for (int i = 0; i < sources.length; i++) {
   // The output has the input's length and order, and null elements stay null.
   destinations[i] = SAPOperationConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[][] convert(SAPOperation[][] sources) {
  if (sources == null)
   return new  com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[][] {};
  // Rows come from the one-dimensional overload, so {{op}, null} converts to {{op'}, {}}.
  com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[][] destinations = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPOperationConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPOperation[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[] sources) {
  if (sources == null)
   return new  SAPOperation[] {};
  SAPOperation[] destinations = new SAPOperation[sources.length];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPOperationConvertor.convert(sources[i]);
  }
  return destinations;
 }

 public static SAPOperation[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation[][] sources) {
  if (sources == null)
   return new  SAPOperation[][] {};
  SAPOperation[][] destinations = new SAPOperation[sources.length][];
  for (int i = 0; i < sources.length; i++) {
   destinations[i] = SAPOperationConvertor.convert(sources[i]);
  }
  return destinations;
 }

}
