package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Convertor for Corba Type and Core Type
 *******************************************************************
 */
public class PortList_tHolderConvertor {

  /**
   * Convert from Corba to Core
   * 
   * @param corbaHolder for PortList_tHolder
   * @return Core PortList_tHolder
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder convert(
          PortList_tHolder corbaHolder) {
    // A null holder maps to null. The array overloads below instead map null to an empty array.
    if (null == corbaHolder) {
      return null;
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder core = new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder();
      // The whole Port array is handed to PortConvertor; this class adds no per-element handling.
      core.value = PortConvertor.convert(corbaHolder.value);
      return core;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param coreHolder for PortList_t
   * @return Corba PortList_tHolder
   */
  public static PortList_tHolder convert(
          com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder coreHolder) {
    if (null == coreHolder) {
      return null;
    } else {
      final PortList_tHolder corba = new PortList_tHolder();
      // The core value is converted, not shared, and goes through the same PortConvertor array
      // overload.
      corba.value = PortConvertor.convert(coreHolder.value);
      return corba;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortList_tHolder
   * @return Core PortList_tHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[] convert(
          PortList_tHolder[] corbas) {
    // A null array yields a zero-length array, never null. Null elements stay null through the
    // single-holder overload.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[0];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[] cores = new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[corbas.length];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortList_tHolder
   * @return Core PortList_tHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[][] convert(
          PortList_tHolder[][] corbas) {
    // A null outer array yields zero rows. Each row goes through the one-dimensional overload, so
    // a null row becomes an empty array rather than null.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[0][];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[][] cores = new com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[corbas.length][];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortList_t
   * @return Corba PortList_tHolders
   */
  public static PortList_tHolder[] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[] cores) {
    // A null input gives an empty array. The output length always equals the input length.
    if (null == cores) {
      return new PortList_tHolder[0];
    } else {
      final PortList_tHolder[] corbas = new PortList_tHolder[cores.length];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortList_t
   * @return Corba PortList_tHolders
   */
  public static PortList_tHolder[][] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortList_tHolder[][] cores) {
    // A null outer array yields zero rows, and a null row becomes a zero-length row, not null.
    if (null == cores) {
      return new PortList_tHolder[0][];
    } else {
      final PortList_tHolder[][] corbas = new PortList_tHolder[cores.length][];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

}
