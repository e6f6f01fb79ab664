/*
 * Wraps an array of VSimStatistic in a public mutable field; the array is stored by reference, not
 * copied, and stays null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStatisticsHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 6835073701400447412L;
  public VSimStatistic[] value;

  public VSimStatisticsHolder()
  {
  }

  public VSimStatisticsHolder(VSimStatistic[] value)
  {
    this.value = value;
  }
}
