/*
 * Serializable wrapper holding one VBOSheetSyncState in a public value field, converted to and
 * from the core holder by VBOSheetSyncStateHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetSyncStateHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 5102326118620304296L;
	public VBOSheetSyncState value;
	
  public VBOSheetSyncStateHolder() {}
  public VBOSheetSyncStateHolder (VBOSheetSyncState value)
  {
	this.value = value;
  }
}
