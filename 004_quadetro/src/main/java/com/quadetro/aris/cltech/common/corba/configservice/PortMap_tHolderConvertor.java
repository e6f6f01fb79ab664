package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Convertor for Corba Type Holders and Core Type Holders
 *******************************************************************
 */
public class PortMap_tHolderConvertor {

  /**
   * Convert from Corba to Core
   * 
   * @param corbaHolder for PortMap_tHolder
   * @return Core PortMap_tHolder
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder convert(
          PortMap_tHolder corbaHolder) {
    // A null holder maps to null. The array overloads below instead return an empty array for
    // null.
    if (null == corbaHolder) {
      return null;
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder core = new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder();
      // The entry array goes through PortMapEntryConvertor, so a null value becomes an empty
      // array, not null.
      core.value = PortMapEntryConvertor.convert(corbaHolder.value);
      return core;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param coreHolder for PortMap_t
   * @return Corba PortMap_tHolder
   */
  public static PortMap_tHolder convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder coreHolder) {
    if (null == coreHolder) {
      return null;
    } else {
      final PortMap_tHolder corba = new PortMap_tHolder();
      // Same conversion in the other direction: a null core value becomes an empty Corba array.
      corba.value = PortMapEntryConvertor.convert(coreHolder.value);
      return corba;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortMap_tHolder
   * @return Core PortMap_tHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[] convert(
          PortMap_tHolder[] corbas) {
    // A null array yields a zero-length array, never null. Null elements stay null through the
    // single-holder overload.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[0];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[] cores = new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[corbas.length];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortMap_tHolder
   * @return Core PortMap_tHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[][] convert(
          PortMap_tHolder[][] corbas) {
    // A null outer array yields zero rows. Each row goes through the one-dimensional overload, so
    // a null row becomes an empty array rather than null.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[0][];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[][] cores = new com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[corbas.length][];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortMap_t
   * @return Corba PortMap_tHolders
   */
  public static PortMap_tHolder[] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[] cores) {
    // A null input gives an empty array. The output length always equals the input length.
    if (null == cores) {
      return new PortMap_tHolder[0];
    } else {
      final PortMap_tHolder[] corbas = new PortMap_tHolder[cores.length];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortMap_t
   * @return Corba PortMap_tHolders
   */
  public static PortMap_tHolder[][] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMap_tHolder[][] cores) {
    // A null outer array yields zero rows, and a null row becomes a zero-length row.
    if (null == cores) {
      return new PortMap_tHolder[0][];
    } else {
      final PortMap_tHolder[][] corbas = new PortMap_tHolder[cores.length][];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

}
