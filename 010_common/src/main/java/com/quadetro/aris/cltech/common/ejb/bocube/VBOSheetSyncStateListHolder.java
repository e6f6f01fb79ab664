/*
 * Serializable wrapper carrying an array of VBOSheetSyncState in a public value field, set
 * directly or through the one-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetSyncStateListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -2802241998997659801L;
	public VBOSheetSyncState[] value;
	
  public VBOSheetSyncStateListHolder() {}
  public VBOSheetSyncStateListHolder (VBOSheetSyncState[] value)
  {
	this.value = value;
  }
}
