package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashSet;

/**
 * Consolidation settings.
 */
public final class AConsolidationSettings
{
  private IOID m_MasterOID = null;
  private IOID[] m_SlaveOIDs = null;
  private boolean m_bMergeAttributes = false;
  private boolean m_bConsolidateMultipleCxns = false;
  private final boolean m_bDeleteRedundantObjects;
  private final boolean m_bConsolidateVariants;

  /**
   * @param masterOID the master object
   * @param slaveOIDs the slave objects which should be consolidated to the
   * master
   * @param bConsolidateMultipleCxns whether multiple connections between slave
   * and dependent should be consolidated to one connection between master and
   * dependent
   * @param bMergeAttributes merge attributes of slave to master(s)
   * @param flags flags, bit 1: delete redundant objects, bit 2: ignore variants
   */
  public AConsolidationSettings(
        IOID masterOID,
        IOID[] slaveOIDs,
        boolean bMergeAttributes,
        boolean bConsolidateMultipleCxns,
        int flags)
  {
    m_MasterOID = masterOID;
    // The master must be assigned first, because verifySlaves compares against m_MasterOID; while
    // it is still null, every slave would be kept.
    m_SlaveOIDs = verifySlaves(slaveOIDs);
    m_bMergeAttributes = bMergeAttributes;
    m_bConsolidateMultipleCxns = bConsolidateMultipleCxns;
    // Bit 1 turns on deleting redundant objects. For example, flags 3 gives delete true and
    // variants false.
    m_bDeleteRedundantObjects = 0 != (flags & 1);
    // This test is inverted because bit 2 means ignore variants, so flags 0 or 1 consolidate
    // variants.
    m_bConsolidateVariants = 0 == (flags & 2);
  }

  /**
   * Returns the distinct slave objects without the master.
   */
  private IOID[] verifySlaves(IOID[] oidSlaves)
  {
    // Duplicates collapse here. The returned array follows HashSet iteration order, not the input
    // order.
    HashSet slaves = new HashSet();

    // A null array or a null element throws NullPointerException.
    for (int i = 0; i < oidSlaves.length; i++)
    {
      IOID curOID = oidSlaves[i];
      if (!curOID.equals(m_MasterOID))
        slaves.add(curOID);
    }

    return (IOID[])slaves.toArray(new IOID[slaves.size()]);
  }

  public boolean isConsolidateMultipleCxns()
  {
    return m_bConsolidateMultipleCxns;
  }

  public boolean deleteRedundantObjects()
  {
    return m_bDeleteRedundantObjects;
  }

  public boolean consolidateVariants()
  {
    return m_bConsolidateVariants;
  }

  public boolean isMergeAttributes()
  {
    return m_bMergeAttributes;
  }

  public IOID getMasterOID()
  {
    return m_MasterOID;
  }

  public IOID[] getSlaveOIDs()
  {
    return m_SlaveOIDs;
  }
}
