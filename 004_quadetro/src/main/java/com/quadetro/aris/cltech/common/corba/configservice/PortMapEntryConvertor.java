package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Convertor for Core Types and Corba Types
 *******************************************************************
 */
public class PortMapEntryConvertor {

  /**
   * Convert from Corba to Core
   * 
   * @param corbaEntry for PortMapEntry
   * @return Core PortMapEntry
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntry convert(
          PortMapEntry corbaEntry) {
    // A null entry maps to null. The array overloads below instead return an empty array for null.
    if (null == corbaEntry) {
      return null;
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMapEntry coreEntry = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry();
      // The int is copied unchanged. Only the port array needs conversion.
      coreEntry.m_SymbolNum = corbaEntry.m_SymbolNum;
      // PortConvertor converts the whole array. A new core entry is always created.
      coreEntry.m_Ports = PortConvertor.convert(corbaEntry.m_Ports);
      return coreEntry;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param coreEntry for PortMapEntry
   * @return Corba PortMapEntry
   */
  public static PortMapEntry convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMapEntry coreEntry) {
    // Same null rule as the Corba-to-Core direction: null in gives null out.
    if (null == coreEntry) {
      return null;
    } else {
      final PortMapEntry corbaEntry = new PortMapEntry();
      // The symbol number is copied as is. The ports are converted into a new Corba array.
      corbaEntry.m_SymbolNum = coreEntry.m_SymbolNum;
      corbaEntry.m_Ports = PortConvertor.convert(coreEntry.m_Ports);
      return corbaEntry;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbaEntrys for PortMapEntrys
   * @return Core PortMapEntrys
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[] convert(
          PortMapEntry[] corbaEntrys) {
    // A null array yields a zero-length array, never null. Null elements stay null through the
    // single-entry overload.
    if (null == corbaEntrys) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[0];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[] coreEntrys = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[corbaEntrys.length];
      for (int i = 0; i < corbaEntrys.length; i++) {
        coreEntrys[i] = convert(corbaEntrys[i]);
      }
      return coreEntrys;
    }
  }

  /**
   * Convert from Corba to Core
   * 
   * @param corbaEntrys for PortMapEntrys
   * @return Core PortMapEntrys
   */
  public static com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[][] convert(
          PortMapEntry[][] corbaEntrys) {
    // A null outer array yields zero rows. A null row becomes an empty array, because each row
    // goes through the one-dimensional overload.
    if (null == corbaEntrys) {
      return new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[0][];
    } else {
      final com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[][] coreEntrys = new com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[corbaEntrys.length][];
      for (int i = 0; i < corbaEntrys.length; i++) {
        coreEntrys[i] = convert(corbaEntrys[i]);
      }
      return coreEntrys;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param coreEntrys for PortMapEntrys
   * @return Corba PortMapEntrys
   */
  public static PortMapEntry[] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[] coreEntrys) {
    // A null input gives an empty array. The output length always equals the input length.
    if (null == coreEntrys) {
      return new PortMapEntry[0];
    } else {
      final PortMapEntry[] corbaEntrys = new PortMapEntry[coreEntrys.length];
      for (int i = 0; i < corbaEntrys.length; i++) {
        corbaEntrys[i] = convert(coreEntrys[i]);
      }
      return corbaEntrys;
    }
  }

  /**
   * Convert from Core to Corba
   * 
   * @param coreEntrys for PortMapEntrys
   * @return Corba PortMapEntrys
   */
  public static PortMapEntry[][] convert(
          com.quadetro.aris.cltech.common.core.configservice.PortMapEntry[][] coreEntrys) {
    // A null outer array yields zero rows, and a null row becomes a zero-length row.
    if (null == coreEntrys) {
      return new PortMapEntry[0][];
    } else {
      final PortMapEntry[][] corbaEntrys = new PortMapEntry[coreEntrys.length][];
      for (int i = 0; i < corbaEntrys.length; i++) {
        corbaEntrys[i] = convert(coreEntrys[i]);
      }
      return corbaEntrys;
    }
  }

}
