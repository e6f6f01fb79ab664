/*
 * Copies VUserDefModel field by field between the CORBA-side class and the core sysconfig class in
 * both directions, for single values and for one- and two-dimensional arrays. Array overloads
 * delegate to the single overload for each element, and two-dimensional ones delegate for each
 * row. Null handling differs: a null value gives null, while a null array gives an empty one.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VUserDefModelConvertor {
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel convert(VUserDefModel value) {
  if (value == null) return null;
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel returnValue = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel();
  returnValue.m_nNewModelTypeNum = value.m_nNewModelTypeNum;
  returnValue.m_nRefModelTypeNum = value.m_nRefModelTypeNum;
  // The guid array is assigned by reference, so both objects share one byte array and a change
  // through either shows in the other.
  returnValue.m_guid = value.m_guid;
  return returnValue;
 }
 public static VUserDefModel convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel value) {
  if (value == null) return null;
  VUserDefModel returnValue = new VUserDefModel();
  returnValue.m_nNewModelTypeNum = value.m_nNewModelTypeNum;
  returnValue.m_nRefModelTypeNum = value.m_nRefModelTypeNum;
  // Same shared guid reference in this direction as well.
  returnValue.m_guid = value.m_guid;
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[] convert(VUserDefModel[] values) {
  // A null array gives a length-0 array rather than null; null elements of a non-null array still
  // convert to null.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[0];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[values.length];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[][] convert(VUserDefModel[][] values) {
  // Rows are converted one by one; a null row turns into an empty row, not null.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[0][];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[][] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefModel[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[] values) {
  if (values == null) return new VUserDefModel[0];
  VUserDefModel[] returnValue = new VUserDefModel[values.length];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefModel[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel[][] values) {
  // Only the outer array is new here; each row is built by the one-dimensional overload.
  if (values == null) return new VUserDefModel[0][];
  VUserDefModel[][] returnValue = new VUserDefModel[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
}
