package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webexplorer.VItemData;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * The holder class contains an attribute representing an array of objects.
 */

public class ItemDataListHolder implements java.io.Serializable, ICLObject {
	
  /**
   * This fixed serialVersionUID keeps serialized instances compatible. Change it only when the
   * serialized form changes.
   */
  static final long serialVersionUID = -6466482985474108764L;

  /**
   * Stores an array of values.
   */
  public VItemData[] value;

  public ItemDataListHolder() {}

  /**
   * The array is stored as given, not copied, so later changes by the caller show through this
   * holder.
   */
  public ItemDataListHolder (VItemData[] aValue) {
    value = aValue;
  }
}
