/*
 * Copies VUserDefSymbol field by field between the CORBA-side class and the core sysconfig class
 * in both directions, for single values and for one- and two-dimensional arrays. Array overloads
 * call the single overload for each element, and two-dimensional ones call the one-dimensional
 * overload for each row. A null value gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VUserDefSymbolConvertor {
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol convert(VUserDefSymbol value) {
  if (value == null) return null;
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol returnValue = new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol();
  returnValue.m_lNewSymbolNum = value.m_lNewSymbolNum;
  returnValue.m_shRefSymbolNum = value.m_shRefSymbolNum;
  returnValue.m_lSize = value.m_lSize;
  returnValue.m_bAmf = value.m_bAmf;
  // Both byte arrays are assigned by reference, so source and result share them; a change to the
  // bytes through one object shows in the other.
  returnValue.m_guid = value.m_guid;
  returnValue.m_CompressedEmf = value.m_CompressedEmf;
  returnValue.m_isIcon = value.m_isIcon;
  return returnValue;
 }
 public static VUserDefSymbol convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol value) {
  if (value == null) return null;
  VUserDefSymbol returnValue = new VUserDefSymbol();
  returnValue.m_lNewSymbolNum = value.m_lNewSymbolNum;
  returnValue.m_shRefSymbolNum = value.m_shRefSymbolNum;
  returnValue.m_lSize = value.m_lSize;
  returnValue.m_bAmf = value.m_bAmf;
  // This direction shares the guid and compressed byte arrays by reference as well.
  returnValue.m_guid = value.m_guid;
  returnValue.m_CompressedEmf = value.m_CompressedEmf;
  returnValue.m_isIcon = value.m_isIcon;
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[] convert(VUserDefSymbol[] values) {
  // A null array gives a length-0 array; null elements keep their slot as null.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[0];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[values.length];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[][] convert(VUserDefSymbol[][] values) {
  // Only the outer array is allocated here; a null row becomes an empty row through the
  // one-dimensional overload.
  if (values == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[0][];
  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[][] returnValue = new  com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefSymbol[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[] values) {
  // Same null rule as the other direction: a null input gives an empty array rather than null.
  if (values == null) return new VUserDefSymbol[0];
  VUserDefSymbol[] returnValue = new VUserDefSymbol[values.length];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
 public static VUserDefSymbol[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol[][] values) {
  // For example, {{s}, null} gives two rows: one holding s converted, and one of length 0.
  if (values == null) return new VUserDefSymbol[0][];
  VUserDefSymbol[][] returnValue = new VUserDefSymbol[values.length][];
  for (int i = 0; i < values.length; i++) returnValue[i] = convert(values[i]);
  return returnValue;
 }
}
