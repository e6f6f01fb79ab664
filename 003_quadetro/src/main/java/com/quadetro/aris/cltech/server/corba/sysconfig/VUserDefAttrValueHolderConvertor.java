/*
 * Maps VUserDefAttrValueHolder objects between the CORBA-side class and the core sysconfig class
 * of the same name, in both directions. Each single-holder overload makes a new holder and passes
 * the wrapped value through VUserDefAttrValueConvertor. The array overloads call the single
 * overload for each element, and the two-dimensional ones call the one-dimensional overload for
 * each row. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VUserDefAttrValueHolderConvertor {
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder convert(VUserDefAttrValueHolder value) {
  // A null holder yields null, not an empty holder.
  if (value == null) return null;
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder returnValue = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder();
  // The source holder is left untouched; only the result of VUserDefAttrValueConvertor for its
  // value is stored in the new holder.
  returnValue.value = VUserDefAttrValueConvertor.convert(value.value);
  return returnValue;
 }
 public static VUserDefAttrValueHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder value) {
  if (value == null) return null;
  VUserDefAttrValueHolder returnValue = new VUserDefAttrValueHolder();
  returnValue.value = VUserDefAttrValueConvertor.convert(value.value);
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[] convert(VUserDefAttrValueHolder[] values) {
  // Unlike the single overload, a null array gives a length-0 array, so callers can loop over the
  // result without a null check.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[0];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[values.length];
  // Length and order are kept; for example, a 3-element input with null in slot 1 gives a
  // 3-element result whose slot 1 is null.
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[][] convert(VUserDefAttrValueHolder[][] values) {
  // Only the outer dimension is allocated here; each row goes through the one-dimensional
  // overload, so a null row comes back as an empty row rather than null.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[0][];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[][] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefAttrValueHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[] values) {
  // Same null rule as the other direction: a null input gives an empty array, while null elements
  // stay null.
  if (values == null) return new VUserDefAttrValueHolder[0];
  VUserDefAttrValueHolder[] returnValue = new VUserDefAttrValueHolder[values.length];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefAttrValueHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValueHolder[][] values) {
  // For example, input {{h}, null} gives two rows: one holding h converted, and one of length 0.
  if (values == null) return new VUserDefAttrValueHolder[0][];
  VUserDefAttrValueHolder[][] returnValue = new VUserDefAttrValueHolder[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
}
