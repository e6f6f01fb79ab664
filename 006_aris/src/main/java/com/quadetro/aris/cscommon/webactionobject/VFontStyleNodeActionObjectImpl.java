package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 WebActionObject Implementation of FontStyle Node objects
 @Implements VFontStyleNodeActionObject
*/
public class VFontStyleNodeActionObjectImpl extends VFontStyleNodeActionObject
                                                    implements Cloneable
{
	public VFontStyleNodeActionObjectImpl()
	{
		super();
		// Set here so every instance carries this item kind, including those built by the other
		// constructor.
		m_iItemKind = 60002;
	}

 /**
  * Creates a VFontStyleNodeActionObject object with passed variables
  * @param m_ID               the Id of the VFontStyleNodeActionObject
  * @param m_Font             Font of the VFontStyleNodeActionObject
  * @param m_FontStyleSheet   FontStylesheet of the VFontStyleNodeActionObject
  * @param m_Language			Language of the VFontStyleNodeActionObject
  */
	public VFontStyleNodeActionObjectImpl( VActionObjectId m_ID,
										   VLogFont m_Font,
	                                       VNodeId m_FontStyleSheet,
	                                       VNodeId m_Language)
	{
		// Must come first, as Java requires, so the item kind is set before the fields below.
		this();
		// this. is required since the parameters shadow the fields.
		this.m_ID = m_ID;
		this.m_Font = m_Font;
		this.m_FontStyleSheet = m_FontStyleSheet;
		this.m_Language = m_Language;
	}

 /**
  * creates a shallow copy of the VFontStyleNodeActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
  public VActionObject createCopy() {
    // A failed clone yields null after printing the trace.
    try {
      return (VActionObject)clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }
}
