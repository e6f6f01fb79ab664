/*
 * Binds an ICopyErrorBI target to the ADelegate base and adds only identity strings: the interface
 * name, the ICopyErrorProvider registry class and a JNDI name. It declares no forwarding methods
 * of its own.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ICopyErrorDelegate extends ADelegate implements ICopyErrorBI
{

  public ICopyErrorDelegate(String key, ICopyErrorBI delegate, boolean isRemote)
  {
    super(key, delegate, isRemote);
  }

  @Override
  public String _getInterface()
  { return "com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI"; }

  @Override
  public String _getProvider()
  { return "com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorProvider"; }

  @Override
  public String _getJndiName()
  { return "quadetro.com/aris/mergeerrors.ICopyErrorBean"; }

  /**
   * The cast throws a ClassCastException if the held object is not an ICopyErrorBI.
   */
  private ICopyErrorBI _delegate()
  { return (ICopyErrorBI)_getDelegate(); }

}
