/*
 * Mutable single-slot carrier for a VUMCSettings, with value null after the no-argument
 * constructor until set.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUMCSettingsHolder
implements Serializable, ICLObject
{
  static final long serialVersionUID = 1652041499831209188L;
  public VUMCSettings value;

  public VUMCSettingsHolder()
  {
  }

  public VUMCSettingsHolder(VUMCSettings value)
  {
    this.value = value;
  }
}
