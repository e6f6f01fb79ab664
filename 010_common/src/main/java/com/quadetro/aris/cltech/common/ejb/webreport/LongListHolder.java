package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * The holder class contains an attribute representing an array of objects.
 */

public class LongListHolder implements java.io.Serializable, ICLObject {
	
  static final long serialVersionUID = -3330417444865734512L;
  
  /**
   * Stores an array of values.
   */
  public int[] value;

  public LongListHolder() {}

  /**
   * The int array is stored as given, not copied, so changes by the caller show through.
   */
  public LongListHolder (int[] aValue) {
    value = aValue;
  }
}
