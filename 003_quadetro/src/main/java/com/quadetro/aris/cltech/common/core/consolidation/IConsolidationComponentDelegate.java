/*
 * Forwards each IConsolidationComponentBI call to the object held by the ADelegate base class,
 * returning its result or letting its ServerException propagate. The progress object returned by
 * the two start methods comes straight from the target, not wrapped here. The underscore methods
 * return fixed strings for the interface, provider class and JNDI name.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IConsolidationComponentDelegate extends ADelegate
  implements IConsolidationComponentBI
{
  /**
   * Only passes the key, target and updateable flag on to the superclass.
   */
  public IConsolidationComponentDelegate(String _key, IConsolidationComponentBI _delegate, boolean _updateable)
  {
    super(_key, _delegate, _updateable);
  }

  public IConsolidationProgressBI startConsolidation(long sessionId, VConsolidationSettings settings)
    throws ServerException
  {
    return _delegate().startConsolidation(sessionId, settings);
  }

  public IConsolidationProgressBI startBlockedConsolidation(long sessionId, VConsolidationSettings[] settings)
    throws ServerException
  {
    // The settings array is passed on as the same reference, so the target sees any later change
    // the caller makes to it.
    return _delegate().startBlockedConsolidation(sessionId, settings);
  }

  public VAttrDefObjectInfo[] loadAttrDefObjectInfos(long sessionId, VSOID[] objectIds) throws ServerException {
    return _delegate().loadAttrDefObjectInfos(sessionId, objectIds);
  }

  public int getVersionNr() {
    // The version number is whatever the target reports; this class adds no version of its own.
    return _delegate().getVersionNr();
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI";
  }

  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentProvider";
  }

  public String _getJndiName()
  {
    return "quadetro.com/aris/consolidation.IConsolidationComponentBean";
  }

  private IConsolidationComponentBI _delegate()
  {
    // Evaluated on every call; a target that does not implement the interface causes a
    // ClassCastException here.
    return (IConsolidationComponentBI)_getDelegate();
  }
}
