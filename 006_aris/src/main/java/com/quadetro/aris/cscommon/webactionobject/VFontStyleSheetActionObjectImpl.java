package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;

/**
 WebActionObject Implementation of FontStyleSheet objects
 @Implements VFontStyleSheetActionObject
*/
public class VFontStyleSheetActionObjectImpl extends VFontStyleSheetActionObject
                                                         implements Cloneable
{
	public VFontStyleSheetActionObjectImpl()
	{
		super();
		// This is the only constructor, so every instance carries this item kind.
		m_iItemKind = 10011;
	}

 /**
  * creates a shallow copy of the VFontStyleSheetActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
  public VActionObject createCopy() {
    // Callers get null rather than an exception if cloning fails.
    try {
      return (VActionObject)clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }
}
