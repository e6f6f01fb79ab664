package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDef;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.AFlagHelper;

/**
 * This class is the implementation of the interface IObjDef and provides all information about a
 * ARIS object definition in very compressed form.<br>
 * It extends AExplorerCacheObject and shares will be this class the basic data about a ARIS object.
 * 
 */
public final class AObjDef extends AExplorerCacheObject implements IObjDef {

  /**
   * These values come from construction and are overwritten on refresh.
   */
  private int m_defaultSymbolNum;
  private long m_nReorgFlags;
  private int m_nSubTypeNum;

  /**
   * Creates a new AObjDef object.<br>
   */
  AObjDef(AExplorerCache explorerCache, long nReorgFlags, int defaultSymbolNum, int nSubTypeNum) {
    super(explorerCache);

    loadIcons("object.gif", "object.gif"); //$NON-NLS-1$ //$NON-NLS-2$
    
    m_defaultSymbolNum = defaultSymbolNum;
    m_nReorgFlags = nReorgFlags;
    m_nSubTypeNum = nSubTypeNum;
  }

  /**
   * {@inheritDoc}
   */
  public String getTypeName() throws AMethodException {
    String typeName = ""; //$NON-NLS-1$
    // When the method is destroyed, this returns "" instead of asking it.
    if (!getExplorerCache().getMethod().isDestroyed()) {
      typeName = getExplorerCache().getMethod().getItemTypeName(this);
    }
    return typeName;
  }

  /**
   * {@inheritDoc}
   */
  public int getSymbolNum() {
    return m_defaultSymbolNum;
  }

  /**
   * {@inheritDoc}
   */
  public void refresh(AExplorerCacheObject other) {
    // Only another AObjDef supplies symbol, flags and subtype. super.refresh runs for any type.
    if (other instanceof AObjDef) {
      AObjDef objDef = (AObjDef)other;
      m_defaultSymbolNum = objDef.getSymbolNum();
      m_nReorgFlags = objDef.getReorgFlags();
      m_nSubTypeNum = objDef.getSubTypeNum();
    }

    super.refresh(other);
  }

  /**
   * The cast to int keeps only the low 32 bits of the reorg flags.
   */
  public boolean isUMLRelevant() {
    // flag 1 marks the object as relevant for UML
    return AFlagHelper.getFlag((int)getReorgFlags(), 1);
  }

  protected long getReorgFlags() {
    return m_nReorgFlags;
  }

  /**
   * {@inheritDoc}
   */
  public int getSubTypeNum() {
    return m_nSubTypeNum;
  }

}
