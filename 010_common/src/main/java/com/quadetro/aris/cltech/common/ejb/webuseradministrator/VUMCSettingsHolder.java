package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Wraps one VUMCSettings; the no-argument constructor leaves value null, which the holder
 * convertor passes through.
 */
public class VUMCSettingsHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 6936506991094511805L;

  public VUMCSettings value;

  /**
   * Creates a new uninitialized holder object.
   */
  public VUMCSettingsHolder()
  {
  }

  /**
   * Creates a new holder object with an initialized value.
   */
  public VUMCSettingsHolder(VUMCSettings _v)
  {
    value = _v;
  }

}
