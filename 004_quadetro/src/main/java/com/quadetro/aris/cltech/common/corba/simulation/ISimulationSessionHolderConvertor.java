/*
 * Maps between the CORBA-side ISimulationSessionHolder and the core-side holder of the same name,
 * in both directions, for single holders, arrays and two-dimensional arrays. Each array overload
 * builds a new array of the input's length and converts it element by element through the
 * next-lower overload, so the two-dimensional overloads convert each row through the
 * one-dimensional ones. The held reference is converted by ISimulationSessionConvertor, and a
 * fresh holder is always returned around whatever that call yields.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class ISimulationSessionHolderConvertor
{
  /**
   * A null holder maps to null, unlike the array overloads, which turn null into an empty array.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder convert (com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder corba) {
    if (corba == null) return null;
    com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder core = new com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder ();
    core.value = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionConvertor.convert (corba.value);
    return core;
  }
  
  static public com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder convert (com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder core) {
    if (core == null) return null;
    com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder corba = new com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder ();
    corba.value = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionConvertor.convert (core.value);
    return corba;
  }
  
  /**
   * Null input gives a zero-length array, never null. Null elements stay null because the
   * single-holder overload returns null for them.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[] convert (com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[] corba) {
    if (corba == null) return new com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[0];
    com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[] core = new com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[corba.length];
    for (int i = 0; i < corba.length; i++) core[i] = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolderConvertor.convert (corba[i]);
    return core;
  }
  
  /**
   * A null row inside the outer array becomes an empty row rather than null, because it passes
   * through the one-dimensional overload. For example, {null, {h}} becomes {{}, {converted h}}.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[][] convert (com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[][] corba) {
    if (corba == null) return new com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[0][];
    com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[][] core = new com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[corba.length][];
    for (int i = 0; i < corba.length; i++) core[i] = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolderConvertor.convert (corba[i]);
    return core;
  }
  
  /**
   * Core-to-CORBA mirror of the one-dimensional overload above, with the same null and length
   * rules.
   */
  static public com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[] convert (com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[] core) {
    if (core == null) return new com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[0];
    com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[] corba = new com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[core.length];
    for (int i = 0; i < core.length; i++) corba[i] = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolderConvertor.convert (core[i]);
    return corba;
  }
  
  /**
   * Core-to-CORBA mirror of the two-dimensional overload, so null rows again turn into empty rows.
   */
  static public com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[][] convert (com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionHolder[][] core) {
    if (core == null) return new com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[0][];
    com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[][] corba = new com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolder[core.length][];
    for (int i = 0; i < core.length; i++) corba[i] = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionHolderConvertor.convert (core[i]);
    return corba;
  }
}
