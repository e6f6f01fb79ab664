/*
 * Maps VUserDefModelHolder objects between the CORBA-side class and the core sysconfig class in
 * both directions. A single holder is rebuilt with its value converted by VUserDefModelConvertor.
 * Arrays are converted element by element, and two-dimensional arrays row by row through the
 * one-dimensional overload. A null holder gives null, but a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VUserDefModelHolderConvertor {
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder convert(VUserDefModelHolder value) {
  // A null holder maps to null, not to a holder with a null value.
  if (value == null) return null;
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder returnValue = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder();
  // The new holder gets a fresh VUserDefModel from the convertor, but that copy still shares its
  // guid array with the source.
  returnValue.value = VUserDefModelConvertor.convert(value.value);
  return returnValue;
 }
 public static VUserDefModelHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder value) {
  if (value == null) return null;
  VUserDefModelHolder returnValue = new VUserDefModelHolder();
  returnValue.value = VUserDefModelConvertor.convert(value.value);
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[] convert(VUserDefModelHolder[] values) {
  // A null input becomes a length-0 array; null holders inside a non-null array stay null.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[0];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[values.length];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[][] convert(VUserDefModelHolder[][] values) {
  // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[0][];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[][] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefModelHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[] values) {
  // Same null rules in the reverse direction; for example, {null, h} gives a 2-element array with
  // null first.
  if (values == null) return new VUserDefModelHolder[0];
  VUserDefModelHolder[] returnValue = new VUserDefModelHolder[values.length];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefModelHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModelHolder[][] values) {
  if (values == null) return new VUserDefModelHolder[0][];
  VUserDefModelHolder[][] returnValue = new VUserDefModelHolder[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
}
