package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDefShortcut;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * This class is the implementation of the interface IObjDefShortcut and provides all information
 * about a ARIS object definition shortcut in very compressed form.<br>
 * It extends AExplorerCacheObject and shares will be this class the basic data about a ARIS object
 * shortcut.
 * 
 */
public final class AObjDefShortcut extends AExplorerCacheObject implements IObjDefShortcut {

  private String m_TypeName = null;
  private INodeId m_targetID = null;

  /**
   * Creates a new AObjDefShortcut object.<br>
   * 
   */
  AObjDefShortcut(AExplorerCache explorerCache) {
    super(explorerCache);
    
    loadIcons("shortcut_object.gif", "shortcut_object.gif"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * {@inheritDoc}
   */
  public INodeId getTargetID() {
    return m_targetID;
  }

  /**
   * Method with functionality to set the target id.
   */
  public void setTargetID(INodeId nNodeId) {
    // Setting the target after getTypeName was called doesn't change the cached type name.
    m_targetID = nNodeId;
  }

  /**
   * {@inheritDoc}
   */
  public String getTypeName() throws AMethodException {
    // The type name is resolved once and cached. Later changes to the target id or the cache don't
    // update it. The target's own type name is preferred; otherwise the table entry for this
    // item's type number is used.
    if (m_TypeName == null) {
      if (getExplorerCache().getExplorerObject(getTargetID()) != null) {
        m_TypeName = getExplorerCache().getExplorerObject(getTargetID()).getTypeName();
      }
      else {
        m_TypeName = getExplorerCache().getMethod().getObjTypeTblEntry(getItemTypeNum()).ObjTypeName;
      }
    }
    return m_TypeName;
  }
}
