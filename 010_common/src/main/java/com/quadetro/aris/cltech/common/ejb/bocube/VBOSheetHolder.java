/*
 * Serializable wrapper holding one VBOSheet in a public value field; VBOSheetHolderConvertor
 * converts it to and from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -7936853121956908127L;
	public VBOSheet value;
	
  public VBOSheetHolder() {}
  public VBOSheetHolder (VBOSheet value)
  {
	this.value = value;
  }
}
