/*
 * Serializable wrapper for an array of VBOSheet, converted to and from the core list holder by
 * VBOSheetListHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 786329672340518027L;
	public VBOSheet[] value;
	
  public VBOSheetListHolder() {}
  public VBOSheetListHolder (VBOSheet[] value)
  {
	this.value = value;
  }
}
