package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Convertor for Corba Type and Core Type
 *******************************************************************
 */
public class PortHolderConvertor {

  /**
   * Convert from Corba to Core
   * 
   * @param corbaHolder for PortHolder
   * @return Core PortHolder
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortHolder convert(
          PortHolder corbaHolder) {
    // A null holder maps to null, unlike the array overloads below, which return an empty array.
    if (null == corbaHolder) {
      return null;
    } else {
      // A new core holder is always built, so the result never shares the caller's holder object.
      final com.quadetro.aris.cltech.common.core.configservice.PortHolder core = new com.quadetro.aris.cltech.common.core.configservice.PortHolder();
      core.value = PortConvertor.convert(corbaHolder.value);
      return core;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param coreHolder for PortHolder
   * @return Corba PortHolder
   */
  public static PortHolder convert(
          com.quadetro.aris.cltech.common.core.configservice.PortHolder coreHolder) {
    if (null == coreHolder) {
      return null;
    } else {
      final PortHolder corba = new PortHolder();
      corba.value = PortConvertor.convert(coreHolder.value);
      return corba;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortHolder
   * @return Core PortHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortHolder[] convert(
          PortHolder[] corbas) {
    // A null array yields a zero-length array, never null. A null element stays null through the
    // single-holder overload.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortHolder[0];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortHolder[] cores = new com.quadetro.aris.cltech.common.core.configservice.PortHolder[corbas.length];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortHolder
   * @return Core PortHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortHolder[][] convert(
          PortHolder[][] corbas) {
    // A null outer array yields zero rows. Each row goes through the one-dimensional overload, so
    // a null row becomes an empty array, not null.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortHolder[0][];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortHolder[][] cores = new com.quadetro.aris.cltech.common.core.configservice.PortHolder[corbas.length][];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortHolder
   * @return Corba PortHolders
   */
  public static PortHolder[] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortHolder[] cores) {
    // Mirrors the Corba-to-Core array overload: a null input gives an empty array and null
    // elements stay null.
    if (null == cores) {
      return new PortHolder[0];
    } else {
      final PortHolder[] corbas = new PortHolder[cores.length];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortHolder
   * @return Corba PortHolders
   */
  public static PortHolder[][] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortHolder[][] cores) {
    // A null outer array gives zero rows, and a null row becomes a zero-length row.
    if (null == cores) {
      return new PortHolder[0][];
    } else {
      final PortHolder[][] corbas = new PortHolder[cores.length][];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

}
