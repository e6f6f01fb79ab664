package com.quadetro.aris.client.common.printing;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration of where print setup data is kept. The constructor is private, so only these three
 * instances exist and identity comparison is enough.
 */
public final class PrintSetupDataPersistence implements IEnumeration
{
  public static final PrintSetupDataPersistence DATABASE = new PrintSetupDataPersistence("DATABASE");
  public static final PrintSetupDataPersistence CFG = new PrintSetupDataPersistence("CFG");
  public static final PrintSetupDataPersistence DATABASE_AND_CFG = new PrintSetupDataPersistence("DATABASE_AND_CFG");

  private final String m_persistence;

  private PrintSetupDataPersistence(String _persitence) 
  {
    m_persistence = _persitence;
  }

  public final String toString()
  {
    return m_persistence;
  }
  
  /**
   * Convenience method to check if the specified instance needs to be persisted in the database.
   * @return True if the instance uses the database as persistence mechanism, false if not	
   */
  public final boolean serializeDataBase()
  {
    // DATABASE_AND_CFG answers true here and in serializeCfg.
    return (this == DATABASE || this == DATABASE_AND_CFG);
  }
  
  /**
   * Convenience method to check if the specified instance needs to persisted in the cfg file.
   * @return True if the instance uses the cfg file as persistence mechanism, false if not	
   */
  public final boolean serializeCfg()
  {
    return (this == CFG || this == DATABASE_AND_CFG);
  }
}
