/*
 * Attaches an IMergeErrorBI target to the ADelegate base under a key and remote flag, and supplies
 * only the interface name, the IMergeErrorProvider registry class and a JNDI name as fixed
 * strings.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IMergeErrorDelegate extends ADelegate implements IMergeErrorBI
{

  public IMergeErrorDelegate(String key, IMergeErrorBI delegate, boolean isRemote)
  {
    super(key, delegate, isRemote);
  }

  @Override
  public String _getInterface()
  { return "com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI"; }

  @Override
  public String _getProvider()
  { return "com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorProvider"; }

  @Override
  public String _getJndiName()
  { return "quadetro.com/aris/mergeerrors.IMergeErrorBean"; }

  /**
   * Casting the held object throws a ClassCastException if it is not an IMergeErrorBI.
   */
  private IMergeErrorBI _delegate()
  { return (IMergeErrorBI)_getDelegate(); }

}
