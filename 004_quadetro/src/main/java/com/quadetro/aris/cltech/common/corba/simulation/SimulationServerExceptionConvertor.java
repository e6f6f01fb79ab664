/*
 * Copies SimulationServerException data between the CORBA-side exception and the core-side
 * exception of the same name, in both directions, for single values, arrays and two-dimensional
 * arrays. Only the three public fields travel: the error message, the error code and the
 * server-origin flag. Each array overload builds a new array of the input's length and converts
 * entries through the next-lower overload.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class SimulationServerExceptionConvertor
{
  /**
   * The core exception is built with its no-argument constructor and only the three fields are
   * copied, so the CORBA exception's own message, including any reason text, is not passed on.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.SimulationServerException convert (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException corba) {
    if (corba == null) return null;
    com.quadetro.aris.cltech.common.core.simulation.SimulationServerException core = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ();
    core.m_sErrorMessageSimulationServer = corba.m_sErrorMessageSimulationServer;
    core.m_shErrorCodeSimulationServer = corba.m_shErrorCodeSimulationServer;
    core.isFromSimulationServer = corba.isFromSimulationServer;
    return core;
  }
  
  /**
   * The new CORBA exception always gets the bare repository id as its message, whatever the core
   * exception held, because the no-argument constructor is used.
   */
  static public com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException convert (com.quadetro.aris.cltech.common.core.simulation.SimulationServerException core) {
    if (core == null) return null;
    com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException corba = new com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException ();
    corba.m_sErrorMessageSimulationServer = core.m_sErrorMessageSimulationServer;
    corba.m_shErrorCodeSimulationServer = core.m_shErrorCodeSimulationServer;
    corba.isFromSimulationServer = core.isFromSimulationServer;
    return corba;
  }
  
  /**
   * Null input gives an empty array rather than null, and null entries stay null.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[] convert (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[] corba) {
    if (corba == null) return new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[0];
    com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[] core = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[corba.length];
    for (int i = 0; i < corba.length; i++) core[i] = com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert (corba[i]);
    return core;
  }
  
  /**
   * Null rows become empty rows: {null, {e}} converts to {{}, {copy of e}}.
   */
  static public com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[][] convert (com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[][] corba) {
    if (corba == null) return new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[0][];
    com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[][] core = new com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[corba.length][];
    for (int i = 0; i < corba.length; i++) core[i] = com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert (corba[i]);
    return core;
  }
  
  /**
   * Core-to-CORBA mirror of the one-dimensional overload, with the same null and length rules.
   */
  static public com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[] convert (com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[] core) {
    if (core == null) return new com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[0];
    com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[] corba = new com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[core.length];
    for (int i = 0; i < core.length; i++) corba[i] = com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert (core[i]);
    return corba;
  }
  
  /**
   * Core-to-CORBA mirror of the two-dimensional overload, so null rows again come back empty.
   */
  static public com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[][] convert (com.quadetro.aris.cltech.common.core.simulation.SimulationServerException[][] core) {
    if (core == null) return new com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[0][];
    com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[][] corba = new com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException[core.length][];
    for (int i = 0; i < core.length; i++) corba[i] = com.quadetro.aris.cltech.common.corba.simulation.SimulationServerExceptionConvertor.convert (core[i]);
    return corba;
  }
}
