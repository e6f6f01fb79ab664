/*
 * Plain holder for the three option values that the option page copies into the wizard data in
 * saveData. It does no validation, and its starting values are Java's defaults, false and 0.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.option;

public class AConsolidationOptionPageData
{

  private boolean m_bMixAttributes;
  private boolean m_bConsolidateMultipleCxns;
  private int     m_nRedundantObjDefHandling;

  public boolean isConsolidateMultipleCxns()
  {
    return m_bConsolidateMultipleCxns;
  }

  public void setConsolidateMultipleCxns( boolean consolidateMultipleCxns )
  {
    m_bConsolidateMultipleCxns = consolidateMultipleCxns;
  }

  public int getRedundantObjDefHandling()
  {
    return m_nRedundantObjDefHandling;
  }

  public void setRedundantObjDefHandling( int redundantObjDefHandling )
  {
    m_nRedundantObjDefHandling = redundantObjDefHandling;
  }

  public boolean isMixAttributes()
  {
    return m_bMixAttributes;
  }

  public void setMixAttributes( boolean mixAttributes )
  {
    m_bMixAttributes = mixAttributes;
  }

}
