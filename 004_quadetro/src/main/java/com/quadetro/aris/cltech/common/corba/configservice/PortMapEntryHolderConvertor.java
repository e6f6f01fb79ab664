package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Convertor for Corba Type Holder and Core Type Holder
 *******************************************************************
 */
public class PortMapEntryHolderConvertor {

  /**
   * Convert from Corba to Core
   * 
   * @param corbaHolder for PortMapEntryHolder
   * @return Core PortMapEntryHolder
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder convert(
          PortMapEntryHolder corbaHolder) {
    // A null holder maps to null. The array overloads below instead return an empty array for
    // null.
    if (null == corbaHolder) {
      return null;
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder core = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder();
      // The entry is converted by PortMapEntryConvertor, so a null value stays null.
      core.value = PortMapEntryConvertor.convert(corbaHolder.value);
      return core;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param coreHolder for PortMapEntry
   * @return Corba PortMapEntryHolder
   */
  public static PortMapEntryHolder convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder coreHolder) {
    // Same null rule in the Core-to-Corba direction: null in gives null out.
    if (null == coreHolder) {
      return null;
    } else {
      final PortMapEntryHolder corba = new PortMapEntryHolder();
      // A new Corba holder and a new entry are created, so nothing is shared with the core holder.
      corba.value = PortMapEntryConvertor.convert(coreHolder.value);
      return corba;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortMapEntryHolder
   * @return Core PortMapEntryHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[] convert(
          PortMapEntryHolder[] corbas) {
    // A null array yields a zero-length array, never null. Null elements stay null through the
    // single-holder overload.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[0];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[] cores = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[corbas.length];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbas for PortMapEntryHolder
   * @return Core PortMapEntryHolders
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[][] convert(
          PortMapEntryHolder[][] corbas) {
    // A null outer array yields zero rows. Each row goes through the one-dimensional overload, so
    // a null row becomes an empty array rather than null.
    if (null == corbas) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[0][];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[][] cores = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[corbas.length][];
      for (int i = 0; i < corbas.length; i++) {
        cores[i] = convert(corbas[i]);
      }
      return cores;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortMapEntryHolder
   * @return Corba PortMapEntryHolders
   */
  public static PortMapEntryHolder[] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[] cores) {
    // A null input gives an empty array. The output length always equals the input length.
    if (null == cores) {
      return new PortMapEntryHolder[0];
    } else {
      final PortMapEntryHolder[] corbas = new PortMapEntryHolder[cores.length];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param cores for PortMapEntryHolder
   * @return Corba PortMapEntryHolders
   */
  public static PortMapEntryHolder[][] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMapEntryHolder[][] cores) {
    // A null outer array yields zero rows, and a null row becomes a zero-length row.
    if (null == cores) {
      return new PortMapEntryHolder[0][];
    } else {
      final PortMapEntryHolder[][] corbas = new PortMapEntryHolder[cores.length][];
      for (int i = 0; i < corbas.length; i++) {
        corbas[i] = convert(cores[i]);
      }
      return corbas;
    }
  }

}
