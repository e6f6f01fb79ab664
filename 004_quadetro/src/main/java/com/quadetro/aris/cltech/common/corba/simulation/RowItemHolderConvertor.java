/*
 * Maps between the CORBA-side RowItemHolder and the core-side holder of the same name, in both
 * directions, for single holders, arrays and two-dimensional arrays. StatValueConvertor converts
 * the held StatValue array. Each array overload allocates a new array of the input's length and
 * converts every entry through the next-lower overload, so null handling differs by level, as
 * noted below.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class RowItemHolderConvertor
{
  /**
   * A null holder maps to null. Otherwise a new holder is always returned, even when the held
   * array is null.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.RowItemHolder convert (com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder corba) {
    if (corba == null) return null;
    com.quadetro.aris.cltech.common.core.simulation.RowItemHolder core = new com.quadetro.aris.cltech.common.core.simulation.RowItemHolder ();
    core.value = com.quadetro.aris.cltech.common.corba.simulation.StatValueConvertor.convert (corba.value);
    return core;
  }
  
  static public com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder convert (com.quadetro.aris.cltech.common.core.simulation.RowItemHolder core) {
    if (core == null) return null;
    com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder corba = new com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder ();
    corba.value = com.quadetro.aris.cltech.common.corba.simulation.StatValueConvertor.convert (core.value);
    return corba;
  }
  
  /**
   * Null input yields a zero-length array rather than null. Null entries remain null through the
   * single-holder overload.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[] convert (com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[] corba) {
    if (corba == null) return new com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[0];
    com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[] core = new com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[corba.length];
    for (int i = 0; i < corba.length; i++) core[i] = com.quadetro.aris.cltech.common.corba.simulation.RowItemHolderConvertor.convert (corba[i]);
    return core;
  }
  
  /**
   * Null rows inside the outer array come back as empty rows. For example, {null, {h}} becomes
   * {{}, {converted h}}.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[][] convert (com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[][] corba) {
    if (corba == null) return new com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[0][];
    com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[][] core = new com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[corba.length][];
    for (int i = 0; i < corba.length; i++) core[i] = com.quadetro.aris.cltech.common.corba.simulation.RowItemHolderConvertor.convert (corba[i]);
    return core;
  }
  
  /**
   * Core-to-CORBA mirror of the one-dimensional overload, with identical null and length handling.
   */
  static public com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[] convert (com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[] core) {
    if (core == null) return new com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[0];
    com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[] corba = new com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[core.length];
    for (int i = 0; i < core.length; i++) corba[i] = com.quadetro.aris.cltech.common.corba.simulation.RowItemHolderConvertor.convert (core[i]);
    return corba;
  }
  
  /**
   * Core-to-CORBA mirror of the two-dimensional overload, so null rows also become empty rows
   * here.
   */
  static public com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[][] convert (com.quadetro.aris.cltech.common.core.simulation.RowItemHolder[][] core) {
    if (core == null) return new com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[0][];
    com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[][] corba = new com.quadetro.aris.cltech.common.corba.simulation.RowItemHolder[core.length][];
    for (int i = 0; i < core.length; i++) corba[i] = com.quadetro.aris.cltech.common.corba.simulation.RowItemHolderConvertor.convert (core[i]);
    return corba;
  }
}
